/*
 * Shows a non-cancelable, full-width prompt telling the user they lack enough beans and offering a
 * way to get more, built in Compose inside a view-bound dialog. Once the binding exists,
 * `initView` reports the page view to `RechargeTracker` and then hands rendering to
 * `CreateContentUI`. The `freeTry` flag picks the button layout: either a recharge button plus a
 * one-time free trial, or a plain No/Yes pair. Recharge paths call `showPayView`, which finds the
 * `IPayView` service and opens its recharge dialog on the top activity. The free-trial path goes
 * through `ContactWorkerVm` with the worker id given to the constructor.
 */
package com.zendelia.base.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import locator.getHashtable
import app.core.CallTarget
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.CreateDialog
import app.core.HeightSpacer
import app.core.RechargeTracker
import app.core.WidthSpacer
import com.zendelia.base.api.IPayView
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import config.AppConfig
import locator.ServiceLocator
import theme.ThemeColors
import toast.ToastUtils

/**
 * `mContactWorkerId` is only read by the free-trial button. `freeTry` is read once per composition
 * to choose the button set.
 */
class BeanDeficiencyDialog(val mContactWorkerId: Long?, val freeTry: Boolean) :
    BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * `by viewModels()` scopes the view model to this dialog fragment, so it is created on first
     * access and lives as long as the dialog does.
     */
    private val viewModel: ContactWorkerVm by viewModels()

    /**
     * Runs at construction, so these settings are recorded before the dialog is first shown.
     */
    init {
        setNotCancelableOnShow()
        // The dialog takes the full window width.
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * `BaseDialog` calls this to get the binding, whose `composeView` hosts all of the content.
     */
    override fun inflateBinding(): DialogBaseLayoutBinding = DialogBaseLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()

        // Records the page view for the contact-worker target each time the view is initialised,
        // before any content is drawn.
        RechargeTracker.reportPageShowByCode(activity, CallTarget.CONTACT_WORKER, true)

        // Compose content is set after `super.initView()`, which ensures `binding` is available.
        binding.composeView.setContent {
            CreateContentUI()
        }
    }

    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The dialog card is 302dp wide and carries the fixed title string. The lambda fills
            // its body.
            CreateDialog(
                302.dp,
                tipText = "温馨提示"
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // A small close icon aligned to the right. Tapping it dismisses without
                    // recharging or calling anything.
                    ComposeLocalImage(
                        modifier = Modifier
                            .size(20.dp)
                            .clickableNoRipple {
                                dismiss()
                            }
                            .align(Alignment.End),
                        localRes = R.mipmap.main_ic_close,
                        colorFilter = ColorFilter.tint(ThemeColors.primary().copy(alpha = 0.5f))
                    )

                    HeightSpacer(14.dp)

                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = "您的开工豆不足\n是否前往获取开工豆？",
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                    )

                    HeightSpacer(20.dp)

                    // With `freeTry = true`, two full-width buttons are stacked: recharge, then
                    // the limited free trial. With `false`, a No/Yes row is shown, where "Yes"
                    // recharges.
                    if (freeTry) {
                        ComposeButton(
                            text = "获取开工豆",
                            modifier = Modifier
                                .size(205.dp, 43.dp)
                                .background(color = ThemeColors.primary(), shape = CircleShape)
                                .clickableNoRipple {
                                    // `showPayView` runs before `dismiss()`, so the top activity
                                    // is looked up while this dialog is still showing.
                                    showPayView()
                                    dismiss()
                                },
                            childColor = Color.White
                        )

                        HeightSpacer(10.dp)

                        ComposeButton(
                            text = "免费体验（限1次）",
                            modifier = Modifier
                                .size(205.dp, 43.dp)
                                .border(
                                    2.dp,
                                    ThemeColors.primary(),
                                    CircleShape
                                )
                                .clickableNoRipple {
                                    mContactWorkerId.let {
                                        // Passes the worker id to the view model along with a
                                        // callback. The dialog closes only when that callback
                                        // runs, not at the moment of the tap.
                                        viewModel.callFreeWorker(it) {
                                            dismiss()
                                        }
                                    }
                                },
                            childColor = ThemeColors.primary()
                        )
                    } else {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            ComposeButton(
                                text = "否",
                                modifier = Modifier
                                    .size(115.dp, 43.dp)
                                    .border(
                                        2.dp,
                                        ThemeColors.primary(),
                                        CircleShape
                                    )
                                    .clickableNoRipple {
                                        // "No" just closes the dialog, with no tracking or payment
                                        // call.
                                        dismiss()
                                    },
                                childColor = ThemeColors.primary()
                            )

                            WidthSpacer(10.dp)

                            ComposeButton(
                                text = "是",
                                modifier = Modifier
                                    .size(115.dp, 43.dp)
                                    .background(color = ThemeColors.primary(), shape = CircleShape)
                                    .clickableNoRipple {
                                        // Same order as the other recharge button: open the pay
                                        // view first, then dismiss.
                                        showPayView()
                                        dismiss()
                                    },
                                childColor = Color.White
                            )
                        }
                    }
                    // Bottom padding below whichever button layout was chosen.
                    HeightSpacer(5.dp)
                }
            }
        }
    }

    /**
     * If there is no top activity, or the resolved service is not an `IPayView`, nothing happens.
     */
    private fun showPayView() {
        CommonUtils.getTopActivity()?.let {
            // Looks up the pay service once and caches it
            val payView = getHashtable()[IPayView::class.java]
                ?: ServiceLocator.getInstance().getService(IPayView::class.java)
                    .also { service ->
                        getHashtable()[IPayView::class.java] = service
                    }
            // Opens the recharge dialog on the top activity, passing a label string, the
            // failure-toast callback and the current `AppConfig.pageSource`.
            if (payView is IPayView) payView.showRechargeDialogForActivity(
                it, "完成", ::showRechargeFailedToast, AppConfig.pageSource
            )
        }
    }

    /**
     * Passed as a function reference to the recharge dialog and shows a fixed toast message when
     * that dialog invokes it.
     */
    private fun showRechargeFailedToast() {
        ToastUtils.show("充值失败")
    }

}
