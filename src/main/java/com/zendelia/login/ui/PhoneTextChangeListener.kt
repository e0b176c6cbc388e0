/*
 * Handles text changes by storing each new input into the given state through writePhoneText.
 */
package com.zendelia.login.ui

import androidx.compose.runtime.MutableState

class PhoneTextChangeListener(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        PhoneLoginActivity.writePhoneText(state, text)
    }
}
