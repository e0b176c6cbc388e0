/*
 * Gives ViewModelLazy the application-level factory it was built with, returning that same
 * instance on every call.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

internal class JobFilterFactorySupplier(
    private val factory: ViewModelProvider.AndroidViewModelFactory
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = factory
}
