package com.zendelia.main.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel

class LifeCircleViewModel : BaseViewModel() {
    /**
     * Reassigning this var detaches observers of the old LiveData.
     */
    var pageIdx = MutableLiveData(0)
    val postsData = MutableLiveData<Any>()
    val commentsData = MutableLiveData<Any>()
    val likesData = MutableLiveData<Any>()
    val pagingState = MutableLiveData<Any>()
    val selectedPost = mutableStateOf<Any?>(null)
    val memberTitles = mutableStateOf<List<Any?>>(emptyList())
    val userInfo = MutableLiveData(Pair<Any?, Any?>(null, null))

    /**
     * Plain list, not observable: adding posts here notifies no observer.
     */
    val allPosts = ArrayList<Any?>()
}
