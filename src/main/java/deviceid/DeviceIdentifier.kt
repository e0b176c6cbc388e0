/*
 * Collects several device identifiers, caches each one in KvStore under its own key, and derives a
 * single stored device id from them. fetchAllIds runs the mac, pseudo and random id loaders
 * directly. It then chains IMEI, OAID, android id and the unique id through callbacks, so each
 * step starts only after the previous one reports a value. Each loader reads its key first and
 * computes a value only when the stored one is empty, writing "not support" or "no permission" as
 * markers when nothing can be read. loadUniqueId chooses its source by checking for those markers.
 */
package deviceid

import ad.HashUtils
import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.hjq.permissions.OnPermissionCallback
import com.meishu.sdk.core.oaid.DeviceID
import app.storage.KvStore
import java.nio.charset.Charset
import java.util.UUID
import permission.PermissionHelper

/**
 * 获取并缓存设备的各类id（mac、pseudoId、随机id、IMEI、OAID、androidId），最后生成设备唯一id
 */
class DeviceIdentifier {


    /**
     * Set once the OAID certificate and timeout are configured, so later loadOaid calls on this
     * instance skip that setup.
     */
    private var isInited = false


    /**
     * Synchronized covers only the direct part; the chained steps run as each callback fires,
     * which can be after this method returns. readImei false stores "no permission" for IMEI
     * without asking. readOAID is passed on as the retry flag for a refused phone permission. When
     * that path calls rejectCallback, the chain stops and callback is never called.
     */
    @Synchronized
    fun fetchAllIds(context: Activity, readImei: Boolean = true, readOAID: Boolean = true, rejectCallback: ((canRetry: Boolean) -> Unit)? = null, callback: (() -> Unit)? = null) {
        loadMacAddress(context)
        loadPseudoId(context)
        loadRandomId(context)
        // The nesting keeps the order IMEI, OAID, android id, unique id, because loadUniqueId
        // reads the values the three earlier steps store.
        loadImei(context, readImei, readOAID, rejectCallback) { loadOaid(context) { loadAndroidId(context) { loadUniqueId(context, callback) } } }
    }

    /**
     * 获取设备唯一id，依次使用androidId、OAID、IMEI，均无效时生成随机id
     */
    fun loadUniqueId(activity: Activity, callback: (() -> Unit)?) {
        // An already stored device id is kept, so dev_id never changes once written. Otherwise the
        // priority is android id, then OAID, then IMEI, and a source is skipped when it is empty
        // or holds either marker.
        var androidId = KvStore.instance.getString(deviceIdKey, "")
        if (TextUtils.isEmpty(androidId)) {
            androidId = KvStore.instance.getString(androidIdKey, "")
            if (androidId == "no permission" || androidId == "not support" || TextUtils.isEmpty(androidId)) {
                androidId = KvStore.instance.getString(oaidKey, "")
                if (androidId == "no permission" || androidId == "not support" || TextUtils.isEmpty(androidId)) {
                    androidId = KvStore.instance.getString(imeiKey, "")
                    if (androidId == "no permission" || androidId == "not support" || TextUtils.isEmpty(androidId)) {
                        // No source is usable here, so the id comes from loadFallbackId. It is
                        // stored so that later calls return early through the first branch.
                        loadFallbackId(activity) { randomUUID ->
                            androidId = randomUUID
                            KvStore.instance.putString(deviceIdKey, androidId)
                            callback?.invoke()
                        }
                    } else {
                        // The source string's UTF-8 bytes become a name-based UUID, which is then
                        // hashed. The same source bytes always give the same UUID, so a given IMEI
                        // maps to one dev_id input.
                        KvStore.instance.putString(deviceIdKey, HashUtils.hash(UUID.nameUUIDFromBytes(androidId!!.toByteArray(Charset.forName("utf8"))).toString()))
                        callback?.invoke()
                    }
                } else {
                    KvStore.instance.putString(deviceIdKey, HashUtils.hash(UUID.nameUUIDFromBytes(androidId!!.toByteArray(Charset.forName("utf8"))).toString()))
                    callback?.invoke()
                }
            } else {
                KvStore.instance.putString(deviceIdKey, HashUtils.hash(UUID.nameUUIDFromBytes(androidId!!.toByteArray(Charset.forName("utf8"))).toString()))
                callback?.invoke()
            }
        } else {
            callback?.invoke()
        }

    }

    /**
     * A granted answer from notifyPermissionUnavailable passes its id through. Otherwise a hash of
     * a random UUID is produced, reported to rejectPermission and handed to function. The `!!`
     * throws if HashUtils.hash returns null.
     */
    private fun loadFallbackId(activity: Activity, function: ((String) -> Unit)?) {
        notifyPermissionUnavailable(activity) { id, granted ->
            if (granted) {
                function?.invoke(id!!)
            } else {
                val result = HashUtils.hash(UUID.randomUUID().toString())!!

                rejectPermission(activity, result) { }

                function?.invoke(result)
            }
        }
    }

    /**
     * Calls back at once with no id and granted false, so loadFallbackId takes its random branch.
     */
    private fun notifyPermissionUnavailable(activity: Activity, function: ((id: String?, granted: Boolean) -> Unit)?) {
        function?.invoke(null, false)
    }

    /**
     * Ignores its arguments and reports false straight away.
     */
    private fun rejectPermission(activity: Activity, id: String, function: ((Boolean) -> Unit)?) {
        function?.invoke(false)
    }


    /**
     * Uses the cached android id, or else the system ANDROID_ID setting, storing "not support"
     * when both are empty. The value is written back on every call, even when it came from the
     * cache.
     */
    private fun loadAndroidId(context: Context, function: ((androidId: String) -> Unit)? = null) {
        var androidId = KvStore.instance.getString(androidIdKey, "")

        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            if (TextUtils.isEmpty(androidId)) {
                androidId = "not support"
            }
        }
        KvStore.instance.putString(androidIdKey, androidId)
        function?.invoke(androidId!!)
    }

    /**
     * 读取IMEI，需要READ_PHONE_STATE权限
     */
    private fun loadImei(activity: Activity, givenPermission: Boolean, readOAID: Boolean, rejectCallback: ((canRetry: Boolean) -> Unit)?, function: ((imei: String) -> Unit)? = null) {
        // From API 29 on, IMEI is not read at all and "not support" is stored.
        if (Build.VERSION.SDK_INT >= 29) {
            KvStore.instance.putString(imeiKey, "not support")
            function?.invoke("not support")
        } else {
            var imei = KvStore.instance.getString(imeiKey, "")
            // A cached valid IMEI is reused. An empty value or a marker triggers a new attempt, so
            // an earlier "no permission" is asked again when givenPermission is true.
            if (!isValidId(imei!!)) {
                if (givenPermission) {
                    // The result arrives later in PhonePermissionListener, which stores the IMEI
                    // or a marker and continues the chain through function.
                    PermissionHelper
                            .forActivity(activity)
                            .permission(Manifest.permission.READ_PHONE_STATE)
                            .request(PhonePermissionListener(activity, function, readOAID, rejectCallback))
                } else {
                    KvStore.instance.putString(imeiKey, "no permission")
                    function?.invoke("no permission")
                }
            } else {
                function?.invoke(imei)
            }
        }
    }

    /**
     * 读取mac地址，获取不到时记为特殊标识字符串
     */
    private fun loadMacAddress(context: Context) {
        var macAddress = KvStore.instance.getString(macKey, "")

        if (TextUtils.isEmpty(macAddress)) {
            macAddress = MacAddressProvider.getMacAddress(context)
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = "not support"
            }
        }
        // A null or empty address from MacAddressProvider has already become "not support" here,
        // so the key is never left empty.
        KvStore.instance.putString(macKey, macAddress!!)

    }


    /**
     * oaid初始化
     */
    private fun loadOaid(context: Context, function: ((oaid: String) -> Unit)? = null) {
        // The OAID normally arrives asynchronously in the supplier callback passed to InitSdk,
        // which stores the OAID or "not support".
        var oaid = KvStore.instance.getString(oaidKey, "")

        if (TextUtils.isEmpty(oaid)) {

            if (!isInited) {
                // Loads the certificate from an assets file and sets the timeout once per
                // instance, before InitSdk is called.
                MdidSdkHelper.InitCert(context, ResourceUtils.readAssets2String("com.braveno.jobs.cert.pem"))
                isInited = true
                MdidSdkHelper.setGlobalTimeout(5000)
            }


            val errCode = MdidSdkHelper.InitSdk(context, true, true, false, false) { supplier ->
                val supplierOaid = supplier.getOAID()
                if (!supplierOaid.isNullOrEmpty()) {
                    KvStore.instance.putString(oaidKey, supplierOaid)
                    function?.invoke(supplierOaid)
                } else {
                    KvStore.instance.putString(oaidKey, "not support")
                    function?.invoke("not support")
                }
            }

            // For the listed codes returned by InitSdk, "not support" is stored and the chain
            // continues immediately. For any other code, completion is left to the supplier
            // callback.
            when (errCode) {
                1008611, 1008612, 1008613, 1008615, 1008616 -> {
                    oaid = "not support"
                    KvStore.instance.putString(oaidKey, oaid)
                    function?.invoke(oaid!!)
                }
            }

        } else {
            // A cached value, including a marker, is passed on without calling the SDK.
            function?.invoke(oaid!!)
        }

    }

    /**
     * 生成模拟的id
     */
    private fun loadPseudoId(context: Context) {
        var pseudoId = KvStore.instance.getString(pseudoIdKey, "")

        if (TextUtils.isEmpty(pseudoId)) {
            // Hashes the pseudo id concatenated with the Widevine id. It is computed only while
            // the key is empty and kept afterwards.
            pseudoId = HashUtils.hash(DeviceID.getPseudoID() + DeviceID.getWidevineID())
            if (TextUtils.isEmpty(pseudoId)) {
                pseudoId = "not support"
            }
        }

        KvStore.instance.putString(pseudoIdKey, pseudoId!!)
    }

    /**
     * 使用uuid + widevineID生成随机数
     */
    private fun loadRandomId(context: Context) {
        var randomId = KvStore.instance.getString(randomIdKey, "")

        if (TextUtils.isEmpty(randomId)) {
            // A fresh random UUID makes each newly generated value differ, so only the cached copy
            // keeps this id stable across runs.
            randomId = HashUtils.hash(DeviceID.getWidevineID() + UUID.randomUUID())
            if (TextUtils.isEmpty(randomId)) {
                randomId = "not support"
            }
        }

        KvStore.instance.putString(randomIdKey, randomId!!)
    }


    companion object {

        /**
         * Lazily created singleton. getInstance is Synchronized, so concurrent first calls create
         * a single instance.
         */
        private var instance: DeviceIdentifier? = null

        private const val ID_LENGTH = 8

        /**
         * Loaders write and the getters read these same KvStore keys.
         */
        private const val androidIdKey = "android_id"
        private const val oaidKey = "dev_oaid"
        private const val imeiKey = "dev_imei"
        private const val macKey = "dev_mac"
        private const val deviceIdKey = "dev_id"
        private const val pseudoIdKey = "dev_pseudo_ID"
        private const val randomIdKey = "dev_random_id"

        /**
         * Valid only when non-empty and not a marker; for example "no permission" returns false
         * and an OAID string returns true.
         */
        fun isValidId(text: String): Boolean {
            return text.isNotEmpty()
                    && text != "not support"
                    && text != "no permission"
        }

        /**
         * Returns "" when nothing is stored. The value may be a marker, which callers can filter
         * with isValidId.
         */
        fun getAndroidId(): String {
            return KvStore.instance.getString(androidIdKey, "") ?: ""
        }

        fun getImei(): String {
            return KvStore.instance.getString(imeiKey, "") ?: ""
        }

        fun getOaid(): String {
            return KvStore.instance.getString(oaidKey, "") ?: ""
        }


        @Synchronized
        fun getInstance(): DeviceIdentifier {
            if (instance == null) {
                instance = DeviceIdentifier()
            }
            return instance as DeviceIdentifier
        }
    }

    /**
     * Handles the READ_PHONE_STATE request. canRetry decides whether a refusal goes to
     * rejectCallback, which ends the chain, or stores "no permission" and continues it.
     */
    private class PhonePermissionListener(private val activity: Activity, private val callback: ((imei: String) -> Unit)? = null, private val canRetry: Boolean, private val rejectCallback: ((canRetry: Boolean) -> Unit)?) : OnPermissionCallback {

        override fun onGranted(permissions: MutableList<String>, isSuccess: Boolean) {
            if (isSuccess) {
                var imei = ""
                try {
                    // Any exception while reading deviceId is swallowed and leaves imei empty,
                    // which then becomes "not support".
                    val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    imei = telephonyManager.deviceId
                } catch (e: Exception) {

                }
                if (imei.isNullOrEmpty()) {
                    imei = "not support"
                }
                KvStore.instance.putString(imeiKey, imei)
                callback?.invoke(imei)
            } else {
                // When isSuccess is false, the same retry rule as onDenied applies, but
                // rejectCallback always receives false.
                if (canRetry) {
                    rejectCallback?.invoke(false)
                } else {
                    KvStore.instance.putString(imeiKey, "no permission")
                    callback?.invoke("no permission")
                }
            }
        }

        override fun onDenied(permissions: MutableList<String>, isPermanentlyDenied: Boolean) {
            super.onDenied(permissions, isPermanentlyDenied)
            if (canRetry) {
                // isPermanentlyDenied is passed through, so the caller learns whether the denial
                // was permanent.
                rejectCallback?.invoke(isPermanentlyDenied)
            } else {
                KvStore.instance.putString(imeiKey, "no permission")
                callback?.invoke("no permission")
            }
        }
    }

}
