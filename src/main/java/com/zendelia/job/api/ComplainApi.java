/*
 * Retrofit calls for reporting a job posting: check whether a report is allowed, load the report
 * category tree, upload images as multipart parts, and submit the report itself. Each method is a
 * Kotlin suspend function seen from Java, so the trailing Continuation receives the Data-wrapped
 * reply.
 */
package com.zendelia.job.api;

import com.zendelia.base.http.Data;
import com.zendelia.job.entities.FeedbackListBean;

import kotlin.coroutines.Continuation;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ComplainApi {

    /**
     * All five values go as query parameters rather than a request body, even though this is a
     * POST.
     */
    @POST("/major/majorComplaint/insert")
    Object complain(
            @Query("recruitInfoId") String jobId,
            @Query("complaintReason") String complaintReason,
            @Query("urls") String imageUrl,
            @Query("complaintType") String complaintType,
            @Query("complaintCategoryId") String complaintCategoryId, Continuation<? super Data<Boolean>> c);

    /**
     * Each list element becomes its own multipart part, and the reply carries a list of strings.
     */
    @Multipart
    @POST("/major/upload/multi/image")
    Object uploadMultiImg(
            @Part List< MultipartBody.Part > image,
            Continuation<? super Data<List<String>>> c);

    @GET("/major/majorComplaint/checkout")
    Object checkComplainPermission(@Query("recruitInfoId") String recruitInfoId, Continuation<? super Data<Object>> c);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * unlike the absolute paths above.
     */
    @GET("major/complaint/category/treeList")
    Object getFeedbackList(Continuation<? super Data<List<FeedbackListBean>>> c);
}
