/*
 * Shows a non-cancelable, full-width maintenance notice whose body is built with Jetpack Compose
 * inside the base dialog layout's compose view. The constructor keeps an optional message, and
 * init sets the dialog flags. createBinding inflates the layout and initView attaches the Compose
 * content to it. The content stacks a header image, the message or a default notice, the service
 * phone from AppConfig and a closing note. It ends with a button that shuts the app down.
 */
package com.zendelia.base.dialog

import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.core.ComposeLocalImage

import com.blankj.utilcode.util.AppUtils
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple

import config.AppConfig

import kotlin.system.exitProcess

import theme.ThemeColors

/**
 *Description：系统维护弹框
 */
class SystemMaintenanceDialog(private val message: String?) :
    BaseDialog<DialogBaseLayoutBinding>() {
    /**
     * Runs at construction, so both settings are recorded before initView or any showing happens;
     * the dialog has no close path other than the exit button.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Inflated with the dialog's own layoutInflater; the resulting binding is what initView reads
     * composeView from.
     */
    override fun createBinding(): DialogBaseLayoutBinding =
        DialogBaseLayoutBinding.inflate(layoutInflater)

    /**
     * super.initView runs first so the base setup is done before the Compose tree replaces the
     * compose view's content.
     */
    override fun initView() {
        super.initView()
        binding.composeView.setContent {
            CreateContentUI()
        }
    }

    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed 283dp card centered by the full-width outer column, so the card keeps its
            // size whatever the dialog width is.
            Column(
                modifier = Modifier.width(283.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ComposeLocalImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(126.dp),
                    resId = R.drawable.system_maintenance_dialog_top_bg
                )

                // Square top corners let the white body join the 126dp header image flush, while
                // the 15dp bottom corners round off the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 15.dp,
                                bottomStart = 15.dp
                            )
                        )
                        .padding(start = 10.dp, top = 7.dp, end = 10.dp, bottom = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // A null message falls back to the default notice; long text is cut at 15
                    // lines with an ellipsis, at most about 15 × 19sp of height.
                    Text(
                        text = message ?: "亲爱的用户，为了给大家提供更优质的服务，当前系统正在升级维护中，请稍后再试，若有紧急问题请致电：：",
                        color = ThemeColors.title,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 19.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 15
                    )

                    // Read from AppConfig each time this composes, so whatever number it holds is
                    // shown as is.
                    Text(
                        text = AppConfig.servicePhone,
                        modifier = Modifier.padding(top = 10.dp),
                        color = Color(0xFF1BCB9B),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Text(
                        text = "造成的不便敬请谅解，感谢您的理解和支持",
                        modifier = Modifier.padding(top = 10.dp),
                        color = ThemeColors.subtitle,
                        fontSize = 12.sp
                    )

                    // Modifier order matters: the top padding sits outside the green 214dp pill,
                    // the click covers the pill, and the inner 7dp vertical padding makes the pill
                    // taller than the text.
                    Text(
                        text = "退出APP",
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .width(214.dp)
                            .background(
                                color = Color(0xFF1BCB9B),
                                shape = RoundedCornerShape(22.dp)
                            )
                            .clickableNoRipple {
                                // 退出app
                                AppUtils.exitApp()
                                // exitProcess(0) ends the process with status 0 right after
                                // exitApp, so nothing after this line runs.
                                exitProcess(0)
                            }
                            .padding(vertical = 7.dp),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
