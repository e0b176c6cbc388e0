/*
 * Holds the reminder flag that the sign-in dialog reads, starting false until refreshed.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.zendelia.base.viewmodel.BaseViewModel

class SignTipVM : BaseViewModel() {
    //提醒状态
    val tipState: MutableState<Boolean> = mutableStateOf(false)
}
