/*
 * Posts an imLoginRightNow live event the first time a non-null value arrives with subscribe
 * switch 1. Each instance posts at most once.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.Observer
import com.zendelia.base.bean.SubscribeJobDetailBean
import com.zendelia.base.utils.CommonUtils

/**
 * 订阅作业详细观测器
 */
class SubscribeJobDetailObserver : Observer<SubscribeJobDetailBean?>{

    private var sent = false

    override fun onChanged(value: SubscribeJobDetailBean?) {
        value?.let {
            if (!sent){
                if (value.getSubscribeSwitch() == 1) {
                    sent = true
                    CommonUtils.postLiveEvent("imLoginRightNow", Unit)
                }
            }
        }
    }
}
