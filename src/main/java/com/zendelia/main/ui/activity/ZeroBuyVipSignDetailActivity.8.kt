package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.BuryTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.UserSignInRecordDto
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple

@Route(path = "/main/zero_buy_vip_sign_detail")
class ZeroBuyVipSignDetailActivity : BaseActivityCompose() {

    companion object {
        private const val PAGE_ID = "14704"
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        BuryTracker.track(PAGE_ID)
        observeVideoAdvertFinished()

        setContent {
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(Color(0xFFF9E1BE))
            ) {
                // Box stacks children in call order, so the banner and header preview draw over
                // the content panel. Keep this order.
                renderContentPanel()

                renderBanner()
                renderHeaderPreview()
            }
        }

        getViewModel().loadData()

        // Bound to this activity's lifecycle, so the callback is removed on destroy. It takes over
        // system back and hands the callback itself to onBackPressed.
        onBackPressedDispatcher.addCallback(this) {
            onBackPressed(this)
        }
    }


    /**
     * Non-clickable state after signing. It has the same pill as lastDaySign but a 60% alpha
     * gradient and no bottom padding.
     */
    @Composable
    fun hasSignWaitTomorrow() {
        // A 23dp radius on a 47dp height is just under half (23.5), so the ends are nearly round.
        // Change the height and radius together.
        Box(
            modifier = Modifier
                .padding(start = 10.dp, top = 14.dp, end = 10.dp)
                .fillMaxWidth()
                .height(47.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFF4242).copy(alpha = 0.6f),
                            Color(0xFFFF9F10).copy(alpha = 0.6f),
                        ),
                    ),
                    shape = RoundedCornerShape(23.dp),
                )
                .border(
                    width = 1.dp,
                    color = Color.White,
                    shape = RoundedCornerShape(23.dp),
                ),
        ) {
            Text(
                text = "已签到 明天再来",
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }

    /**
     * Full-opacity, clickable sign button. The tap passes the same dto to onLastSignWarnClick.
     */
    @Composable
    fun lastDaySign(dto: UserSignInRecordDto) {
        Box(
            modifier = Modifier
                .padding(start = 10.dp, top = 14.dp, end = 10.dp, bottom = 14.dp)
                .fillMaxWidth()
                .height(47.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(Color(0xFFFF4242), Color(0xFFFF9F10)),
                    ),
                    shape = RoundedCornerShape(23.dp),
                )
                .border(
                    width = 1.dp,
                    color = Color.White,
                    shape = RoundedCornerShape(23.dp),
                )
                .clickableNoRipple {
                    onLastSignWarnClick(dto)
                }
        ) {
            Text(
                text = "立即签到",
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }

}
