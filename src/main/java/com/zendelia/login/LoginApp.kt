/*
 * Adds a ShanYanTask to Tasks.list unless one is already there, turns on debug logging in the
 * login SDKs, then starts ShanYan initialization. It stores a PAConfig and the application context
 * on the InitManager singleton. Only when InitCheck.isAllowed passes does it prepare the manager
 * and queue an InitTask on its single-thread executor. SdkState.initializing lets only one task be
 * queued at a time, and any Exception during setup is printed and logged.
 */
package com.zendelia.login

import check.InitCheck

import com.blankj.utilcode.util.Utils
import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sdk.base.module.manager.SDKManager
import com.unikuwei.mianmi.account.shield.UniAccountHelper

import config.PAConfig

import initialization.InitManager
import initialization.InitTask

import java.util.concurrent.Executors

import logging.ShanYanLog

import net.Tasks

import shanyan.LoginManager
import shanyan.SdkState

import task.ShanYanTask

import util.AppInfo

class LoginApp : SimpleAppInit() {

    var hasTaskInstalled = false

    final override fun onCreate() {
        println("***************im is LoginApp*********************")


        // Scanning first means a repeat onCreate, or a task added elsewhere, never leaves a second
        // ShanYanTask in Tasks.list.
        Tasks.list.forEach {
            if (it is ShanYanTask) {
                hasTaskInstalled = true
            }
        }

        if (!hasTaskInstalled) {
            Tasks.list.add(ShanYanTask())
        }


        // 打开各取号SDK的调试日志
        LoginManager.getInstance()
        SdkState.debug = true
        SDKManager.setDebug(true)
        UniAccountHelper.getInstance().setLogEnable(true)

        GenAuthnHelper.setDebugMode(true)

        // 初始化闪验SDK
        LoginManager.getInstance()
        val context = Utils.getApp()
        val paConfig = PAConfig(true)
        val initManager = InitManager.getInstance()
        val applicationContext = context.applicationContext
        try {
            ShanYanLog.logProcess("ProcessShanYanLogger", "initialization")
            initManager.config = paConfig
            initManager.context = applicationContext
            // This is reset before the permission check, so it reads 0 even when the check fails
            // and no task is queued.
            SdkState.initState = 0
            if (InitCheck.isAllowed(1, applicationContext)) {
                ShanYanLog.logProcess(
                    "ProcessShanYanLogger", "initialization start_version", "2.3.4.3", "_appId", "YOUR_APP_ID",
                    "_packageSign", AppInfo.getPackageSign(applicationContext),
                    "_packageName", AppInfo.getPackageName(applicationContext)
                )
                // The executor is created only once and then reused, so later init tasks run on
                // the same single thread in the order they were submitted.
                if (initManager.executor == null) {
                    initManager.executor = Executors.newSingleThreadExecutor()
                }
                initManager.prepare(applicationContext)
                val initTask = InitTask(initManager)
                // 同一时间只允许一个初始化任务
                if (!SdkState.initializing.getAndSet(true)) {
                    initManager.executor.execute(initTask)
                } else {
                    ShanYanLog.logException("ExceptionShanYanTask", "initialization is in progress")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ShanYanLog.logException("ExceptionShanYanTask", "initialization Exception_e", e)
        }
    }
}
