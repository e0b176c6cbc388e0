/*
 * Declares a provider that builds a user view for a Context, or returns null.
 */
package com.zendelia.api.user

import android.content.Context

import com.zendelia.base.ui.IBaseProvider

import view.ViewResult

interface IUserView : IBaseProvider {
    fun createView(context:Context):ViewResult<*>?
}
