/*
 * Acts as a function returning the activity's view-model store, so callers fetch it only when
 * needed.
 */
package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreFallback(private val activity: ComponentActivity) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }
