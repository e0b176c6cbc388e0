package com.zendelia.base.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zendelia.base.bean.PayDialogParam
import com.zendelia.base.ui.IBaseProvider

/**
 * Recharge dialogs come as Activity and Fragment overloads with the same defaults: no cancel
 * callback, outside touch cancellable.
 */
interface IPayView : IBaseProvider {
    /**
     * All settings travel in param; unlike showRechargeDialog there is no Fragment overload.
     */
    fun showPayDialog(activity: FragmentActivity, param: PayDialogParam)
    /**
     * 显示充值弹窗（在Activity中使用）
     * @param activity FragmentActivity 上下文
     * @param dialogContent String 弹窗内容文本
     * @param confirmListener () -> Unit 确认按钮点击事件回调
     * @param confirmButtonText String 确认按钮显示的文字
     * @param cancelListener (() -> Unit)? 取消按钮点击事件回调（可选）
     * @param isOutsideTouchable Boolean 点击弹窗外部是否可取消，默认为true
     */
    fun showRechargeDialog(activity: FragmentActivity, dialogContent: String, confirmListener: () -> Unit, confirmButtonText: String, cancelListener: (() -> Unit)? = null, isOutsideTouchable: Boolean = true)
    /**
     * 显示充值弹窗（在Fragment中使用）
     * @param fragment Fragment 当前Fragment实例
     * @param content String 弹窗内容文本
     * @param confirmListener () -> Unit 确认按钮点击事件回调
     * @param confirmButtonText String 确认按钮显示的文字
     * @param cancelListener (() -> Unit)? 取消按钮点击事件回调（可选）
     * @param isOutsideTouchable Boolean 点击弹窗外部是否可取消，默认为true
     */
    fun showRechargeDialog(fragment: Fragment, content: String, confirmListener: () -> Unit, confirmButtonText: String, cancelListener: (() -> Unit)? = null, isOutsideTouchable: Boolean = true)
    // vip_pay
    /** The recharge dialog as the pay module shows it: payClick runs when it is closed unpaid, success after paying; isFinish opens the result page. */
    fun showRechargeDialogForActivity(activity: FragmentActivity, btnText: String, payClick: (() -> Unit?)?, pageSource: String, success: (() -> Unit?)? = null, isFinish: Boolean = false)
    fun showRechargeDialogForFragment(fragment: Fragment, btnText: String, payClick: (() -> Unit?)?, pageSource: String, success: (() -> Unit?)? = null, isFinish: Boolean = false)
}
