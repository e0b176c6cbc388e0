/*
 * Stateless observer that shows the unlock-failure toast only when the observed value equals the
 * Int 100020.
 */
package com.zendelia.main.playlet.fragment

import androidx.lifecycle.Observer
import toast.ToastUtils

/** 值为 100020 时提示解锁失败 */
object UnlockFailureObserver : Observer<Any> {
    override fun onChanged(value: Any) {
        if (value == 100020) ToastUtils.show("未完整播放视频,解锁失败")
    }
}
