/*
 * Creates JobFilterViewModel in DefaultViewModelOwner's store with the application-level
 * AndroidViewModelFactory, so every caller shares one instance that is not tied to a fragment's
 * lifecycle.
 */
package com.zendelia.base.filter

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import viewmodel.DefaultViewModelOwner

/**
 * 同步创建 JobFilterViewModel，不绑定到 Fragment 自身的 ViewModelStore
 */
object JobFilterViewModelInitializer: () -> JobFilterViewModel {
    override fun invoke(): JobFilterViewModel {
        // Locking on the class keeps concurrent first calls from racing to create the instance.
        synchronized(JobFilterViewModel::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            return ViewModelLazy(
                JobFilterViewModel::class,
                { DefaultViewModelOwner.viewModelStore },
                ViewModelFactoryProvider(
                    factory
                )
            ).value
        }
    }

    /**
     * Wraps the fixed factory as the factory producer that ViewModelLazy expects.
     */
    class ViewModelFactoryProvider(private val factory: ViewModelProvider.AndroidViewModelFactory): () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = factory
    }
}
