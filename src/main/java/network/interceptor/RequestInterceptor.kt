/*
 * OkHttp interceptor that forwards each request to the next chain step unchanged and returns that
 * step's response as is; its Context can be given directly or wrapped in ContextHolder.
 */
package network.interceptor

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 原样放行请求
 */
class RequestInterceptor constructor(holder: ContextHolder) : Interceptor {

    constructor(context: Context) : this(ContextHolder(context))

    class ContextHolder(val context: Context)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        return chain.proceed(request)
    }
}
