/*
 * Holds the contact screen's network actions and the observable results they feed to the UI. Each
 * API proxy is looked up in the shared ServiceLocator table by its interface class; if it is
 * absent, the proxy is built from the shared Retrofit instance and stored there, so later view
 * models reuse it. Unfollow runs through launch, toasting on failure or confirming and then
 * calling the caller's callback. The list loaders run through request and push their results into
 * LiveData or Compose state, with a fixed page size of 20.
 */
package com.zendelia.main.message.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.zendelia.base.bean.BaseGroup
import com.zendelia.base.bean.JobGroupListBean
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.entities.FriendsBean
import com.zendelia.main.api.ContactApi
import com.zendelia.main.api.JobGroupDiscoverApi
import app.http.HttpClientFactory
import locator.ServiceLocator
import toast.toast

class ContactViewModel : BaseViewModel() {
    // Reuse the cached service instance, creating and caching it on first use
    private val contactApi: ContactApi =
        (ServiceLocator.getHashtable()[ContactApi::class.java]
            ?: HttpClientFactory.getRetrofit()
                .create(ContactApi::class.java)
                .also { ServiceLocator.getHashtable()[ContactApi::class.java] = it }) as ContactApi
    private val jobGroupDiscoverApi: JobGroupDiscoverApi =
        (ServiceLocator.getHashtable()[JobGroupDiscoverApi::class.java]
            ?: HttpClientFactory.getRetrofit()
                .create(JobGroupDiscoverApi::class.java)
                .also { ServiceLocator.getHashtable()[JobGroupDiscoverApi::class.java] = it }) as JobGroupDiscoverApi

    val resultLiveData = MutableLiveData<Any>()
    val messageLiveData = MutableLiveData<Any?>()
    val pendingState = mutableStateOf<Any?>(null)
    val stateLiveData = MutableLiveData<Any?>()

    /**
     * The caller's onSuccess runs only after the success toast in onUnfollowSuccess; on error the
     * message is toasted and onSuccess is never called.
     */
    fun unfollow(id: Long, onSuccess: () -> Unit) {
        launch(
            block = { contactApi.unfollow(id) },
            onSuccess = { onUnfollowSuccess(onSuccess) },
            onError = { showToast(it) }
        )
    }

    private fun showToast(message: String) {
        message.toast()
    }

    private fun onUnfollowSuccess(onSuccess: () -> Unit) {
        "取消关注成功".toast()
        onSuccess()
    }

    // im: the contact tabs' lists: friends / follows / fans (contacts type 1-3), the user's groups, and the
    // groups recommended when the user is in none.
    private val friends = MutableLiveData<FriendsBean?>()

    /**
     * Returns the same instance as friends, so observers see every value that loadFriends assigns.
     */
    fun friendsLiveData(): MutableLiveData<FriendsBean?> = friends

    /**
     * type selects which contact list to load and page is passed through with size 20; the result,
     * even if null, replaces friends.value.
     */
    fun loadFriends(type: Int, page: Int) = request({ contactApi.getFriendsList(type, page, 20) }, { friends.value = it })

    val groupListData = MutableLiveData<List<BaseGroup>?>()

    /**
     * Only the response's data field is kept, so a null response sets groupListData to null.
     */
    fun loadGroupList(page: Int) = request({ jobGroupDiscoverApi.getAllMyGroup(page, 20) }, { groupListData.value = it?.data })

    /**
     * Compose state, so assigning it in loadRecommendGroups recomposes readers.
     */
    var recommendGroupBean by mutableStateOf<JobGroupListBean?>(null)

    /**
     * An empty parameter map is sent, so the request carries no filters.
     */
    fun loadRecommendGroups() = request({ jobGroupDiscoverApi.jobGroupList(mapOf<String, Any>()) }, { recommendGroupBean = it })
}
