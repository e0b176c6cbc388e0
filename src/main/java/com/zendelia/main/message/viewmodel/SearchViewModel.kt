package com.zendelia.main.message.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.ContactApi
import app.http.HttpClientFactory
import locator.ServiceLocator as JsonUtils

class SearchViewModel : BaseViewModel() {
    /**
     * Starts at 0 and can only be changed from inside this class.
     */
    var type = 0
        private set
    // Reuse the cached service instance, creating and caching it on first use
    private val contactApi: ContactApi =
        (JsonUtils.getHashtable()[ContactApi::class.java]
            ?: HttpClientFactory.getRetrofit()
                .create(ContactApi::class.java)
                .also { JsonUtils.getHashtable()[ContactApi::class.java] = it }) as ContactApi
    val keyword = mutableStateOf("")
    private val loading = mutableStateOf(false)
    private val contactPicked = mutableStateOf<Any?>(null)
    /**
     * Adding or removing items is observed by Compose. Reassigning the property itself is not,
     * because it is a plain var.
     */
    private var results = ArrayList<Any>().toMutableStateList()
    private val errorMessage = mutableStateOf<String?>(null)
    private val focusedItem = mutableStateOf<Any?>(null)
}
