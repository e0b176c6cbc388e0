/*
 * Shows a non-cancelable, full-width invite-friends dialog whose Compose content offers four share
 * actions: a WeChat chat share, a WeChat Moments share, a face-to-face QR page and copying a link.
 * initView logs a show event and installs the Compose tree, with CreateUi drawing the poster and
 * buttons and CountDownCloseBtn drawing the close control below it. Each button logs a click with
 * pageSource first. The WeChat and copy actions then ask ShareLinkVM for a URL and dismiss the
 * dialog only inside the callback that delivers it. The constructor values are read from inside
 * the click lambdas, so they must be set when the dialog is built.
 */
package com.zendelia.base.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.vm.ShareLinkVM
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import app.core.BuryTracker
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.WxShareHelper
import kotlinx.coroutines.delay
import toast.ToastUtils

/**
 * Dialog fragment configured entirely through constructor defaults; showAward toggles the badge on
 * every button, businessId and pageType go to the share-URL request and the QR page query, and the
 * three share* strings feed only the WeChat calls.
 */
class InviteFriendShareDialog(
    private var showAward: Boolean = true,
    private var pageSource: String = "",
    private var businessId: Long = 0,
    private var pageType: Int = 0,
    private var shareTitle: String = "",
    private var shareDescription: String = "",
    private var shareCover: String = ""
) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Fragment-scoped ViewModel from the androidx viewModels delegate, created on first access in
     * a click handler; both URL requests go through it.
     */
    private val shareLinkVM by viewModels<ShareLinkVM>()
    private val logoBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.ic_share_logo)
    }

    /**
     * Runs at construction, so the dialog is already non-cancelable and full-width before
     * initView; the only ways out are the countdown close button and a completed share or copy.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * Inflates the shared base layout; its composeView is the single host for all the UI drawn
     * below.
     */
    override fun createViewBinding(): DialogBaseLayoutBinding =
        DialogBaseLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // The show event is logged with the same pageSource that every click event below uses, so
        // impressions and clicks can be matched by source.
        BuryTracker.trackShow("154003", pageSource)
        // Everything visible comes from Compose; the binding only supplies this container.
        binding.composeView.setContent {
            CreateUi()
        }
    }

    /**
     * Delays the close control by three seconds. The counter starts at 3, and each change of its
     * value restarts the LaunchedEffect below. That effect waits one second and decrements, so the
     * badge reads 3, 2, 1 and then, at 0, is replaced by the tappable close icon.
     */
    @Composable
    fun CountDownCloseBtn() {
        // remember keeps the counter across recompositions, so the countdown does not reset each
        // time the button redraws.
        val countdown = remember { mutableIntStateOf(3) }
        Box {
            // While the count is positive, a grey circular badge shows the number. Nothing on this
            // branch calls dismiss, so the user cannot close the dialog yet.
            if (countdown.value > 0) {
                ComposeButton(
                    text = countdown.value.toString(), modifier = Modifier
                        .size(20.dp)
                        .background(Color.Gray, CircleShape),
                    color = Color.White,
                    fontSize = 12.sp
                )
            } else {
                // At zero a half-transparent close icon appears, and only this branch can dismiss
                // the dialog.
                Image(
                    painterResource(R.mipmap.main_ic_close),
                    null,
                    modifier = Modifier
                        .size(20.dp)
                        .clickableNoRipple {
                            dismiss()
                        }
                        .alpha(0.5f)
                )
            }
        }

        // Keyed on the count, so each decrement cancels and relaunches the effect. At 0 the guard
        // skips the delay and the chain stops, leaving the close icon in place.
        LaunchedEffect(countdown.value) {
            if (countdown.value > 0) {
                delay(1000L)
                countdown.value -= 1
            }
        }
    }


    /**
     * Lays out the invite poster with overlaid links and a row of four share buttons, followed by
     * a 30 dp gap and the countdown close button.
     */
    @Composable
    private fun CreateUi() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Children of this Box stack on top of each other, so the rule button, the text link,
            // the caption image and the button row are positioned over the poster by alignment
            // plus padding offsets.
            Box {
                // The poster is 360 by 468 dp with 40 dp of bottom padding, which makes the Box
                // 508 dp tall; every bottom offset below is measured from that padded edge.
                ComposeLocalImage(
                    id = R.drawable.share_inviate_friend_award_bg,
                    modifier = Modifier
                        .padding(bottom = 40.dp)
                        .size(360.dp, 468.dp)
                )

                // Rules button pinned to the top-right corner and pushed 194 dp down and 53 dp in
                // from the right so that it sits on the poster artwork.
                Image(
                    painterResource(R.drawable.share_activity_rule),
                    "ruler",
                    modifier = Modifier
                        .padding(end = 53.dp, top = 194.dp)
                        .clickableNoRipple {
                            // Opens the in-app web view with a title and a relative route for the
                            // activity rules.
                            CommonUtils.openWebView(
                                "活动规则",
                                "shareActivity/shareRule"
                            )
                        }
                        .align(Alignment.TopEnd)
                )

                // Underlined text link that sits 167 dp above the bottom of the Box and opens the
                // invitation-record page in the web view.
                Text(
                    text = "我的邀请",
                    color = Color(0xFFA55C05),
                    fontSize = 12.sp,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier
                        .padding(bottom = 167.dp)
                        .clickableNoRipple {
                            CommonUtils.openWebView(
                                "邀请记录",
                                "fullscreen/inviteRecord"
                            )
                        }
                        .align(Alignment.BottomCenter)
                )

                // Caption image 78 dp above the bottom, just over the button row.
                ComposeLocalImage(
                    id = R.drawable.share_to_friend,
                    modifier = Modifier
                        .padding(bottom = 78.dp)
                        .size(227.dp, 19.dp)
                        .align(Alignment.BottomCenter)
                )

                // Bottom-centred row of four equal-structured buttons; each button after the first
                // adds 20 dp of start padding for spacing.
                Row(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // WeChat chat button: logs the click, checks that WeChat is installed,
                    // requests a URL for businessId and pageType, and shares it as a webpage with
                    // the title and description. A toast replaces the request when WeChat is
                    // missing.
                    Box(
                        Modifier.clickableNoRipple {
                            BuryTracker.trackClick(
                                "INVITE_WX_SHARE_POPUP_CLICK",
                                pageSource
                            )
                            // Checked before any network request, so no URL is fetched when the
                            // share could not be sent.
                            if (WxShareHelper.isWechatInstalled()) {
                                // The lambda receives the URL string; sharing and dismissal happen
                                // only inside it, so the dialog stays open until the callback
                                // runs.
                                shareLinkVM.requestShareUrl(businessId, pageType) {
                                    WxShareHelper.shareWebpage(
                                        requireContext(), it, shareTitle,
                                        shareDescription, 0
                                    )
                                    // Dismissed after the share call so the dialog closes once the
                                    // hand-off to WeChat has been made.
                                    dismiss()
                                }
                            } else {
                                // Toast saying WeChat is not installed; the dialog stays open so
                                // another option can be chosen.
                                ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能")
                            }
                        }, contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier
                                .align(Alignment.TopCenter),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The 8 dp top spacer leaves room for the award badge, which is
                            // aligned to the Box's top-start and so overlaps the icon's upper
                            // edge.
                            HeightSpacer(height = 8.dp)
                            ComposeLocalImage(
                                id = R.drawable.ic_share_wechat,
                                modifier = Modifier
                                    .size(40.dp)
                            )
                            Text(
                                text = "微信", color = Color.White,
                                fontSize = 14.sp,
                                modifier = Modifier
                                    .padding(
                                        top = 6.dp,
                                    )
                            )
                        }
                        // Badge shown only when showAward is true; it is offset 27 dp from the
                        // start so that it lands over the icon's top-left corner.
                        if (showAward) {
                            ComposeLocalImage(
                                id = R.drawable.ic_share_award,
                                modifier = Modifier
                                    .padding(
                                        top = 0.dp, start = 27.dp
                                    )
                                    .size(17.dp, 13.dp)
                                    .align(Alignment.TopStart)
                            )
                        }
                    }

                    // Moments button: the same flow as the chat button, but it uses
                    // requestDefaultShareUrl with no businessId or pageType, and it passes
                    // shareCover and an empty string in the text slots.
                    Box(
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .clickableNoRipple {
                                BuryTracker.trackClick(
                                    "INVITE_WX_MOMENTS_SHARE_POPUP_CLICK",
                                    pageSource
                                )
                                if (WxShareHelper.isWechatInstalled()) {
                                    // The default URL does not depend on this dialog's business
                                    // context, unlike the chat and copy buttons.
                                    shareLinkVM.requestDefaultShareUrl {
                                        WxShareHelper.shareWebpage(
                                            requireContext(),
                                            it,
                                            shareCover,
                                            "",
                                            1
                                        )
                                        dismiss()
                                    }
                                } else {
                                    ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能")
                                }
                            }, contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier
                                .align(Alignment.TopCenter),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            HeightSpacer(height = 8.dp)
                            // Only this icon is scaled, by the value returned from getAnimaValue;
                            // its layout size stays 40 dp.
                            ComposeLocalImage(
                                id = R.drawable.ic_share_wechat_circle,
                                modifier = Modifier
                                    .scale(getAnimaValue())
                                    .size(40.dp)
                            )
                            Text(
                                text = "朋友圈", color = Color.White,
                                fontSize = 14.sp,
                                modifier = Modifier
                                    .padding(
                                        top = 6.dp,
                                    )
                            )

                        }
                        if (showAward) {
                            ComposeLocalImage(
                                id = R.drawable.ic_share_award,
                                modifier = Modifier
                                    .padding(
                                        top = 0.dp, start = 27.dp
                                    )
                                    .size(17.dp, 13.dp)
                                    .align(Alignment.TopStart)
                            )
                        }
                    }

                    // Face-to-face button: it makes no URL request and does not dismiss. It opens
                    // a QR page whose query carries businessId and pageType, so the dialog remains
                    // underneath.
                    Box(
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .clickableNoRipple {
                                BuryTracker.trackClick(
                                    "INVITE_QR_CODE_SHARE_POPUP_CLICK",
                                    pageSource
                                )
                                // Both IDs are interpolated raw into the route; with the defaults
                                // this becomes businessId=0&pageType=0.
                                CommonUtils.openWebView(
                                    "面对面扫码",
                                    "shareActivity/shareCode?businessId=$businessId&pageType=$pageType"
                                )
                            }, contentAlignment = Alignment.TopStart) {
                        Column(
                            modifier = Modifier
                                .align(Alignment.TopCenter),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            HeightSpacer(height = 8.dp)
                            ComposeLocalImage(
                                id = R.drawable.ic_share_face_to_face,
                                modifier = Modifier
                                    .size(40.dp)
                            )
                            Text(
                                text = "面对面", color = Color.White,
                                fontSize = 14.sp,
                                modifier = Modifier
                                    .padding(
                                        top = 6.dp,
                                    )
                            )

                        }
                        if (showAward) {
                            ComposeLocalImage(
                                id = R.drawable.ic_share_award,
                                modifier = Modifier
                                    .padding(
                                        top = 0.dp, start = 27.dp
                                    )
                                    .size(17.dp, 13.dp)
                                    .align(Alignment.TopStart)
                            )
                        }
                    }

                    // Copy-link button: unlike the WeChat buttons it has no install check, because
                    // it only needs the URL.
                    Box(
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .clickableNoRipple {
                                BuryTracker.trackClick(
                                    "INVITE_URL_SHARE_POPUP_CLICK",
                                    pageSource
                                )
                                // Uses the same request as the chat share, so the copied link
                                // matches what the chat button would send; the copy, the success
                                // toast and the dismissal all wait for the callback.
                                shareLinkVM.requestShareUrl(businessId, pageType) {
                                    ClipboardUtils.copyText(it)
                                    ToastUtils.show("复制成功")
                                    dismiss()
                                }
                            }, contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier
                                .align(Alignment.TopCenter),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            HeightSpacer(height = 8.dp)
                            ComposeLocalImage(
                                id = R.drawable.ic_share_copy_link,
                                modifier = Modifier
                                    .size(40.dp)
                            )
                            Text(
                                text = "复制链接", color = Color.White,
                                fontSize = 14.sp,
                                modifier = Modifier
                                    .padding(
                                        top = 6.dp,
                                    )
                            )
                        }
                        // This badge uses a 32 dp start offset instead of 27 dp, which places it
                        // differently over this button than over the other three.
                        if (showAward) {
                            ComposeLocalImage(
                                id = R.drawable.ic_share_award,
                                modifier = Modifier
                                    .padding(
                                        top = 0.dp, start = 32.dp
                                    )
                                    .size(17.dp, 13.dp)
                                    .align(Alignment.TopStart)
                            )
                        }
                    }
                }
            }

            // A fixed 30 dp gap keeps the close control clear of the poster's bottom edge.
            Spacer(modifier = Modifier.height(30.dp))
            // Placed last in the column, so it is centred under the poster and begins its
            // three-second countdown when the content first composes.
            CountDownCloseBtn()
        }
    }

    companion object
}
