/*
 * Lazily gives one MutableLiveData for key in a SavedStateHandle, built on the first read of value
 * and then cached. A String value starting with extraTag is a one-time lookup in registry, and a
 * registered entry becomes a plain LiveData outside the handle. All other cases use the handle's
 * own LiveData, seeded with defaultValue when it is non-null.
 */
package app.error

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendelia.base.utils.extraTag
import com.zendelia.base.utils.registry

class SavedLiveData(
    /**
     * 数据存储的键[key]
     */
    val key: String,
    val handle:SavedStateHandle,
    /**
     * 初始值，当数据不存在的时候，会使用该初始值
     */
    val defaultValue:Any?,
) : Lazy<MutableLiveData<Any?>> {
    /**
     * 保存在内存中的LiveData
     */
    private var liveData: MutableLiveData<Any?>? = null


    override val value: MutableLiveData<Any?>
        get() {
            return run {

                var cached = liveData
                if(cached==null){
                    cached = createLiveData()
                    liveData = cached
                }
                cached!!
            }
        }

    override fun isInitialized() = liveData != null


    private fun createLiveData(): MutableLiveData<Any?> {
        val obj = handle.get<Any?>(key)
        return when(obj){
            is String -> {
                when{
                    obj.startsWith(extraTag)->{
                        // remove claims the registry entry, so a later SavedLiveData on the same
                        // key falls back to defaultValue.
                        val registered = registry.remove(obj) as Function<*>?
                        when {
                            // This LiveData is not backed by the handle, so values set on it are
                            // not saved into the handle.
                            registered != null -> MutableLiveData(registered)
                            defaultValue == null -> MutableLiveData()
                            else -> MutableLiveData(defaultValue)
                        }
                    }
                    defaultValue == null -> handle.getLiveData(key)
                    else -> handle.getLiveData(key,defaultValue)
                }
            }
            else -> if(defaultValue==null){
                handle.getLiveData(key)
            }else{
                handle.getLiveData<Any?>(key,defaultValue)
            }
        }
    }
}
