/*
 * Logs the IM login error's code and description at debug level, then dismisses the activity's
 * loading indicator so the screen does not stay blocked.
 */
package com.zendelia.main.ui.activity

import com.blankj.utilcode.util.LogUtils
import unnamed.ImError

internal class LoginFailureHandler(
    private val activity: RedGroupActivity
) : (ImError) -> Unit {
    override fun invoke(error: ImError) {
        LogUtils.d("登录失败----code=" + error.code() + " error=" + error.desc())
        RedGroupActivity.callDismissLoading(activity)
    }
}
