/*
 * Two Retrofit suspend calls that fetch the work-type tree and the area tree from the server, each
 * as a Data-wrapped List of Category or Area.
 */
package com.zendelia.base.api;

import com.zendelia.base.bean.Area;
import com.zendelia.base.bean.Category;
import com.zendelia.base.http.Data;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;

public interface FilterApi {
    @GET("major/work/type/tree/list")
    Object getCategories(Continuation<? super Data<List<Category>>> continuation);

    @GET("major/area/tree/list")
    Object getCities(Continuation<? super Data<List<Area>>> continuation);
}
