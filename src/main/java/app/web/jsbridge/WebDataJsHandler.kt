/*
 * Answers page requests for native data and local storage. Query methods reply through
 * dispatchToWeb with the method name, a string payload and the request's callbackId, so the page
 * can match each reply to its request. Requests to observer and saveLocalCache only act and send
 * nothing back. Replies are skipped when the fragment is null, and unknown method names return
 * false.
 */
package app.web.jsbridge

import app.http.HeaderInterceptor
import json.GsonHolder
import app.storage.KvStore
import app.storage.StorageKeys
import app.core.AppInfoStore
import com.google.gson.GsonBuilder
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.utils.CommonUtils
import com.zendelia.web.entities.CacheParam
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.ui.WebViewFragment
import config.AppConfig

/** 处理页面数据与本地缓存相关逻辑 */
internal class WebDataJsHandler(
    fragment: WebViewFragment,
) : BridgeHandler(fragment) {

    override fun handle(protocol: JsProtocol): Boolean {
        when (protocol.methodName) {
            "observer" -> {
                // Forwards the raw params string to native listeners of the observer event.
                CommonUtils.postLiveEvent(EVENT_OBSERVER, protocol.params)
            }

            "getNativeData" -> {
                fragment?.dispatchToWeb(
                    protocol.methodName,
                    GsonUtils.toJson(HeaderInterceptor().getHeaderMap()),
                    protocol.callbackId,
                )
            }

            "getJobFilter" -> {
                fragment?.dispatchToWeb(
                    protocol.methodName,
                    AppInfoStore.getChannel(),
                    protocol.callbackId,
                )
            }

            "saveLocalCache" -> {
                val data = Gson().fromJson(protocol.params, CacheParam::class.java)
                // Stores value under a key chosen by the page, which getLocalCache can later read
                // back.
                KvStore.putString(data.key, data.value)
            }

            "getLocalCache" -> {
                // The params string itself is the storage key, and a missing value is sent as an
                // empty string.
                fragment?.dispatchToWeb(
                    protocol.methodName,
                    KvStore.getString(protocol.params, "") ?: "",
                    protocol.callbackId,
                )
            }

            "getEnterRedGroup" -> {
                // Booleans are sent to the page as the strings true or false.
                val isEnterRedGroup =
                    KvStore.getBoolean(StorageKeys.getGoInRedGroupKey(), false)
                fragment?.dispatchToWeb(
                    protocol.methodName,
                    isEnterRedGroup.toString(),
                    protocol.callbackId,
                )
            }

            "getJobSelectTypes" -> {
                // Reads the last saved job types and falls back to an empty map when Gson yields
                // null.
                val map: LinkedHashMap<String, MutableList<JobTypeBean>> =
                    GsonHolder.gson.fromJson<LinkedHashMap<String, MutableList<JobTypeBean>>>(
                        KvStore.getString(KEY_LAST_JOB_TYPE, ""),
                        JobTypeMapToken().type) ?: LinkedHashMap()
                val values = mutableListOf<JobTypeBean>()
                // Flattens every list in key insertion order; for example, {a:[x,y], b:[z]} gives
                // [x, y, z].
                map.keys.forEach { key -> values.addAll(map[key] ?: emptyList()) }
                // Only fields annotated with @Expose are written into the reply.
                fragment?.dispatchToWeb(
                    protocol.methodName,
                    GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(values),
                    protocol.callbackId,
                )
            }

            "individuationOpen" -> fragment?.dispatchToWeb(
                protocol.methodName,
                KvStore.getBoolean("personalise_recommend", true).toString(),
                protocol.callbackId,
            )

            "getIsShowAVersion" -> fragment?.dispatchToWeb(
                protocol.methodName,
                AppConfig.loginEnabled.toString(),
                protocol.callbackId,
            )

            "getIsRedGroupLink" -> fragment?.dispatchToWeb(
                protocol.methodName,
                AppConfig.splashEnabled.toString(),
                protocol.callbackId,
            )

            else -> return false
        }

        return true
    }

    companion object {
        /**
         * Live event key under which observer requests are posted.
         */
        private const val EVENT_OBSERVER = "Web_Observer_key"
        private const val KEY_LAST_JOB_TYPE = "LAST_JOB_TYPE"
    }
}
