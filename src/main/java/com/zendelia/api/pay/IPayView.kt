/*
 * Declares a payment UI provider that works from either a Fragment or a FragmentActivity host. It
 * can show a pay dialog configured by a PayDialogParam, or it can start a payment directly from a
 * type name, a success callback and a source.
 */
package com.zendelia.api.pay

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zendelia.base.ui.IBaseProvider

interface IPayView : IBaseProvider {

    fun showPayDialogInFragment(fragment: Fragment, param: PayDialogParam)

    fun showPayDialogInActivity(activity: FragmentActivity, param: PayDialogParam)

    fun payInFragment(
            fragment: Fragment,
            typeName: String,
            success: () -> Unit,
            source: String
    )

    fun payInActivity(
            activity: FragmentActivity,
            typeName: String,
            success: () -> Unit,
            source: String
    )

}
