/*
 * Wraps a function as a LiveData Observer that forwards every changed value to it.
 */
package com.zendelia.login.ui

import androidx.lifecycle.Observer

internal data class PhoneLoginObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }
}
