package com.zendelia.main.message.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.ContactApi
import app.http.HttpClientFactory
import app.storage.KvStore
import com.zendelia.base.bean.BaseGroup
import com.zendelia.main.api.JobGroupDiscoverApi
import com.zendelia.main.entities.FriendsBean
import locator.ServiceLocator

class SearchViewModel : BaseViewModel() {
    /**
     * Starts at 0 and can only be changed from inside this class.
     */
    var type = 0
        private set
    // Reuse the cached service instance, creating and caching it on first use
    private val contactApi: ContactApi =
        (ServiceLocator.getHashtable()[ContactApi::class.java]
            ?: HttpClientFactory.getRetrofit()
                .create(ContactApi::class.java)
                .also { ServiceLocator.getHashtable()[ContactApi::class.java] = it }) as ContactApi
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

    // im: what SearchContactActivity asks of it. Page 1 searches the user's groups by name (all of
    // them loaded once); the other pages ask the server for contacts of [type] by nickname. The
    // searched words are kept (newest first, at most 10) across visits.
    private var pageIndex = 0
    private val searched = mutableStateOf(false)
    private val allGroups = mutableStateOf<List<BaseGroup>?>(null)
    private val groupResults = mutableStateOf<List<BaseGroup>?>(null)
    private val friendResults = mutableStateOf<FriendsBean?>(null)
    private val history = KvStore.getString(HISTORY_KEY, "").orEmpty().split('\n').filter { it.isNotEmpty() }.toMutableStateList()

    fun setSearchType(t: Int) { type = t }
    fun setPageIndex(i: Int) { pageIndex = i }
    fun getKeyword() = keyword.value
    fun setKeyword(k: String) { keyword.value = k }
    fun isSearched() = searched.value
    fun getGroupResults() = groupResults.value
    fun getFriendResults() = friendResults.value
    fun getHistory(): List<String> = history

    fun clearHistory() {
        history.clear()
        KvStore.putString(HISTORY_KEY, "")
    }

    fun loadAllGroups() {
        request({ ServiceLocator.create(JobGroupDiscoverApi::class.java).getAllMyGroup(1, 100) }, { allGroups.value = it?.data })
    }

    /** Searches for the keyword; a blank keyword searches nothing. */
    fun search() {
        val word = keyword.value.trim()
        if (word.isEmpty()) return
        history.remove(word)
        history.add(0, word)
        while (history.size > 10) history.removeAt(history.size - 1)
        KvStore.putString(HISTORY_KEY, history.joinToString("\n"))
        if (pageIndex == 1) {
            groupResults.value = allGroups.value.orEmpty().filter { it.groupName.orEmpty().contains(word) }
            searched.value = true
        } else {
            request({ contactApi.search(word, type) }, {
                friendResults.value = it
                searched.value = true
            })
        }
    }

    private companion object {
        const val HISTORY_KEY = "contact_search_history"
    }
}
