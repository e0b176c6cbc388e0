/*
 * Holds the state of a conversation's info screen. conversationId is bound to the "conversationId"
 * entry of the SavedStateHandle, with null as the default. Three API proxies are taken from the
 * shared ServiceLocator table, or created from Retrofit and cached there on first use. canChat and
 * canCall begin from flags stored in KvStore under guide keys.
 */
package com.zendelia.main.message.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.ContactApi
import com.zendelia.main.api.JobGroupApi
import com.zendelia.main.api.PlayLetApi
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.storage.KvStore
import app.storage.StorageKeys

class IMSessionInfoViewModel(
    handle: SavedStateHandle
) : BaseViewModel() {
    private val savedStateHandle = handle
    /**
     * Delegated to savedStateLiveData with key "conversationId" and no default value.
     */
    val conversationId by savedStateLiveData<String>("conversationId", handle, null)
    // Reuse the cached service instances, creating and caching them on first use
    private val playLetApi: PlayLetApi =
        (ServiceLocator.getHashtable()[PlayLetApi::class.java]
            ?: HttpClientFactory.getRetrofit()
                .create(PlayLetApi::class.java)
                .also { ServiceLocator.getHashtable()[PlayLetApi::class.java] = it }) as PlayLetApi
    private val contactApi: ContactApi =
        (ServiceLocator.getHashtable()[ContactApi::class.java]
            ?: HttpClientFactory.getRetrofit()
                .create(ContactApi::class.java)
                .also { ServiceLocator.getHashtable()[ContactApi::class.java] = it }) as ContactApi
    private val jobGroupApi: JobGroupApi =
        (ServiceLocator.getHashtable()[JobGroupApi::class.java]
            ?: HttpClientFactory.getRetrofit()
                .create(JobGroupApi::class.java)
                .also { ServiceLocator.getHashtable()[JobGroupApi::class.java] = it }) as JobGroupApi
    private val loading = mutableStateOf(false)
    private val refreshing = mutableStateOf(false)
    /**
     * Both flags read KvStore once, when the view model is built, and default to true when no
     * value is stored; later writes to KvStore do not update them.
     */
    val canChat = mutableStateOf(KvStore.getBoolean(StorageKeys.getChatSingleGuideKey(), true))
    val canCall = mutableStateOf(KvStore.getBoolean(StorageKeys.getChatGroupGuideKey(), true))

    companion object
}
