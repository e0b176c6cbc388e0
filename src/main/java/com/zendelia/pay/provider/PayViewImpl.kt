/*
 * Builds payment dialogs for callers that reach this service through ARouter. Each public method
 * creates a PayDialog with a success callback, a second callback and a page source, then attaches
 * it to a fragment manager. In the recharge variants the success callback can also open the pay
 * result page, passing on the amount the dialog reports. The showRechargeDialog overloads pass
 * isFinish false, so they never navigate.
 */
package com.zendelia.pay.provider

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.base.api.IPayView
import com.zendelia.base.bean.PayDialogParam
import com.zendelia.pay.PayDialog

@Route(path = "/pay/view_service")
class PayViewImpl : IPayView {

    override fun init(context: Context) {
        super.init(context)
    }

    /**
     * The amount handed to the first callback is ignored here, and the param's success and fail
     * run only when they are set.
     */
    override fun showPayDialog(activity: FragmentActivity, param: PayDialogParam) {
        PayDialog({
            param.success?.invoke()
        }, {
            param.fail?.invoke()
        }, param.source)
            .setBeanParams(param.typeName, param.cost, param.accountAmount)
            .addOrShow(activity.supportFragmentManager)
    }

    override fun showRechargeDialogForFragment(
        fragment: Fragment,
        btnText: String,
        payClick: (() -> Unit?)?,
        pageSource: String,
        success: (() -> Unit?)?,
        isFinish: Boolean
    ) {
        // The child fragment manager ties the dialog to the fragment rather than to its activity.
        // success always runs before the optional navigation to the result page.
        PayDialog({ amount ->
            success?.invoke()
            if (isFinish) {
                navigateToPayResult(amount, btnText)
            }
        }, {
            payClick?.invoke()
        }, pageSource).addOrShow(fragment.childFragmentManager)
    }

    override fun showRechargeDialogForActivity(
        activity: FragmentActivity,
        btnText: String,
        payClick: (() -> Unit?)?,
        pageSource: String,
        success: (() -> Unit?)?,
        isFinish: Boolean
    ) {
        // Same flow as the fragment variant, but the dialog is attached to the activity's
        // supportFragmentManager.
        PayDialog({ amount ->
            success?.invoke()
            if (isFinish) {
                navigateToPayResult(amount, btnText)
            }
        }, {
            payClick?.invoke()
        }, pageSource).addOrShow(activity.supportFragmentManager)
    }

    /**
     * Callers pass the button text as the second argument, so the result page receives it under
     * the key btnText.
     */
    private fun navigateToPayResult(rechargeAmount: String, accountAmount: String?) {
        ARouter.getInstance().build("/pay/result/activity")
            .withString("recharge_amount", rechargeAmount)
            .withString("btnText", accountAmount)
            .navigation()
    }

    // The interface's plain form: the content names the page source, the confirm listener runs after paying.
    override fun showRechargeDialog(activity: FragmentActivity, dialogContent: String, confirmListener: () -> Unit, confirmButtonText: String, cancelListener: (() -> Unit)?, isOutsideTouchable: Boolean) =
        showRechargeDialogForActivity(activity, confirmButtonText, cancelListener, dialogContent, confirmListener, false)

    /**
     * This is the fragment counterpart of the overload above, mapping its arguments onto the same
     * positions.
     */
    override fun showRechargeDialog(fragment: Fragment, content: String, confirmListener: () -> Unit, confirmButtonText: String, cancelListener: (() -> Unit)?, isOutsideTouchable: Boolean) =
        showRechargeDialogForFragment(fragment, confirmButtonText, cancelListener, content, confirmListener, false)
}
