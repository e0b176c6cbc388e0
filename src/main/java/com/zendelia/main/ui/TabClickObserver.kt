/*
 * Reports one tracking event for each tab index from 0 to 3, dropping changes within 200 ms of the
 * last accepted one.
 */
package com.zendelia.main.ui

import androidx.lifecycle.Observer
import app.core.BuryTracker

/**
 * Tab点击观察器
 * 处理Tab点击事件的埋点统计
 */
private  class TabClickObserver : Observer<Int> {

    private var lastClickTime: Long = 0L
    
    /**
     * 跟踪Tab点击事件
     */
    private fun trackTabClick(tabIndex: Int) {
        val currentTime = System.currentTimeMillis()
        
        // 防抖处理，避免快速连续点击
        if (currentTime - lastClickTime <= 200) {
            return
        }
        lastClickTime = currentTime
        
        // Indexes outside 0 to 3 report nothing, yet they have still reset the debounce time.
        when (tabIndex) {
            0 -> {
                // 工作攻略Tab
                BuryTracker.instance.reportBusiness("WORK_GUIDE_BUTTON_CLICK")
            }

            1 -> {
                BuryTracker.instance.reportBusiness("HOME_WORKER_TAB_CLICK")

            }

            2 -> {
                BuryTracker.instance.reportBusiness("RECRUIT_APP_AND_C_MINI_BUTTON_BOTTOM_BENEFITS_CLICK")

            }

            3 -> {
                // 我的Tab
                BuryTracker.instance.reportBusiness("HOME_MINE_TAB_CLICK")
            }
        }
    }

    override fun onChanged(index: Int) {
        trackTabClick(index)
    }
}
