package com.zendelia.main.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.bean.BaseGroup
import com.zendelia.main.api.JobGroupApi
import com.zendelia.main.api.PlayLetApi
import com.zendelia.main.playlet.entities.PlayLetItemBean
import locator.ServiceLocator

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

    // life circle: the "看短剧" list, one page of 10 per call; a failed page comes as null
    private val shortPlays = MutableLiveData<List<PlayLetItemBean?>?>()

    fun shortPlayList(): MutableLiveData<List<PlayLetItemBean?>?> = shortPlays

    fun loadShortPlays(page: Int) = launchRequest(
        { ServiceLocator.create(PlayLetApi::class.java).lookPlayLet(page, 10) },
        { shortPlays.value = it },
        { shortPlays.value = null })

    // life circle: the hot tab's circles and hot short plays, both fetched again on each refresh
    val groups = MutableLiveData<List<BaseGroup>>()
    val hotList = MutableLiveData<List<PlayLetItemBean>>()

    fun refresh() {
        launchRequest({ ServiceLocator.create(JobGroupApi::class.java).getRecommendGroup() }, { groups.value = it })
        launchRequest({ ServiceLocator.create(PlayLetApi::class.java).playLetHot() }, { hotList.value = it })
    }
}
