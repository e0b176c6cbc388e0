/*
 * Returns the UserStateVM from the store that AppViewModelStores gives, built with the
 * application's AndroidViewModelFactory. Locking on the UserStateVM class serializes concurrent
 * lookups, and after the first creation the store hands back the existing instance.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.UserStateVM
import viewmodel.AppViewModelStores

/** Supplies the app-wide [UserStateVM] held in the shared view model store. */
object UserStateVMProvider : () -> UserStateVM {
    override fun invoke(): UserStateVM {
      synchronized(UserStateVM::class.java) {
        return ViewModelLazy(UserStateVM::class, { AppViewModelStores.getViewModelStore() }, { ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp()) }).value
      }
    }
  }
