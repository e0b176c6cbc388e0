package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.WidthSpacer
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple

@Route(path = "/main/subscribe_Job")
class SubscribeJobActivity : BaseActivityCompose() {

    companion object {
        /**
         * Height in dp shared by both buttons. With the bar's 10dp top and bottom padding, the bar
         * is 48 + 20 = 68dp tall.
         */
        internal const val ADD_BUTTON_HEIGHT = 48
    }

    // Bottom bar with the buttons for adding a work place and a work type,
    // shifted vertically by a value derived from the scroll state.
    @Composable
    fun BottomView(modifier: Modifier, state: ScrollState) {
        // Built once and kept across recompositions. The Row only recomposes when the derived
        // result changes, not on every scroll pixel.
        val readState = remember {
            derivedStateOf {
                scrollValue(state)
            }
        }
        Row(
            modifier
                .offset(y = with(LocalDensity.current) { readInt(readState).toDp() })
                .background(Color.White)
                .padding(horizontal = 8.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weights split the width left after padding and the 8dp spacer 115:222. This
            // button gets 115/337 of it and the next gets 222/337.
            Box(Modifier
                .height(ADD_BUTTON_HEIGHT.dp)
                .weight(115f)
                .background(
                    Color(0xFF1BCB9B),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickableNoRipple {
                    // Qualified `this` passes the activity instead of the Row or Box scope
                    // receiver.
                    onReplaceWorkPlaceClick(this@SubscribeJobActivity)
                }, contentAlignment = Alignment.TopStart) {
                Text(
                    "添加工作地",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            WidthSpacer(8.dp)

            Box(Modifier
                .height(ADD_BUTTON_HEIGHT.dp)
                .weight(222f)
                .background(
                    Color(0xFF3A76E4),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickableNoRipple {
                    onReplaceWorkTypeClick(this@SubscribeJobActivity)

                }, contentAlignment = Alignment.TopStart) {
                Text(
                    "添加工种",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

        }
    }

}
