/*
 * Retrofit suspend methods that post counting events, two of them to a path chosen by the caller
 * through the {code} segment.
 */
package com.zendelia.base.http;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BuryService {
    @Headers({"no_encrypt: true"})
    @POST("/bury/count/{code}")
    Object bury(@Path("code") String code, @Body RequestBody requestBody, Continuation<? super Unit> continuation);

    /**
     * Unlike bury, which returns bare Unit and discards the body, the batch call decodes a Data
     * wrapper around Unit.
     */
    @Headers({"no_encrypt: true"})
    @POST("/bury/count/batch/{code}")
    Object batchBury(@Path("code") String code, @Body RequestBody requestBody, Continuation<? super Data<Unit>> continuation);

    @GET("major/count/recruit/call/phone/bury")
    Object callBury(@Query("behavior") String behavior, @Query("recruitId") String recruitId, Continuation<? super Unit> continuation);
}
