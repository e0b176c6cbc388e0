/*
 * Declares the login contract: login state, starting a login, reading the token, and logging out.
 */
package com.zendelia.api.login

import com.zendelia.base.ui.IBaseProvider

interface ILoginData:IBaseProvider {
    fun isLoggedIn():Boolean
    fun login()
    fun getToken(): String?
    fun logout()
}
