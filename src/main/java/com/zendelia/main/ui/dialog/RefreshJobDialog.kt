/*
 * Shows a dialog that offers to refresh a job posting at a cost of consumeCount units, drawn in
 * Compose inside a view-binding layout. onBindData copies source into the activity-scoped view
 * model's workBeanId and sets the Compose content, which picks the MoreOne or OnlyOne layout by
 * variant. Each button calls a companion handler that reports a tracking event and then either
 * dismisses the dialog or calls refreshJob. refreshJob compares workBeanId with consumeCount and
 * either opens a recharge dialog through IPayView or asks the view model to refresh the job,
 * closing only when that succeeds. markResumed pushes a recharge scene, and the close, cancel and
 * refresh-finished paths pop it before dismissing.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import locator.hashtable
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.RechargeTracker
import app.core.RetentionType
import com.zendelia.base.api.IPayView
import com.zendelia.base.bean.JobDetail
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import config.AppConfig
import locator.ServiceLocator
import theme.ThemeColors
import toast.ToastUtils

/**
 * recruitInfo supplies the title, work types and id shown and refreshed; consumeCount appears in
 * the prompt and is the threshold in refreshJob; source is copied into viewModel.workBeanId;
 * variant above 1 selects the two-choice layout.
 */
class RefreshJobDialog(
    val recruitInfo: JobDetail,
    val consumeCount: Int,
    val source : Int,
    val variant : Int,
) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * The click handlers live here as functions that take the dialog, so each Compose click lambda
     * only forwards this@RefreshJobDialog. Every handler that reacts to a button reports its own
     * event name first, so the two layouts can be told apart in tracking.
     */
    companion object {

        /**
         * Opens the web view with these title and key arguments, then dismisses. It does not pop
         * the recharge scene the way the close handlers do.
         */
        private fun onRefreshOtherClick(dialog: RefreshJobDialog) {
            BuryTracker.reportEvent("WORKER_PAGE_REFRESH_MORE_DIALOG_REFRESH_OTHER_CLICK")
            CommonUtils.openWebView("我的招工","worker")
            dialog.dismiss()
        }

        /**
         * Does not dismiss here. Whether the dialog closes depends on refreshJob: it closes on
         * refresh success and stays open while a recharge is offered.
         */
        private fun onRefreshCurrentClick(dialog: RefreshJobDialog) {
            BuryTracker.reportEvent("WORKER_PAGE_REFRESH_MORE_DIALOG_REFRESH_CURRENT_CLICK")
            dialog.refreshJob()
        }

        /**
         * Pops the scene pushed in markResumed before dismissing, so the tracker's scene stack
         * stays balanced for this close button.
         */
        private fun onMoreOneCloseClick(dialog: RefreshJobDialog) {
            RechargeTracker.popScene(dialog.activity)
            BuryTracker.reportEvent("WORKER_PAGE_REFRESH_MORE_DIALOG_CLOSE_CLICK")
            dialog.dismiss()
        }

        private fun onOneCloseClick(dialog: RefreshJobDialog) {
            RechargeTracker.popScene(dialog.activity)
            BuryTracker.reportEvent("WORKER_PAGE_REFRESH_ONE_DIALOG_CLOSE_CLICK")
            dialog.dismiss()
        }

        /**
         * The "我已招满" button in the single layout ends here. It is treated like a close: pop the
         * scene, then dismiss.
         */
        private fun onOneCancelClick(dialog: RefreshJobDialog) {
            RechargeTracker.popScene(dialog.activity)
            BuryTracker.reportEvent("WORKER_PAGE_REFRESH_ONE_DIALOG_CANCEL_CLICK")
            dialog.dismiss()
        }

        /**
         * This is the same flow as onRefreshCurrentClick, with only the reported event name
         * differing.
         */
        private fun onOneRefreshClick(dialog: RefreshJobDialog) {
            BuryTracker.reportEvent("WORKER_PAGE_REFRESH_ONE_DIALOG_REFRESH_CLICK")
            dialog.refreshJob()
        }

        /**
         * Passed as the payClick callback of the recharge dialog in refreshJob, so it shows a
         * recharge-failed toast.
         */
        private fun onRechargeFailed() {
            ToastUtils.showToast("充值失败")
        }

        /**
         * After a successful recharge it reloads login info through the view model and leaves the
         * dialog open. The user must tap refresh again for refreshJob to re-check the balance.
         */
        private fun onRechargeSucceeded(dialog: RefreshJobDialog) {
            ToastUtils.showToast("充值成功")
            dialog.viewModel.refreshLoginInfo()
        }

        /**
         * Runs only from the view model's success callback in refreshJob. It pops the scene, then
         * dismisses.
         */
        private fun onRefreshFinished(dialog: RefreshJobDialog) {
            RechargeTracker.popScene(dialog.activity)
            dialog.dismiss()
        }
    }

    /**
     * Scoped to the host activity, so the same RefreshJobVM instance is shared with that activity
     * and its other fragments, and survives this dialog being dismissed.
     */
    val viewModel: RefreshJobVM by activityViewModels()

    /**
     * Both settings are recorded here and applied when the dialog shows. Full width lets the fixed
     * 302dp card sit centered in the full-width Column.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }
    
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        // Must run before any button can call refreshJob, because refreshJob reads workBeanId as
        // the value compared with consumeCount.
        viewModel.workBeanId = source
        // The Compose tree is hosted in the binding's composeView, so the dialog shell stays a
        // view-based BaseDialog.
        binding.composeView.setContent {
            CreateContentUI()
        }
        // Reports the dialog page show once per bind, separately from the per-layout codes
        // reported from inside the composables.
        RechargeTracker.reportPageShowByCode(activity,CallTarget.REFRESH_RECRUIT_INFO_DIALOG,true)
    }

    override fun markResumed() {
        super.markResumed()
        // Runs on every resume, so each resume pushes a scene. The handlers that dismiss pop one.
        RechargeTracker.pushSceneByCode(activity,RetentionType.FIND_WORKER_ANY_DIALOG,true)
    }

    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // For example, variant 2 or 5 shows MoreOne, and variant 1, 0 or a negative value
            // shows OnlyOne.
            if (variant>1) {
                MoreOne()
            } else {
                OnlyOne()
            }

        }


    }


    /**
     * This layout is the two-choice version: a 302x248dp card with a job summary box, plus buttons
     * to refresh other postings or this one.
     */
    @Composable
    fun MoreOne() {
        // Keyed on Unit, so exposure code 152009 is reported once when this layout enters
        // composition, not on each recomposition.
        LaunchedEffect(Unit) {
            BuryTracker.reportCode("152009")
        }
        Box(
            modifier = Modifier.size(302.dp, 248.dp)
        ) {
            ComposeLocalImage(
                modifier = Modifier.fillMaxSize(),
                id = R.drawable.refresh_job_dialog_bg
            )
            // The close icon is aligned to the card's top-right corner and inset by 21dp. Its
            // click is handled by onMoreOneCloseClick.
            ComposeLocalImage(
                modifier = Modifier
                    .align(alignment = Alignment.TopEnd)
                    .padding(top = 21.dp, end = 21.dp)
                    .size(19.dp, 19.dp)
                    .clickableNoRipple { onMoreOneCloseClick(this@RefreshJobDialog) },
                id = R.drawable.refresh_job_dialog_close
            )
            Column(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .align(Alignment.TopCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The cost line interpolates consumeCount. For example, 3 renders as "消耗3个开工豆".
                Text(
                    text = "查询到您的招聘状态为招聘中\n消耗${consumeCount}个开工豆，立即刷新",
                    color = Color(0xFF1BCB9B),
                    fontWeight = FontWeight.Bold,
                    lineHeight = 21.sp,
                    fontSize = 15.sp
                )
                // The summary box is fixed at 232x88dp. The title is capped at two lines and the
                // work types at one line, both ellipsized, so long text cannot push the buttons
                // down.
                Column(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(232.dp, 88.dp)
                        .shadow(
                            elevation = 6.dp,
                            shape = RoundedCornerShape(4.dp),
                            ambientColor = Color(0x1A000000),
                            spotColor = Color(0x1A000000),
                        )
                        .background(Color.White, RoundedCornerShape(4.dp))
                        .padding(horizontal = 11.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = recruitInfo.title.toString(),
                        fontSize = 15.sp,
                        lineHeight = 23.sp,
                        color = Color.Black,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    // Joins the work type names with "/" and puts no trailing separator after the
                    // last name. For example, ["A","B","C"] gives "A/B/C" and ["A"] gives "A". A
                    // null or empty list gives "". With no key, remember builds the string only
                    // once per composition entry.
                    val workTypes = remember {
                        buildString {
                            recruitInfo.workTypeNameList?.iterator()?.let { iterator ->
                                while (iterator.hasNext()) {
                                    append(iterator.next())
                                    if (iterator.hasNext()) {
                                        append("/")
                                    }
                                }
                            }
                        }
                    }

                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = workTypes,
                        fontSize = 13.sp,
                        color = ThemeColors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // The outlined button goes to other postings and the filled gradient button
                // refreshes this one. Both wrap their text.
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .background(Color.White, RoundedCornerShape(22.dp))
                            .border(
                                width = 2.dp,
                                color = Color(0xFF357EF6),
                                shape = RoundedCornerShape(22.dp)
                            )
                            .padding(horizontal = 10.dp, vertical = 10.dp)
                            .clickableNoRipple {
                               // Leaves this dialog for the web view listing.
                               onRefreshOtherClick(this@RefreshJobDialog)
                            },
                        text = "刷新其他信息",
                        color = Color(0xFF357EF6),
                        fontWeight = FontWeight.Bold,
                        fontSize = 17.sp
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .background(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(
                                        Color(0xFF4293F6),
                                        Color(0xFF3178F6)
                                    )
                                ),
                                shape = RoundedCornerShape(22.dp)
                            )
                            .padding(horizontal = 10.dp, vertical = 10.dp)
                            .clickableNoRipple {
                               // This is the same flow as the single layout's refresh button.
                               onRefreshCurrentClick(this@RefreshJobDialog)
                            },
                        text = "刷新此招工信息",
                        color = Color(0xFFFFFFFF),
                        fontWeight = FontWeight.Bold,
                        fontSize = 17.sp
                    )
                }

            }
        }

    }

    /**
     * This is the single-choice version: a shorter 302x208dp card with its own background, a
     * larger prompt, and cancel and refresh buttons.
     */
    @Composable
    fun OnlyOne() {
        // Keyed on Unit, so exposure code 152008 is reported once per entry into composition.
        LaunchedEffect(Unit) {
            BuryTracker.reportCode("152008")
        }
        Box(modifier = Modifier.size(302.dp, 208.dp)
        ) {
            ComposeLocalImage(
                modifier = Modifier.fillMaxSize(),
                id = R.drawable.refresh_job_dialog_bg2
            )
            ComposeLocalImage(
                modifier = Modifier
                    .align(alignment = Alignment.TopEnd)
                    .padding(top = 21.dp, end = 21.dp)
                    .size(19.dp, 19.dp)
                    .clickableNoRipple { onOneCloseClick(this@RefreshJobDialog) },
                id = R.drawable.refresh_job_dialog_close
            )

            // The 64dp top padding sits lower than MoreOne's 40dp because this layout has no
            // summary box.
            Column(
                modifier = Modifier
                    .padding(top = 64.dp)
                    .align(Alignment.TopCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "查询到您的招聘状态为招聘中\n消耗${consumeCount}个开工豆，立即刷新",
                    color = Color(0xFF333333),
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                    fontSize = 17.sp
                )
                // These buttons use 20dp horizontal padding, wider than MoreOne's 10dp, and sit
                // 6dp apart instead of 8dp.
                Row(
                    modifier = Modifier
                        .padding(top = 29.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .background(Color.White, RoundedCornerShape(22.dp))
                            .border(
                                width = 2.dp,
                                color = Color(0xFF357EF6),
                                shape = RoundedCornerShape(22.dp)
                            )
                            .padding(horizontal = 20.dp, vertical = 10.dp)
                            .clickableNoRipple {
                                // Dismisses without refreshing, as a close does.
                                onOneCancelClick(this@RefreshJobDialog)
                            },
                        text = "我已招满",
                        color = Color(0xFF357EF6),
                        fontWeight = FontWeight.Bold,
                        fontSize = 17.sp
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .background(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(
                                        Color(0xFF4293F6),
                                        Color(0xFF3178F6)
                                    )
                                ),
                                shape = RoundedCornerShape(22.dp)
                            )
                            .padding(horizontal = 20.dp, vertical = 10.dp)
                            .clickableNoRipple {
                                // Goes through refreshJob, so a balance below the cost opens the
                                // recharge dialog instead.
                                onOneRefreshClick(this@RefreshJobDialog)
                            },
                        text = "立即刷新",
                        color = Color(0xFFFFFFFF),
                        fontWeight = FontWeight.Bold,
                        fontSize = 17.sp
                    )
                }
            }
        }

    }

    /**
     * Called from both refresh buttons. It either opens the recharge dialog or asks the view model
     * to refresh recruitInfo.id. For example, with workBeanId 2 and consumeCount 3 the recharge
     * dialog opens, and with workBeanId 3 the refresh request is sent.
     */
    fun refreshJob() {
        // Balance below the refresh cost: offer a recharge first
        if (viewModel.workBeanId < consumeCount) {
            // Skipped entirely when the dialog is no longer attached to an activity, so in that
            // case nothing is shown.
            activity?.let {
                // Inside apply, this is the cached entry for IPayView in hashtable, which may be
                // null.
                hashtable[IPayView::class.java].apply {
                    // On a cache miss it resolves IPayView from the service locator factory and
                    // stores it back in hashtable, so later calls reuse that instance. If the
                    // result is not an IPayView, the safe cast gives null and no dialog is shown.
                    val payView = (this ?: ServiceLocator.getFactory().resolve(IPayView::class.java).apply {
                        hashtable[IPayView::class.java] = this
                    }) as? IPayView
                    // The first positional arguments come before the named payClick, and the
                    // rest follow it by position. Keep this order if the signature changes.
                    payView?.showRechargeDialogForActivity(
                        it,
                        "完成",
                        payClick =  onRechargeFailed@{
                            // The label names this lambda so that its return could target it. It
                            // only forwards to the failure toast.
                            onRechargeFailed()
                        },
                        AppConfig.appVersion,
                        success = onRechargeSuccess@{
                            // On success, login info is refreshed, but the job refresh is not
                            // retried automatically.
                            onRechargeSucceeded(this@RefreshJobDialog)
                        },
                        false
                    )
                }
            }

        } else {
            // Dismissal happens only in success, so the dialog stays open if the refresh
            // does not succeed.
            viewModel.refreshJob(recruitInfo.id,success =  {
                onRefreshFinished(this@RefreshJobDialog)
            })
        }

    }

}
