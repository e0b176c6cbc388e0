/*
 * Runs a once-per-day job at startup and again whenever the app returns to the foreground.
 * onceADay keeps a formatted date string in KvStore under dayKey. When that string does not parse
 * into the 24-hour window starting at todayStart, it saves the current time and launches a
 * MainScope coroutine that fetches popups for "index" through PopupApi. Errors in that coroutine
 * are printed by the CoroutineExceptionHandler instead of crashing the app.
 */
package com.zendelia.main

import android.app.Activity

import com.zendelia.base.api.PopupApi

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.c0_2
import com.blankj.utilcode.util.r_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.erp.component.appinit.api.SimpleAppInit

import java.text.ParseException
import java.util.Date

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import locator.ServiceLocator

import kotlinx.coroutines.MainScope

import app.storage.KvStore

class MainApp : SimpleAppInit() {

    val dayKey = "currentDay"

    override fun onCreate() {
        println("***************im is MainApp*********************")

        // 配置LiveEventBus
        LiveEventBus.config().autoClear(true)

        // 执行每天一次的任务
        onceADay()

        // 应用回到前台时判断是否要执行每天的任务
        val callback: Utils.OnAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                r_2.b(activity)

                // 执行每天一次的任务
                onceADay()
            }

            override fun onBackground(activity: Activity) {}
        }
        AppUtils.registerAppStatusChangedListener(callback)
    }

    /**
     * 首次打开应用以及跨天切换回应用时需要执行的任务
     */
    fun onceADay() {
        // 判断是否是同一天
        val savedDay = KvStore.instance.getString(dayKey, null) ?: ""
        val format = c0_2.a()
        // A ParseException yields -1, which lies before todayStart, so the daily job runs.
        val today: Long = try {
            format.parse(savedDay).time
        } catch (e: ParseException) {
            e.printStackTrace()
            -1L
        }

        // 不是同一天执行一次任务
        val todayStart = c0_2.d()
        // The window is 86,400,000 ms. With todayStart = T, a saved value of T + 3,600,000 skips
        // the job, while T - 1,000 or T + 86,400,000 runs it.
        if (!(today >= todayStart && today < todayStart + 24 * 60 * 60 * 1000)) {
            // 记录当前时间
            KvStore.instance.putString(dayKey, c0_2.a().format(Date(System.currentTimeMillis())))

            // 每天的任务
            MainScope().launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                ServiceLocator.serviceFactory.create(PopupApi::class.java).getPopups("index")
            }
        }
    }
}
