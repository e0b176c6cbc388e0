/*
 * Declares Retrofit calls for contacts: a paged contact list, keyword search, and follow and
 * unfollow of a user. Each method ends in a Continuation and returns Object, the shape Retrofit
 * treats as a Kotlin suspend call, so callers use them from coroutines.
 */
package com.zendelia.main.api;

import com.zendelia.base.http.Data;
import com.zendelia.main.entities.FriendsBean;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ContactApi {

    //好友列表
    @GET("major/imContacts/list")
    Object getFriendsList(
            @Query("contactsType") int contactsType,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            Continuation<? super Data<FriendsBean>> continuation);


    @GET("major/imContacts/search/keyword")
    Object search(
            @Query("keyword") String keyword,
            @Query("contactsType") int contactsType,
            Continuation<? super Data<FriendsBean>> continuation);

    @POST("major/imUserFollow/follow")
    Object follow(@Query("followUserId") String followUserId,
                  Continuation<? super Data<String>> continuation);

    /**
     * Takes the user id as a long while follow takes a String; both travel as the followUserId
     * query parameter.
     */
    @POST("major/imUserFollow/cancelFollow")
    Object unfollow(@Query("followUserId") long followUserId,
                    Continuation<? super Data<Object>> continuation);
}
