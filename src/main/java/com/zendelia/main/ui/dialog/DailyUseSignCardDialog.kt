/*
 * Shows a dialog offering to fill one missed daily sign-in record with a replacement card, and
 * carries out the fill through the activity-scoped ZeroBuyVipSignDetailVM. Tapping the card button
 * runs onUseCardClick. When the user holds a card, it submits the sign-in right away and reports
 * the result. When the user has none, it launches a rewarded video, and the video's completion
 * returns over LiveEventBus on the "video_advert_finished" key. The observer reloads the sign
 * detail and hands it to one of two completion handlers, chosen by the play type the click used.
 * Filling the last record in the list may first need confirmation in LastSignWarnDialog, and
 * success there opens DailyLastSignSuccessDialog.
 */
package com.zendelia.main.ui.dialog

import android.text.TextUtils
import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.advert.AdAwardsResultBean
import com.zendelia.base.bean.SignInfo
import com.zendelia.base.bean.UserSignInRecordDto
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.AdUtils
import com.zendelia.common.ext.toJsonString
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.ui.activity.ZeroBuyVipSignDetailVM
import config.AppConfig
import app.dialog.PayLoadingDialog
import toast.ToastUtils
import app.core.ComposeLocalImage
import java.util.LinkedHashMap

/**
 * signInfo is the tapped record; it is located in the view model's userSignInList with indexOf, so
 * it must equal an element of that list, or a tap on the card button does nothing and the dialog
 * stays open.
 */
class DailyUseSignCardDialog(
    val signInfo : UserSignInRecordDto
): BaseDialog<DialogBaseLayoutBinding>()  {

    /**
     * Scoped to the host activity, so this is the same view model instance the activity and its
     * other fragments get; the counts and list read here are theirs.
     */
    private val signDetailVm by activityViewModels<ZeroBuyVipSignDetailVM>()
    /**
     * Created on first use because requireActivity needs the dialog to be attached; it is shown
     * before each submit or reload and dismissed by the handlers that receive a result.
     */
    private val loadingDialog by lazy {
        PayLoadingDialog(requireActivity())
    }
    init {
        setNotCancelableOnShow()
        setWidthOnShow(WindowManager.LayoutParams.MATCH_PARENT)
    }
    override fun inflateBinding(): DialogBaseLayoutBinding {
            return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Registered with this dialog as lifecycle owner, so the handlers below stop receiving
        // events once the dialog's lifecycle ends.
        observeAdFinishedEvent()
        binding.composeView.setContent {
                CreateContentUI()
        }
    }

    //观看补签卡视频 监听补签视频结果
    private fun observeAdFinishedEvent() {
        LiveEventBus
            .get("video_advert_finished", Any::class.java)
            .observe(this,  object : Observer<Any>{
               override fun onChanged(t: Any) {
                    // Payloads whose text is digits only carry no result object and are ignored;
                    // any other payload is parsed as JSON into AdAwardsResultBean.
                    if (TextUtils.isDigitsOnly(t.toString())) return
                    val result = Gson().fromJson(t.toString(),AdAwardsResultBean::class.java)
                    // 10027 is the play type onUseCardClick starts for a record that is not last,
                    // and 10028 the one for the last record; any other play type falls through and
                    // nothing happens here.
                    when (result.adPlayType) {
                        10027 -> {
                            if(!AppConfig.debugMode) {
                                ToastUtils.showToast("未完整观看视频，奖励发放失败", 0)
                            }else {
                                loadingDialog.show()
                                // The sign detail is reloaded rather than patched locally; the
                                // non-last handler then closes the dialog without reading the new
                                // list.
                                signDetailVm.loadSignDetail(onSuccess = { onVideoRepairSuccess(this@DailyUseSignCardDialog, it) })
                            }
                        }
                        10028 -> {
                            if(!AppConfig.debugMode) {
                                ToastUtils.showToast("未完整观看视频，奖励发放失败", 0)
                            }else {
                                loadingDialog.show()
                                // After reloading, the last-record handler decides from the fresh
                                // list whether any record is still unsigned.
                                signDetailVm.loadSignDetail(onSuccess = { onSignInfoLoadedAfterAd(this@DailyUseSignCardDialog, it) })
                            }
                        }
                    }
                }
            })
    }
    /**
     * The three counts are read straight from the view model during composition and captured by
     * the click lambda, so a tap acts on the values from the most recent composition.
     */
    @Composable
    private fun CreateContentUI(){
        Column(
            modifier = Modifier
                    .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Box(
                modifier = Modifier
                        .size(270.dp,274.dp)
            ) {
                ComposeLocalImage(
                    modifier = Modifier.fillMaxSize(),
                    resId = R.drawable.zero_buy_vip_sign_success_bg4)
                // Within this content, the close icon is the only control that dismisses the
                // dialog without filling anything.
                ComposeLocalImage(
                    modifier = Modifier.padding(15.dp)
                            .size(19.dp, 19.dp)
                            .align(Alignment.TopEnd)
                            .clickableNoRipple { dismiss() },
                    resId = R.drawable.zero_buy_vip_sign_dialog_close)
                Column(
                    modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    ComposeLocalImage(
                        resId = R.drawable.zero_buy_vip_sign_card,
                        modifier = Modifier.padding(top = 71.dp).size(width = 120.dp,
                            height = 75.dp)
                    )
                    //当前用户可用的补签次数
                    val enableRepairCount = signDetailVm.remainingReSignCount()
                    //可用补签卡张数
                    val replacementCardNumber = signDetailVm.signInfo?.replacementCardNum?:0
                    //可通过观看视频领取补签卡的次数
                    val replacementTaskAdNum = signDetailVm.signInfo?.replacementTaskAdNum?:0

                    //渲染UI
                    Text(
                        modifier = Modifier
                                .padding(top = 5.dp),
                        text = "可用补签卡" + replacementCardNumber + "张",
                        color = Color(0xFFFF0000),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // remainingReSignCount limits how many fills are allowed and is separate from
                    // the card count, so a user can hold cards and still be refused.
                    ComposeLocalImage(
                        resId = R.drawable.zero_buy_vip_sign_use_card,
                        modifier = Modifier
                                .padding(top = 10.dp)
                                .size(
                                    width = 232.dp,
                                    height = 60.dp
                                ).clickableNoRipple(onClick = {onUseCardClick(replacementCardNumber,enableRepairCount,this@DailyUseSignCardDialog,
                                replacementTaskAdNum)}),
                    )
                    // The hint follows the same split as onUseCardClick: with cards it shows the
                    // remaining fill count, and with no cards it invites the user to watch a
                    // video.
                    Text(
                        modifier = Modifier
                                .padding(top = 3.dp),
                        text = if(replacementCardNumber > 0) "剩余补签次数$enableRepairCount" + "次，请记得每天完成签到哦" else "观看视频可领取补签卡，并完成签到",
                        color = Color(0xFF7B2A05),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }

    /**
     * signDlg is this same dialog at its only call site. repairCount receives
     * replacementTaskAdNum, the number of videos still available for earning a card. The card
     * branch submits immediately, while the no-card branch only starts a video and finishes later
     * in the LiveEventBus observer.
     */
    private fun onUseCardClick(replacementCardNumber:Int,enableRepairCount:Int,signDlg:DailyUseSignCardDialog,repairCount:Int){
        if(replacementCardNumber > 0) {
            //当前用户没有补签次数
            if (enableRepairCount <= 0) {
                // Both branches stop here when no fills remain, and the dialog closes.
                ToastUtils.showToast("补签次数已达上限")
                signDlg.dismiss()
                return
            } else {
                //获取当前点击的签到记录
                val recordObj = signDlg.signDetailVm.signInfo?.userSignInList ?: return
                val index = recordObj.indexOf(signDlg.signInfo)
                // A record not found in the list gives -1, and the tap is dropped silently. For
                // example, with 7 records, index 6 counts as last and goes through the warning
                // check; indexes 0 to 5 submit directly.
                if (index < 0) return
                //判断当前点击的是否是最后一条记录
                val isLast = index ==
                            (signDlg.signDetailVm.signInfo?.userSignInList?.size ?: 0) - 1
                //补签结果回调
                val repairSignResult: (Boolean,Boolean) -> Unit = {result,isLastSign ->
                    signDlg.loadingDialog.dismiss()
                    if (result) {
                        ToastUtils.showToast("补签成功")
                        // isLastSign comes from submitSignIn's callback; the success dialog is
                        // attached to the parent fragment manager, not to this dialog, and then
                        // this dialog closes.
                        DailyLastSignSuccessDialog(success = isLastSign).show(signDlg.parentFragmentManager)
                        signDlg.dismiss()
                    } else {
                        ToastUtils.showToast("签到失败")
                    }
                }
                //当前点击的是最后一条记录
                if (isLast) {
                    // When canRecoverSign returns true, the warning dialog must be confirmed before
                    // repairing. Declining closes this dialog and repairs nothing.
                    if (signDlg.signDetailVm
                            .canRecoverSign(useReplacement = true)
                    ) {
                        LastSignWarnDialog { ensure ->
                            if (ensure) {
                                signDlg.loadingDialog.show()
                                signDlg.signDetailVm.submitSignIn(index, callback = repairSignResult)
                            } else {
                                signDlg.dismiss()
                            }
                        }.show(signDlg.parentFragmentManager)
                    } else {
                        // When no warning is needed, the last record is submitted with the same
                        // result handler as the confirmed path.
                        signDlg.loadingDialog.show()
                        signDlg.signDetailVm.submitSignIn(index, callback = repairSignResult)
                    }
                } else {
                    signDlg.loadingDialog.show()
                    // For a record that is not last, success only closes the dialog, and the
                    // second callback value is ignored.
                    signDlg.signDetailVm.submitSignIn(index, callback = { result, _ ->
                        signDlg.loadingDialog.dismiss()
                        if (result) {
                            ToastUtils.showToast("补签成功")
                            signDlg.dismiss()
                        } else {
                            // On failure the dialog stays open, so the button can be tapped again.
                            ToastUtils.showToast("签到失败")
                        }
                    })
                }
            }
        }else{
            //当前用户没有补签次数
            if (enableRepairCount <= 0) {
                ToastUtils.showToast("补签次数已达上限")
                signDlg.dismiss()
                return
            }
            //今日已领取过补签卡
            if(repairCount <= 0) {
                // A replacementTaskAdNum of zero means no video is left to earn a card today, so
                // no video is started.
                ToastUtils.showToast("今日已领取补签卡，请明天再试")
                signDlg.dismiss()
                return
            }
            val recordObj = signDlg.signDetailVm.signInfo?.userSignInList ?: return
            val index = recordObj.indexOf(signDlg.signInfo)
            // Same lookup as the card branch; no loading dialog is shown on this path, because the
            // fill happens only after the video ends.
            if (index < 0) return
            //判断当前点击的是否是最后一条记录
            val isLast = index ==
                    (signDlg.signDetailVm.signInfo?.userSignInList?.size
                        ?: 0) - 1
            //当前点击的是最后一条记录
            if (isLast) {
                // The last record gets the same warning check as the card branch, but confirming
                // starts a 10028 video instead of submitting, and declining closes the dialog.
                if (signDlg.signDetailVm
                        .canRecoverSign(useReplacement = true)
                ) {
                    LastSignWarnDialog { ensure ->
                        if (ensure) {
                            // The payload carries a 1-based position, so the third record, at
                            // index 2, is sent with "index" set to 3.
                            AdUtils.showAdvertByJson(signDlg.activity, 10028, 134, LinkedHashMap<String, Any>().apply { put("index", index + 1) }.toJsonString())
                        } else signDlg.dismiss()
                    }.show(signDlg.parentFragmentManager)
                } else {
                    AdUtils.showAdvertByJson(signDlg.activity, 10028, 134, LinkedHashMap<String, Any>().apply { put("index", index + 1) }.toJsonString())
                }
            } else {
                // Records that are not last use play type 10027, which the observer routes to
                // onVideoRepairSuccess.
                AdUtils.showAdvertByJson(signDlg.activity, 10027, 134, LinkedHashMap<String, Any>().apply { put("index", index + 1) }.toJsonString())
            }
        }
    }

    /**
     * 观看最后一条补签卡视频 完成后的回调
     */
    private fun onSignInfoLoadedAfterAd(
        signDlg: DailyUseSignCardDialog,
        signInfo: SignInfo?
    ) {
        // The signInfo parameter is the freshly loaded detail and shadows the dialog's own
        // signInfo property, the tapped record.
        signDlg.loadingDialog.dismiss()
        ToastUtils.showToast("补签成功")
        // Counts records still at status 0 in the reloaded list. The success flag is true only
        // when that count is 0: statuses [1,0,1] give false, [1,1] give true, and a null list
        // gives false.
        val userNoSignCount = signInfo?.userSignInList
            ?.filter { it.status == 0 }?.count()
        DailyLastSignSuccessDialog(success = userNoSignCount != null && userNoSignCount == 0)
            .show(signDlg.parentFragmentManager)
        signDlg.dismiss()
    }

    /**
     * 观看非最后一条补签卡视频 完成后
     */
    private fun onVideoRepairSuccess(signDlg : DailyUseSignCardDialog,
                                     signInfo: SignInfo?) {
        // The reloaded detail is not read here; the handler hides the loading dialog, shows the
        // success toast and closes the dialog.
        signDlg.loadingDialog.dismiss()
        ToastUtils.showToast("补签成功")
        signDlg.dismiss()
    }
}
