/*
 * Sends the user's work-type, area and supplementary choices to a remote API, each request started
 * through CommonUtils.launch so callers return at once. The CommonApi service is made lazily once:
 * it is reused from the ServiceLocator table when present, otherwise built from the Retrofit
 * client and stored there. UserStateVM is a synchronized lazy singleton taken from a shared store
 * with the application's AndroidViewModelFactory, and its loggedIn value gates
 * submitSupplementary.
 */
package app.error

import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.http.HttpClientFactory
import locator.ServiceLocator
import viewmodel.DefaultViewModelOwner
import com.blankj.utilcode.util.Utils
import com.zendelia.base.api.CommonApi
import com.zendelia.base.vm.UserStateVM
import com.blankj.utilcode.util.GsonUtils

object CommonRepository {

    private val apiLazy = lazy {
        val klass = CommonApi::class.java
        val table = ServiceLocator.getHashtable()

        // A service already registered under CommonApi is reused, so this repository and other
        // readers of the same table share one instance.
        var service = table[klass]
        if(service == null){
            val retrofit = HttpClientFactory.getRetrofit()
            service = retrofit.create(klass)
            table[klass] = service
        }
        service as CommonApi
    }

    private val api get() = apiLazy.value

    private object UserStateViewModelHolder : ()->ViewModel {
        override fun invoke(): ViewModel {
            val clazz = UserStateVM::class.java
            return synchronized(clazz){
                val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
                // Reading ViewModelLazy.value takes the UserStateVM from the store given by
                // storeProducer and creates it with the application factory only if the store has
                // none.
                ViewModelLazy(clazz.kotlin, DefaultViewModelOwner.storeProducer, FactoryProvider(factory)).value
            }
        }

        private class FactoryProvider(private val factory:ViewModelProvider.AndroidViewModelFactory) : () -> ViewModelProvider.Factory {
            override fun invoke(): ViewModelProvider.Factory {
                return factory
            }
        }
    }

    /** 用户状态延迟单例 */
    private val userStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, UserStateViewModelHolder)
    fun getUserState(): UserStateVM = userStateLazy.value as UserStateVM

    fun submitSupplementary(
            whichList: List<*>?,
            areaList: List<*>?,
            scene: Int,
    ) {
        // Only a signed-in user's picks are sent; a null state counts as signed out.
        if (getUserState().loggedIn.value != true) {
            return
        }
        // Nulls are dropped before the emptiness check, so a list like [null, null] counts as
        // empty and no request is made.
        if (whichList?.filterNotNull().isNullOrEmpty()) {
            return
        }
        if (areaList?.filterNotNull().isNullOrEmpty()) {
            return
        }
        com.zendelia.base.utils.CommonUtils.launch {
            val map= ArrayMap<String, Any?>()
            map["areaIds"]=areaList
            map["scene"]=scene
            // Area ids go in as the list itself, while work-type names are sent as one JSON
            // string.
            map["workTypeNames"]=GsonUtils.toJson(whichList?.toList())
            api.supplementary(map)
        }
    }

    /**
     * 保存选中的工种标签
     */
    fun saveWorkTypes(workTypeIds: List<Any>?) {
        com.zendelia.base.utils.CommonUtils.launch {
            // The check runs inside the coroutine, so a null or empty list still launches one but
            // sends nothing.
            if (workTypeIds.isNullOrEmpty()) {
                return@launch
            }
            val behavior = "CHOOSE_WORK"
            api.saveTag(hashMapOf("behavior" to behavior, "workTypeIds" to workTypeIds))
        }
    }

    /**
     * 保存选中的地理标签
     */
    fun saveArea(areaId: Long?, areaLevel: Int?) {
        com.zendelia.base.utils.CommonUtils.launch {
            val behavior = "CHOOSE_AREA"
            val req=ArrayMap<String, Any?>()
            req["behavior"]=behavior
            // Null ids or levels are not filtered out and go into the request map as null.
            req["areaId"]=areaId
            req["areaLevel"]=areaLevel
            api.saveTag(req)
        }
    }
}
