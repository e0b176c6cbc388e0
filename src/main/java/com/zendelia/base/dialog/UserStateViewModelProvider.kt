/*
 * Returns the app-wide UserStateVM, built by the application's AndroidViewModelFactory and kept in
 * the store from DefaultViewModelOwner.storeProvider. The shared instance lets callers reuse one
 * provider object.
 */
package com.zendelia.base.dialog

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.UserStateVM

import viewmodel.DefaultViewModelOwner

class UserStateViewModelProvider : Function0<UserStateVM>{

    companion object{
        val  instance : UserStateViewModelProvider = UserStateViewModelProvider()
    }

    // Builds the application-scoped UserStateVM under a class-level lock
    override fun invoke(): UserStateVM {
        // The class-level lock makes concurrent callers run the store lookup one at a time;
        // ViewModelLazy.value returns the model already held in the store or creates it there.
        return synchronized(UserStateVM::class.java) {
            val instance = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(
                UserStateVM::class,
                DefaultViewModelOwner.storeProvider,
                FixedViewModelFactoryProvider(instance)
            ).value
        }
    }
}
