/*
 * Rewrites outgoing requests whose URL starts with H5Config.encryKey so that their parameters
 * travel encoded. Query parameters are gathered into a JSON map with a stamp, encoded by
 * YocHelper.INSTANCE.eg1 and replaced by a single data parameter. For POST, a JSON-object body is
 * encoded the same way and re-sent as the form body data=…. Each step adds a sign header from sg1
 * over the encoded data and the stamp. intercept decides first: a non-empty no_intercept header
 * sends the request as is, a non-empty no_encrypt header only strips that header, and everything
 * else goes through encryptRequest.
 */
package app.http

import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.utils.YocHelper
import com.zendelia.common.ext.fromJsonString
import com.zendelia.common.ext.getGson
import app.core.CipherConfig
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * 对GET和POST请求做统一参数加密
 */
class EncryptInterceptor : Interceptor {

    companion object

    /**
     * Gson target types that encryptQuery uses for query values starting with [ or {, so these
     * nest as JSON lists and maps instead of quoted strings.
     */
    private val hashMapType = object : TypeToken<HashMap<String, Any>>() {}.type
    private val listType = object : TypeToken<List<Any>>() {}.type

    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Content type of the rewritten POST body, which carries only data=<encoded JSON>.
     */
    private val formMediaType = "application/x-www-form-urlencoded".toMediaType()

    /**
     * 过滤无需加密的接口
     */
    fun encryptRequest(request: Request): Request {
        // The full URL text, scheme included, is compared with the prefix.
        val url = request.url.toUrl().toExternalForm()
        // 不匹配加密前缀的接口，不加密
        if (!url.startsWith(H5Config.encryKey)) {
            return request
        }
        // One builder collects both rewrites: encryptQuery sets the URL and encryptBody the body.
        // The query step runs for every matching request, and addHeader appends, so a POST with a
        // JSON body carries both sign headers.
        val newRequest = request.newBuilder()
        // 统一处理 get方式的加密
        encryptQuery(request, newRequest)
        if (request.method == "POST") {
            //post 方式的加密
            encryptBody(request, newRequest)
        }
        return newRequest.build()
    }

    /**
     * Copies the body into an okio Buffer and decodes it with the body's declared charset, or
     * UTF-8 when none is given. A missing body yields an empty string, and a write failure yields
     * null.
     */
    fun readRequestBody(request: Request): String? {
        val requestBody = request.body
        val buffer = Buffer()
        return runCatching {
            requestBody?.writeTo(buffer)
            val charset = requestBody?.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            buffer.readString(charset)
        }.getOrNull()
    }

    /**
     * post方式的加密
     * @param request Request
     * @param newRequest Builder
     */
    fun encryptBody(request: Request, newRequest: Request.Builder) {
        // The stamp comes from the caller's stamp header, else from the current time, and it
        // overwrites any stamp field already in the body map.
        val stamp = request.header("stamp") ?: System.currentTimeMillis().toString()
        val rawBody = readRequestBody(request)
        //未传递参数 不做加密处理
        if (rawBody.isNullOrBlank()) {
            return
        }
        //当前方式仅支持普通的JSON/FORM格式 不做加密处理
        if (!isSupportedMediaType(request.body?.contentType())) {
            return
        }
        // 2. 解析为 Map
        val mapType = object : TypeToken<MutableMap<String, Any>>() {}.type
        // Text that fails to parse as a map leaves the body unchanged, although encryptQuery has
        // already rewritten the URL and added its sign.
        val bodyMap: MutableMap<String, Any?> = try {
            rawBody.fromJsonString(mapType)
        } catch (e: Exception) {
            // 非JSON对象格式的内容 不做加密处理
            return
        }
        // 3. 添加时间戳
        bodyMap["stamp"] = stamp
        // 4. 转为JSON字符串
        val jsonBody = getGson().toJson(bodyMap)
        LogUtils.i("requestBody--->${CipherConfig.escape(jsonBody)}")

        // 5. 使用你现有的加密算法

        val data = YocHelper.INSTANCE.eg1(jsonBody, "jihyr")
        val sign = YocHelper.INSTANCE.sg1(data, stamp, "4013")
        // 6. 设置到请求头
        newRequest.addHeader("sign", sign)

        // post() replaces both method and body, so the original content type gives way to form
        // encoding. data is inserted as is, with no URL-encoding.
        newRequest.post("data=$data".toRequestBody(formMediaType))

    }

    /**
     * Get方式的加密
     */
    fun encryptQuery(
        request: Request,
        newRequest: Request.Builder
    ) {
        val originalHttpUrl = request.url
        // 1. 获取stamp
        val stamp = originalHttpUrl.queryParameter("stamp") ?: run {
            // 若无stamp，取请求头中的stamp，否则生成时间戳
            request.header("stamp") ?: System.currentTimeMillis().toString()
        }
        // 使用局部变量捕获异常时的参数名
        var errorKey: String? = null
        // 2. 收集需要加密的参数
        val encryptParams = mutableMapOf<String, Any?>().apply {
            // 遍历所有参数
            try {
                // An exception stops the loop at that name. Parameters read before it are kept,
                // the failing one and those after it are dropped, and the name is reported.
                originalHttpUrl.queryParameterNames.forEach { name ->
                    errorKey = name
                    val value = originalHttpUrl.queryParameter(name)
                    when {
                        // For example ids=[1,2] becomes a list and f={"a":1} a map, while a=1
                        // stays the string "1".
                        value != null && value.startsWith("[") -> put(name, getGson().fromJson(value, listType))
                        value != null && value.startsWith("{") -> put(name, getGson().fromJson(value, hashMapType))
                        else -> put(name, value)
                    }
                }
            } catch (e: Exception) {
                CommonUtils.reportException("栈信息：${e.message} url：${originalHttpUrl} error key: $errorKey")
            }


        }
        // 添加stamp
        encryptParams["stamp"] = stamp

        // 3. 使用你现有的加密算法
        val jsonBody = getGson().toJson(encryptParams)
        val data = YocHelper.INSTANCE.eg1(jsonBody, "jihyr")
        CipherConfig.escape(jsonBody)
        val sign = YocHelper.INSTANCE.sg1(data, stamp, "4013")
        // 6. 设置到请求头
        newRequest.addHeader("sign", sign)
        // 修改 URL
        val newUrl = StringBuilder().apply {
            append("${originalHttpUrl.scheme}://")
            append(originalHttpUrl.host)
            append(":${originalHttpUrl.port}")
            originalHttpUrl.pathSegments.forEach { append("/$it") }
            // 添加data参数
            append("?data=$data")
        }.toString()
        newRequest.url(newUrl)

    }

    // 判断是否是普通的文本格式(JSON/FORM等)，不是二进制格式
    fun isSupportedMediaType(mediaType: MediaType?): Boolean {
        // 这里只处理普通文本类型 比如JSON FORM等 对于特殊类型的 不需要进行加密处理
        if (mediaType == null) return true // application/x-www-form-urlencoded
        // text/plain passes on its type, and application/json passes on its subtype.
        // multipart/form-data or application/octet-stream return false, which keeps their body
        // unencrypted.
        return "text" == mediaType.type ||
                mediaType.subtype.lowercase(Locale.getDefault()).let {
                    it.contains("x-www-form-urlencoded") ||
                            it.contains("json") ||
                            it.contains("xml") ||
                            it.contains("html")
                }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val intercepter = originalRequest.header("no_intercept")
        if (!intercepter.isNullOrEmpty()) {
            return chain.proceed(originalRequest)
        } else {
            // no_encrypt skips only the rewrite, and the marker header is removed before sending.
            val no_encrypt = originalRequest.header("no_encrypt")
            if (!no_encrypt.isNullOrEmpty()) {
                val removeHeaderReq =
                    originalRequest.newBuilder().removeHeader("no_encrypt").build()
                return chain.proceed(removeHeaderReq)
            } else {
                val newRequest = encryptRequest(originalRequest)
                return chain.proceed(newRequest)
            }
        }

    }

}
