/*
 * Declares the app-level contract: ID and version lookups plus create and release lifecycle hooks.
 */
package com.zendelia.base.api

import com.zendelia.base.ui.IBaseProvider

interface IApp : IBaseProvider {
    /** 获取应用APPID */
    fun getAppId(): String
    /** 获取应用版本号 */
    fun getAppVersion(): String
    /** app创建时调用 */
    fun onAppCreate()
    /** 退出app时调用 */
    fun release()
}
