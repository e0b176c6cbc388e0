/*
 * Keeps filter-page state and sends a filter click one of two ways, based on the login state in
 * the shared UserStateVM. A logged-in user gets 1 posted to jumpLiveData, and any other user gets
 * true posted to loginRequestLiveData. enabledLiveData is set once at construction from UserStore
 * and is not updated here.
 */
package com.zendelia.base.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.utils.livedata.EventMutableLiveData
import unnamed.UserStore
import viewmodel.DefaultViewModelOwner

/**
 * 筛选页共享状态
 */
@StabilityInferred(parameters = 0)
class WorkerFilterShareViewModel : ViewModel() {
    /**
     * 类型
     */
    var filterType: Int? = null

    /**
     * 状态
     */
    var filterStatus: Int? = null

    //全局userStateViewModel
    private val userStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { DefaultViewModelOwner.viewModelStore }, { factory }).value
        }
    }

    /**
     * 跳转
     */
    val jumpLiveData = EventMutableLiveData<Int>(0)

    /**
     * 是否可用（未登录时为true）
     */
    val enabledLiveData = EventMutableLiveData<Boolean>(!UserStore.isLogin())

    /**
     * 登录态请求
     */
    val loginRequestLiveData = EventMutableLiveData<Boolean>(false)


    /**
     * 筛选点击：已登录则跳转，否则请求登录
     */
    fun onFilterClick() {
        // A null loginState value counts as logged out, so the click asks for login.
        if (userStateVM.loginState.value == true) {
            jumpLiveData.postValue(1)
        } else {
            loginRequestLiveData.postValue(true)
        }
    }
}
