/*
 * Loads the theater's category tabs and the user's membership status from the PlayLet API.
 * loadData sends both requests independently; categories are published through LiveData, while
 * membership is held in Compose state read by isVip.
 */
package com.zendelia.main.playlet.fragment

import android.view.MotionEvent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.playlet.entities.PlayLetClassifyTitleBean
import locator.ServiceLocator
import com.zendelia.main.api.PlayLetApi

class TheaterViewModel : BaseViewModel() {
    init {
        ServiceLocator.INSTANCE
    }

    private val api = ServiceLocator.INSTANCE.getClient().create(PlayLetApi::class.java)


    private var vipLiveData = MutableLiveData<Boolean>()
    private val categories = MutableLiveData<MutableList<PlayLetClassifyTitleBean>>()

    fun getTouchEvent(): MutableLiveData<MotionEvent> {
        return touchEvent
    }

    private var touchEvent = MutableLiveData<MotionEvent>()

    private val isVip = mutableStateOf(false)

    fun loadData() {
        launchRequest({
            api.typePageList()
        }, {
            // A null response becomes an empty list, so the result always holds at least the local
            // entry at index 0; for example [A, B] becomes [推荐, A, B].
            val list = it?.toMutableList() ?: mutableListOf()
            val bean = PlayLetClassifyTitleBean()
            bean.typeName = "推荐"
            list.add(0, bean)
            categories.value = list
        }, {

        })

        launchRequest({
            api.vipInfo()

        }, {
            // A null response and a false member flag both give false.
            setVip(it?.member == true)
        })
    }

    fun getCategories(): MutableLiveData<MutableList<PlayLetClassifyTitleBean>> {
        return categories
    }

    fun getVipLiveData(): MutableLiveData<Boolean> {
        return vipLiveData
    }

    fun isVip() = isVip.value

    fun setVip(vip: Boolean) {
        isVip.value = vip
    }
}
