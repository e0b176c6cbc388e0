/*
 * Callback for a server-side conversation delete that only logs the result, including the error
 * code and message on failure, with no retry or UI feedback.
 */
package com.zendelia.main.message.fragment

import com.blankj.utilcode.util.LogUtils
import com.hyphenate.EMCallBack

class DeleteSessionCallback : EMCallBack {
    override fun onError(code: Int, error: String?) {
        LogUtils.d("删除服务器会话失败code=" + code + "------error=" + error)
    }

    override fun onSuccess() {
        LogUtils.d("删除服务器会话成功")
    }
}
