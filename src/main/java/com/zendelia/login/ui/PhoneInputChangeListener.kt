/*
 * Handles text changes. It stores the new text into the given state through writeCodeText and
 * hides the soft keyboard once the value that readCodeText returns is 4 characters long.
 */
package com.zendelia.login.ui

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.KeyboardUtils

class PhoneInputChangeListener(
    private val activity: PhoneLoginActivity,
    private val phoneState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        PhoneLoginActivity.writeCodeText(phoneState, text)
        // A complete 4-digit code has been entered
        if (PhoneLoginActivity.readCodeText(phoneState).length == 4) {
            KeyboardUtils.hideSoftInput(activity)
        }
    }
}
