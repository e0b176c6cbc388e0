/*
 * Holds a message count and a member flag for a screen. The member flag is loaded from the vipInfo
 * request through BaseViewModel's launchRequest. The count is kept both as Compose state and as
 * LiveData: setCount writes both, while updateCountState changes only the Compose side, so the two
 * can differ.
 */
package com.zendelia.main.message.fragment

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.PlayLetApi
import locator.ServiceLocator

class MessageViewModel : BaseViewModel() {

    private var countLiveData = MutableLiveData(0)
    private val countState = mutableStateOf(0)
    private val repository = ServiceLocator.getClient().create(PlayLetApi::class.java)
    private val memberState = mutableStateOf(false)

    fun loadData() {
        launchRequest(
            {
                repository.vipInfo()
            },
            {
                // A null response or a null member field both set the flag to false.
                setMember(it?.member == true)
            }
        )
    }

    fun getCount(): Int {
        return countState.value
    }

    fun getCountLiveData(): MutableLiveData<Int> {
        return countLiveData
    }

    fun isMember(): Boolean {
        return memberState.value
    }

    fun setCount(count: Int) {
        updateCountState(count)
        countLiveData.value = count
    }


    fun updateCountState(count: Int) {
        this.countState.value = count
    }

    fun setMember(isMember: Boolean) {
        this.memberState.value = isMember
    }
}
