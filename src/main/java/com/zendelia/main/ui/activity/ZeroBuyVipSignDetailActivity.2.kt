package com.zendelia.main.ui.activity

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.zendelia.base.advert.AdAwardsResultBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.ui.dialog.SignTipDialog
import reward.RewardVideoState
import toast.showToast
import app.core.ComposeLocalImage
import app.core.HeightSpacer

@Route(path = "/main/zero_buy_vip_sign_detail")
class ZeroBuyVipSignDetailActivity : BaseActivityCompose() {


    /** Header with the rule and reminder buttons, then the sign table and the task list. */
    @Composable
    private fun showContent() {

        // This is both the negative spacing and the overlap. The sign table's top sits 67.dp above
        // the header's bottom edge, so changing it moves the table by the same amount.
        val frame_btm_height = 67.dp
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Negative spacing lets the sign table overlap the bottom of the header image
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(-frame_btm_height),
                horizontalAlignment = Alignment.Start
            ) {
                Box(contentAlignment = Alignment.TopStart) {
                    ComposeLocalImage(
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter),
                        R.drawable.zero_buy_vip_sign_top_bg
                    )
                    // Aligned to the top end and padded by the status bar, so the buttons stay at
                    // the right edge below the system bar.
                    Column(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .statusBarsPadding(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        HeightSpacer(28.dp)
                        // Only the start corners are rounded, so each pill appears attached to the
                        // right screen edge.
                        Box(
                            modifier = Modifier
                                .background(
                                    color = Color.Black.copy(alpha = 0.25f),
                                    shape = RoundedCornerShape(
                                        topStart = 96.dp,
                                        topEnd = 0.dp,
                                        bottomStart = 96.dp,
                                        bottomEnd = 0.dp
                                    )
                                )
                                .padding(horizontal = 10.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier.clickableNoRipple { showRules() },
                                text = "规则",
                                fontWeight = FontWeight.Bold,
                                fontSize = 13.sp,
                                color = Color.White,
                            )
                        }

                        Box(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .background(
                                    color = Color.Black.copy(alpha = 0.25f),
                                    shape = RoundedCornerShape(
                                        topStart = 96.dp,
                                        topEnd = 0.dp,
                                        bottomStart = 96.dp,
                                        bottomEnd = 0.dp
                                    )
                                )
                                .padding(horizontal = 10.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier.clickableNoRipple { showSignTipDialog() },
                                text = "提醒",
                                fontWeight = FontWeight.Bold,
                                fontSize = 13.sp,
                                color = Color.White,
                            )
                        }
                    }
                }

                SignTable()
            }

            // This sits outside the overlapping column, so it follows the sign table with ordinary
            // spacing.
            renderTaskView()

            HeightSpacer(15.dp)
        }
    }


    fun showSignTipDialog() {
        SignTipDialog().showDialog(supportFragmentManager)
    }


    companion object {
        fun showRules() {
            CommonUtils.openWebView("签到活动规则", "vipActivity")
        }

        /** Handles a reward-ad result; purely numeric payloads are ignored. */
        fun onAdAwardsResult(activity: ZeroBuyVipSignDetailActivity, result: Any) {
            // TextUtils.isDigitsOnly also returns true for an empty string, so empty results are
            // skipped along with purely numeric ones.
            if (!TextUtils.isDigitsOnly(result.toString())) {
                // Any other payload is expected to be AdAwardsResultBean JSON; malformed JSON
                // makes Gson throw out of this method.
                val bean = Gson().fromJson(result.toString(), AdAwardsResultBean::class.java)
                // Any adPlayType other than these three is ignored. The three branches differ only
                // in which dialog follows a successful sign.
                when (bean.adPlayType) {
                    10024 -> {
                        // The reward is granted only after a fully watched video; otherwise the
                        // user gets a toast and sign is never called.
                        if (!RewardVideoState.isWatchComplete()) {
                            showToast("未完整观看视频，奖励发放失败", 0)
                        } else {
                            // The loading dialog goes up before the sign request starts; the
                            // callback then receives the sign result info.
                            activity.loadingDialog.show()
                            activity.viewModel.sign { info -> showRedSuccessDialog(activity, bean, info) }
                        }
                    }

                    10025 -> {
                        if (!RewardVideoState.isWatchComplete()) {
                            showToast("未完整观看视频，奖励发放失败", 0)
                        } else {
                            activity.loadingDialog.show()
                            activity.viewModel.sign { info -> showRedTaskSuccessDialog(activity, bean, info) }
                        }
                    }

                    10026 -> {
                        if (!RewardVideoState.isWatchComplete()) {
                            showToast("未完整观看视频，奖励发放失败", 0)
                        } else {
                            activity.loadingDialog.show()
                            activity.viewModel.sign { info -> showWinSignCardDialog(activity, info) }
                        }
                    }
                }
            }
        }
    }

}
