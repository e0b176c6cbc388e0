/*
 * Declares Retrofit suspend calls that list report reasons, upload images as multipart parts and
 * submit a report built from a query map.
 */
package com.zendelia.main.api;

import com.zendelia.base.http.Data;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface ReportCenterApi {

    @GET("major/reportRecord/queryAllReason")
    Object getReportReason(Continuation<? super Data<List<String>>> continuation);

    @Multipart
    @POST("/major/upload/multi/image")
    Object uploadMultiImg(@Part List<MultipartBody.Part> file,
                          Continuation<? super Data<List<String>>> continuation);
    @POST("major/reportRecord/report")
    Object report(@QueryMap Map<String, Object> map,
                  Continuation<? super Data<Object>> continuation);
}
