package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val activity: ComponentActivity): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    /**
     * The store is read at call time, not at construction.
     */
    override fun invoke(): ViewModelStore = this.activity.viewModelStore
}
