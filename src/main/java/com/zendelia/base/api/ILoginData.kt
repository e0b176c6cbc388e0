/*
 * Declares the login contract: an init hook, a suspending silent login with an untyped result,
 * token access and refresh, logout and login-state checks.
 */
package com.zendelia.base.api

import com.zendelia.base.ui.IBaseProvider

interface ILoginData : IBaseProvider {
    fun init()
    /**
     * 登录
     */
    suspend fun silenceLogin(): Any?
    /**
     * 退出
     */
    fun logout()
    /**
     * 刷新Token
     */
    fun refreshToken()
    /**
     * 登录成功
     */
    fun onLoginSuccess()
    /**
     * 获取Token
     */
    fun getUserToken(): String?
    /**
     * 重置登录
     */
    fun clearLoginState()
    /**是否已登录*/
    fun isLogin(): Boolean
}
