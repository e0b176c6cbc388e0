/*
 * Routes ARouter navigation: a request for the one-key login path opens the ordinary login page
 * instead and stops the original route, while every other path passes through unchanged.
 */
package com.zendelia.login

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

import app.common.buildPostcard

/**
 * 登录拦截器
 */
@Interceptor(priority = 10)
class LoginInterceptor : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // A null postcard has a null path, so it falls to the else branch.
        when (postcard?.path) {
            "/login/one_key" -> {
                //一键登录页改为跳转登录页
                "/login/login".buildPostcard().navigation()
                // Interrupting the route keeps the one-key page from opening as well.
                callback?.onInterrupt(Throwable("One-click login and automatic jump"))
            }

            else -> {
                callback?.onContinue(postcard)
            }
        }
    }

    override fun init(context: Context) {}
}
