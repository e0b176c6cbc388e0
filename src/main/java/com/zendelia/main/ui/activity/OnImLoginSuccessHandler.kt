/*
 * After IM login succeeds, stores imIsLogin as true in KvStore before refreshing the activity's
 * data, then logs and dismisses the loading indicator.
 */
package com.zendelia.main.ui.activity

import com.blankj.utilcode.util.LogUtils
import app.storage.KvStore

internal class OnImLoginSuccessHandler(
    private val activity: RedGroupActivity
) : () -> Unit {
    override fun invoke() {
        KvStore.put("imIsLogin", true)
        RedGroupActivity.callRefreshData(activity)
        LogUtils.d("im登录成功")
        RedGroupActivity.callDismissLoading(activity)
    }
}
