/*
 * Declares the login endpoints as Retrofit suspend functions. From Java, each one takes a trailing
 * Continuation and returns either its result or a suspension marker. Calls that issue a session
 * (one-click, SMS, WeChat, bound-phone) return Data<Token>, and the rest return check results or
 * untyped data. DefaultImpls fills in pageSource when a Kotlin caller omits it and then forwards
 * to the matching interface method.
 */
package com.zendelia.login.api;

import com.zendelia.base.bean.Token;
import com.zendelia.base.http.Data;
import com.zendelia.login.entites.CheckBindBean;

import config.AppConfig;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LoginApi {
   /**
    * The leading slash makes Retrofit resolve this path from the host root instead of appending it
    * to any path in the base URL; silenceLogin is declared the same way.
    */
   @GET("/major/ali/onclick/login")
   Object aliLogin(@Query("token") String token, @Query("pageSource") String pageSource, Continuation<? super Data<Token>> continuation);

   @GET("major/wxBindPhone/check")
   Object checkBindPhone(@Query("mobileNo") String mobileNo, @Query("authCode") String authCode, Continuation<? super Data<CheckBindBean>> continuation);

   @GET("major/sendsmscode")
   Object getCode(@Query("mobileNo") String mobileNo, Continuation<? super Data<Object>> continuation);

   @GET("major/onclick/login")
   Object login(@Query("token") String token, @Query("pageSource") String pageSource, Continuation<? super Data<Token>> continuation);

   @GET("major/logout")
   Object logout(Continuation<? super Data<Object>> continuation);

   @POST("/major/silenceLogin")
   Object silenceLogin(Continuation<? super Data<Unit>> continuation);

   @GET("major/login")
   Object smsLogin(@Query("mobileNo") String mobileNo, @Query("smsCode") String smsCode, @Query("pageSource") String pageSource, Continuation<? super Data<Token>> continuation);

   /**
    * Each map entry becomes a query parameter named by its key, so the caller alone decides which
    * fields are sent.
    */
   @GET("major/wxBindPhone/login")
   Object wxBindLogin(@QueryMap Map<String, Object> params, Continuation<? super Data<Token>> continuation);

   @GET("major/wxLogin")
   Object wxLogin(@Query("authCode") String authCode, @Query("pageSource") String pageSource, Continuation<? super Data<Token>> continuation);

   // Default-argument bridges: a set bit in defaultsMask means the caller left pageSource out.
   abstract class DefaultImpls {
      /**
       * defaultsMask has one bit per parameter position: 1 for token and 2 for pageSource. A mask
       * of 2 replaces pageSource with the app version, while a mask of 0 forwards the caller's
       * value unchanged.
       */
      public static Object aliLogin$default(LoginApi api, String token, String pageSource, Continuation continuation, int defaultsMask, Object superCall) {
         // A non-null superCall marks a super call with default arguments, which this bridge
         // rejects by throwing; login, smsLogin and wxLogin behave the same way.
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: aliLogin");
         } else {
            if ((defaultsMask & 2) != 0) {
               pageSource = AppConfig.INSTANCE.getAppVersion();
            }

            return api.aliLogin(token, pageSource, continuation);
         }
      }

      public static Object login$default(LoginApi api, String token, String pageSource, Continuation continuation, int defaultsMask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: login");
         } else {
            if ((defaultsMask & 2) != 0) {
               pageSource = AppConfig.INSTANCE.getAppVersion();
            }

            return api.login(token, pageSource, continuation);
         }
      }

      /**
       * pageSource is the third parameter here, so its flag is bit value 4. A mask of 4
       * substitutes the app version, while bits 1 or 2 (mobileNo, smsCode) change nothing in this
       * bridge.
       */
      public static Object smsLogin$default(LoginApi api, String mobileNo, String smsCode, String pageSource, Continuation continuation, int defaultsMask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: smsLogin");
         } else {
            if ((defaultsMask & 4) != 0) {
               pageSource = AppConfig.INSTANCE.getAppVersion();
            }

            return api.smsLogin(mobileNo, smsCode, pageSource, continuation);
         }
      }

      public static Object wxLogin$default(LoginApi api, String authCode, String pageSource, Continuation continuation, int defaultsMask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: wxLogin");
         } else {
            if ((defaultsMask & 2) != 0) {
               pageSource = AppConfig.INSTANCE.getAppVersion();
            }

            return api.wxLogin(authCode, pageSource, continuation);
         }
      }
   }
}
