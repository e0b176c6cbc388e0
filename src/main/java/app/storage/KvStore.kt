/*
 * Wraps one MMKV instance, the one with ID "mmkv_global", behind typed put and get calls, and also
 * builds Gson objects. init must call MMKV.initialize before the first put, get or mmkv read,
 * because the instance is only created lazily on the first of those calls. put picks the typed
 * setter by the value's runtime type. The instance and mmkv properties give callers other routes
 * to the same object and store.
 */
package app.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV

object KvStore {

    private val cache = LinkedHashMap<String, Any>()
    private const val cacheSize = 8

    /**
     * Created on first use and then shared by every put and get; Kotlin's default lazy is
     * synchronized, so concurrent first calls still get one instance.
     */
    private val globalMmkvLazy = lazy { createGlobalMmkv() }

    fun createGson(useExposeFilter: Boolean): Gson {
        return if (useExposeFilter) {
            GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        } else {
            Gson()
        }
    }

    fun init(context: Context){
        MMKV.initialize(context)
    }

    fun getMmkv(): MMKV {
        return getGlobalMmkv()
    }

    private fun createGlobalMmkv(): MMKV {
        return MMKV.mmkvWithID("mmkv_global")
    }

    private fun getGlobalMmkv(): MMKV {
        return globalMmkvLazy.value
    }

    fun putInt(key: String, value: Int) = getGlobalMmkv().encode(key, value)

    fun putLong(key: String, value: Long) = getGlobalMmkv().encode(key, value)

    fun putFloat(key: String, value: Float) = getGlobalMmkv().encode(key, value)

    fun putDouble(key: String, value: Double) = getGlobalMmkv().encode(key, value)

    fun putBoolean(key: String, value: Boolean) = getGlobalMmkv().encode(key, value)

    fun putString(key: String, value: String?) = getGlobalMmkv().encode(key, value)

    /**
     * Types not listed, such as Short or any custom object, write nothing and return false; the
     * other branches return what MMKV's encode returns.
     */
    fun put(key: String, value: Any): Boolean {
        return when (value) {
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            else -> false
        }
    }

    fun getInt(key: String, defValue: Int) = getGlobalMmkv().decodeInt(key, defValue)

    fun getLong(key: String, defValue: Long) = getGlobalMmkv().decodeLong(key, defValue)

    /**
     * decodeString returns a nullable String, so a null default can come back as null.
     */
    fun getString(key: String, defValue: String?) = getGlobalMmkv().decodeString(key, defValue)

    fun getBoolean(key: String, defValue: Boolean) = getGlobalMmkv().decodeBool(key, defValue)

    // start
    /** Callers reach the store as KvStore.instance (the object itself). */
    val instance: KvStore
        get() = this

    /** The global MMKV, as getMmkv() gives it. */
    @get:JvmName("mmkv")
    val mmkv: MMKV
        get() = getMmkv()

    // jobs
    /** The Gson that stores values here; with [useExposeFilter] only @Expose fields are written. */
    fun getGson(useExposeFilter: Boolean): Gson = createGson(useExposeFilter)
    // shell
    /** A Gson; with [useExposeFilter] it reads and writes only @Expose fields. */
    fun gson(useExposeFilter: Boolean): Gson = createGson(useExposeFilter)
}
