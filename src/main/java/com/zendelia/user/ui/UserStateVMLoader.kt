/*
 * Fetches UserStateVM from the store given by ViewModelStoreProvider, building it on first request
 * with an application-bound AndroidViewModelFactory.
 */
package com.zendelia.user.ui

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.UserStateVM

// 获取 UserStateVM 的 ViewModel 实例
object UserStateVMLoader : Function0<UserStateVM> {
    override fun invoke(): UserStateVM {
        // Locking on the UserStateVM class serialises callers, so two threads cannot both find the
        // store empty and create separate instances.
        synchronized(UserStateVM::class.java ) {
       return   ViewModelLazy(
                UserStateVM::class,
                ViewModelStoreProvider,
                FactoryProvider(
                    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
                )
            ).value
        }
    }
}
