/*
 * Shows the details screen for one chat conversation, opened through launch with the conversation
 * id passed as an intent extra under the key conversationId. The screen is built with Compose and
 * reads all its data and flags from an activity-scoped ChatInfoViewModel. A header card shows the
 * other user's avatar and nickname from viewModel.userInfo. A second card holds a blacklist
 * switch, which writes viewModel.isBlack and then calls imBlack, and a report row, which opens
 * ReportingCenterActivity for this conversation.
 */
package com.zendelia.main.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.R

import unnamed.AppColors
import unnamed.Images
import topappbar.TopAppBarCenter
import unnamed.click

/**
 * @Description: 聊天详情
 */

class ChatInfoActivity : BaseActivityCompose() {

    companion object {
        /**
         * Builds an explicit intent for this activity, so the extra key written here has to match
         * the key the screen reads the id back from.
         */
        fun launch(context: Context, conversationId: String) {
            val intent = Intent()
            intent.setClass(context, ChatInfoActivity::class.java)
            intent.putExtra("conversationId", conversationId)
            context.startActivity(intent)
        }

    }


    /**
     * viewModels() creates the view model lazily on first access, which happens during composition
     * here, and keeps it for this activity across configuration changes.
     */
    private val viewModel: ChatInfoViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The base class's initView runs first, and then setContent installs the Compose tree as
        // the activity's whole content.
        setContent {
            CreateContentUI()
        }
    }

    @Composable
    @Preview
    fun CreateContentUI() {
        // The content lambda receives the bar's inner padding as it, and the Column applies it so
        // the cards start below the top bar.
        TopAppBarCenter(
            title = "聊天详情",
            onBackClick = { onBackPressedDispatcher.onBackPressed() },
        ) {
            Column(
                modifier = Modifier
                    .padding(it)
                    .background(AppColors.pageBackground())
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The padding comes before the background, so the white rounded card is inset 8 dp
                // from the page edges instead of filling them.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp, start = 8.dp, end = 8.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(8.dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // While userInfo is null, the avatar gets a null url and the nickname falls
                    // back to an empty string, so the header still lays out.
                    Images.avatar(
                        url = viewModel.userInfo?.toUserHeaderImg,
                        Modifier
                            .padding(10.dp)
                            .size(46.dp)
                            .clip(CircleShape)
                    )
                    Text(
                        viewModel.userInfo?.toUserNickName ?: "", color = AppColors.textColor(), fontSize = 15.sp
                    )
                }
                // A single white card groups the blacklist row, the divider and the report row.
                Column(
                    modifier = Modifier
                        .padding(top = 8.dp, start = 8.dp, end = 8.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(8.dp))
                ) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .fillMaxWidth()
                            .height(48.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "加入黑名单",
                            modifier = Modifier.weight(1f),
                            color = Color(0xFF3E3E3E),
                            fontSize = 13.sp
                        )
                        // Remembered across recompositions and starts at 0, so the first toggle is
                        // always accepted. A rejected toggle changes nothing, because checked is
                        // read from viewModel.isBlack rather than from the tap.
                        val lastStamp = remember { mutableLongStateOf(0L) }
                        // onCheckedChange receives the requested new state as it. The flag is
                        // written before imBlack is called, so it already holds the requested
                        // value when that call runs. For example, a tap at 1000 ms is accepted, a
                        // tap at 1300 ms gives 300 and is dropped, and a tap at 1501 ms gives 501
                        // and is accepted.
                        Switch(
                            checked = viewModel.isBlack,
                            onCheckedChange = {
                                val current = System.currentTimeMillis()
                                // Ignore toggles that come within 500 ms of the last accepted one
                                if (current - lastStamp.longValue > 500) {
                                    viewModel.isBlack = it
                                    viewModel.imBlack()
                                    // The time is read again after imBlack returns, so if that
                                    // call takes a while, the 500 ms window begins when it
                                    // finishes rather than at the tap.
                                    lastStamp.longValue = System.currentTimeMillis()
                                }
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = Color.White,
                                checkedTrackColor = AppColors.themeColor(),
                                uncheckedThumbColor = Color.White,
                                uncheckedTrackColor = Color.LightGray,
                                uncheckedBorderColor = Color.LightGray
                            )
                        )
                    }
                    // A 1 dp light grey line, inset 10 dp on each side, separates the two action
                    // rows.
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color(0xFFF1F1F1))
                    )
                    // The click modifier is on the whole row, so tapping anywhere across the 48 dp
                    // height opens the report screen.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .fillMaxWidth()
                            .height(48.dp)
                            .click {
                                // Passes the current conversationId value, the nickname (which may
                                // be null while userInfo is unloaded) and the fixed argument "2"
                                // unchanged.
                                ReportingCenterActivity.start(this@ChatInfoActivity,viewModel.conversationId.value,viewModel.userInfo?.toUserNickName,"2")
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "举报",
                            modifier = Modifier.weight(1f),
                            color = Color(0xFF3E3E3E),
                            fontSize = 13.sp
                        )
                        // A small 6 by 10 dp arrow icon, tinted grey, marks the row as opening
                        // another screen.
                        Images.icon(
                            Modifier.size(6.dp, 10.dp),
                            R.drawable.right,
                            colorFilter = ColorFilter.tint(Color(0xFFA6A6A6))
                        )
                    }
                }

            }
        }
    }

}
