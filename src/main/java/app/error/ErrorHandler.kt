/*
 * Maps throwables to short Chinese user-facing messages and lazily resolves the global IApp from a
 * cached service lookup. toErrorMessage prints the stack trace, then picks a message by exception
 * type; for HTTP failures it first calls onAppCreate on the resolved app, then uses
 * httpErrorMessage.
 */
package app.error

import android.accounts.NetworkErrorException
import android.util.MalformedJsonException
import locator.getHashtable
import app.http.ApiException
import com.google.gson.JsonSyntaxException
import com.zendelia.base.api.IApp
import locator.ServiceLocator
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

fun getApp(): IApp? = app.value

/**
 * The default lazy is synchronized, so resolveApp runs once on the first getApp call, and a null
 * result is kept too.
 */
private val app: Lazy<IApp?> = lazy { resolveApp() }

/** 解析全局 IApp（先查缓存，未命中则获取并写入缓存）；结果不是 IApp 时返回 null。 */
fun resolveApp(): IApp? {
    // The cache is keyed by the IApp class object, so a later lookup can reuse the stored service.
    var cached = getHashtable()[IApp::class.java]
    if (cached == null) {
        cached = ServiceLocator.getInstance().getService(IApp::class.java)
        getHashtable()[IApp::class.java] = cached
    }
    return cached as? IApp
}

/**
 * 按 HTTP 状态码返回 [retrofit2.HttpException] 的错误提示
 */
fun httpErrorMessage(e: HttpException): String = when (e.code()) {
    in 500..599 -> "服务器处理请求出错"

    in 400..499 -> "服务器无法处理请求"

    in 300..399 -> "请求被重定向到其他页面"

    else -> e.message()
}

fun toErrorMessage(e: Throwable): String {
    e.printStackTrace()
    return when (e) {
        is UnknownHostException, is SocketTimeoutException, is InterruptedIOException,
        is ConnectException, is android.accounts.NetworkErrorException, is SSLException -> {
            "请检查你的网络"
        }

        is HttpException -> {
            getApp()?.onAppCreate()
            // Status 404 gives the 400..499 text; 200 or 600 falls through to the HTTP message.
            httpErrorMessage(e)
        }

        is ParseException, is JSONException, is MalformedJsonException, is JsonSyntaxException -> {
            "${e.javaClass.simpleName}：数据解析错误"
        }

        is IllegalStateException -> {
            "${e.javaClass.simpleName}：非法状态错误"
        }

        /* 自定义错误 */
        is ApiException -> {
            // toString turns a null message into the text "null".
            e.message.toString()
        }

        else -> {
            "${e.javaClass.simpleName}：${e.message}"
        }
    }
}
