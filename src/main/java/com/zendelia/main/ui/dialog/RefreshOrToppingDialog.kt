/*
 * Shows a dialog that cannot be cancelled and that asks the user either to refresh a listing or to
 * pin it to the top, drawn with Compose inside a view-binding layout. type 0 works on the worker
 * card and any other value works on the recruitment post. One flag test on the bean picks three
 * things: the message, the label on the action button, and what a click on that button does.
 * Refresh requests go to the activity-scoped ToppingViewModel. Pin requests go to an IWorkerView
 * that is fetched from ServiceLocator and cached in hashTable.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels

import locator.hashTable

import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.HeightSpacer

import com.zendelia.api.worker.IWorkerView
import com.zendelia.base.bean.IdentityShowBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

import locator.ServiceLocator

import theme.ThemeColors

/**
 * When bean is null, topFlag == true is false and todayRefresh… != true is true, so the refresh
 * branch is taken with a null id.
 */
class RefreshOrToppingDialog(
    private val type: Int = 0,
    private val bean: IdentityShowBean? = null
) : BaseDialog<DialogBaseLayoutBinding>() {
    /**
     * activityViewModels shares one ViewModel instance with the host activity, so the refresh
     * calls made here act on the activity's state.
     */
    private val viewModel: ToppingViewModel by activityViewModels()

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Back presses and taps outside the dialog do nothing, so only the two buttons close it.
        isCancelable = false
        // initView runs after createBinding, and composeView comes from DialogBaseLayoutBinding.
        binding.composeView.setContent {
            CreateUi()
        }
    }

    @Composable
    private fun CreateUi() {
        // Refresh is offered when the listing is already pinned, or when it has not been refreshed
        // today (false or null). Pinning is offered only when it is unpinned and already
        // refreshed. For example, topFlag=false with todayRefreshWorkCard=true gives the pin
        // message, and topFlag=true with todayRefreshWorkCard=true gives the refresh message.
        val content = if (type == 0) {
            if (bean?.topFlag == true || bean?.todayRefreshWorkCard != true) {//找活名片
                "你今日找活名片未刷新,刷新后预计被88位老板优先看到"
            } else {
                "你的排名靠后，去置顶找活名片，更容易让老板联系你"
            }
        } else {
            if (bean?.topFlag == true || bean?.todayRefreshRecruit != true) {//找招工
                "你已发布招工需求,今日未刷新,前往刷新，预计被88位工人看到"
            } else {
                "你的排名靠后，去置顶增加招工信息，更容易让工人联系你"
            }
        }
        // Uses the same condition as content and as the click handler, so all three must change
        // together or the label will not match the action.
        val text = if (type == 0) {
            if (bean?.topFlag == true || bean?.todayRefreshWorkCard != true) {//找活名片
                "立即刷新"
            } else {
                "去置顶"
            }
        } else {
            if (bean?.topFlag == true || bean?.todayRefreshRecruit != true) {//找招工
                "立即刷新"
            } else {
                "去置顶"
            }
        }
        // The column is aligned to BottomCenter, which lays the text and buttons over the lower
        // part of the background image inside a fixed 258dp width.
        Box(
            modifier = Modifier
                .width(258.dp)
        ) {
            ComposeLocalImage(
                modifier = Modifier
                    .fillMaxWidth(),
                drawId = R.drawable.ic_refresh_dialog_bg,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(20.dp)
                    .align(Alignment.BottomCenter)
            ) {
                Text(
                    text = content,
                    textAlign = TextAlign.Center,
                )
                HeightSpacer(height = 20.dp)
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Cancel only dismisses the dialog and sends no request.
                    ComposeButton(
                        text = "取消",
                        modifier = Modifier
                            .size(88.dp, 42.dp)
                            .border(1.dp, ThemeColors.accentColor(), CircleShape)
                            .clickableNoRipple {
                                dismiss()
                            },
                        color = ThemeColors.accentColor()
                    )
                    ComposeButton(
                        text = text,
                        modifier = Modifier
                            .size(112.dp, 42.dp)
                            .background(
                                Brush.horizontalGradient(
                                    colors = listOf(
                                        Color(0xFF32E5B4),
                                        Color(0xFF17BD8F),
                                    )
                                ), shape = CircleShape
                            )
                            .clickableNoRipple {
                                // Checks the flags again at click time to choose between
                                // refreshing and pinning, mirroring the label logic above.
                                if (type == 0) {
                                    if (bean?.topFlag == true || bean?.todayRefreshWorkCard != true) {//找活名片
                                        viewModel.refreshWorker(bean?.workCardId)
                                    } else {
                                        // Looks in hashTable first and falls back to
                                        // ServiceLocator, storing the result under the class key
                                        // so later clicks reuse it. The as? cast skips the call if
                                        // the result is null or is not an IWorkerView.
                                        var iWorkerView: Any? = hashTable[IWorkerView::class.java]
                                        if (iWorkerView == null) {
                                            iWorkerView = (ServiceLocator.getInstance()
                                                .getService(IWorkerView::class.java))
                                            hashTable[IWorkerView::class.java] = iWorkerView
                                        }
                                        (iWorkerView as? IWorkerView)?.updateStatus(bean?.workCardId.toString(), -1)
                                    }
                                } else {
                                    if (bean?.topFlag == true || bean?.todayRefreshRecruit != true) {//找招工
                                        viewModel.refreshJob(bean?.recruitId)
                                    } else {
                                        // Uses the same cached lookup as the worker-card branch,
                                        // but calls updateCount with recruitId instead of
                                        // updateStatus.
                                        var iWorkerView: Any? = hashTable[IWorkerView::class.java]
                                        if (iWorkerView == null) {
                                            iWorkerView = (ServiceLocator.getInstance()
                                                .getService(IWorkerView::class.java))
                                            hashTable[IWorkerView::class.java] = iWorkerView
                                        }
                                        (iWorkerView as? IWorkerView)?.updateCount(bean?.recruitId.toString(), -1)
                                    }
                                }
                                // Closes the dialog right after any of the four actions starts,
                                // without waiting for its outcome.
                                dismiss()
                            },
                    )
                }
            }
        }
    }
}
