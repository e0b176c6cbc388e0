/*
 * A Compose settings screen for message notifications, hosted in a base activity. initView sets
 * the content to a themed top bar and passes its inner padding to ContentView, which draws three
 * rows on a rounded white card. The notify-type row stores an integer under "msgNotifyType" in
 * KvStore and changes it through a dialog. The banner switch reads and writes its value through
 * StorageKeys. The system-notification switch only shows receiveNewMessage, which onResume reloads
 * from the system each time the screen comes back to the foreground.
 */
package com.zendelia.user.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.NotificationUtils
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.user.ui.dialog.MessageNotifyDialog
import app.storage.KvStore
import app.storage.StorageKeys
import app.vip.ui.DividerLine
import app.vip.ui.MyTextView
import topappbar.topAppBar
import theme.ThemeColors
import app.core.DeviceInfo

class MessageNotificationSettingActivity : BaseActivityCompose() {

    /**
     * This is held on the activity, not inside the composable, so that onResume can write it; the
     * switch that reads it recomposes when it changes.
     */
    private val receiveNewMessage = mutableStateOf(false)

    @Composable
    fun ContentView(paddingValues: PaddingValues = PaddingValues()) {
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(8.dp)
                .background(Color.White, RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //消息通知
            var notifyTypeCheckIndex = remember { mutableStateOf(KvStore.instance.getInt("msgNotifyType", 0)) }
            // The stored index is read once, through remember. Afterwards only the dialog callback
            // changes it, and that callback updates the state and the store together so the label
            // and the saved value stay in step.
            MyTextView(text = "消息通知", content = {
                val msg = when (notifyTypeCheckIndex.value) {
                    0 -> "接收所有消息提醒"
                    1 -> "不接收消息提醒"
                    else -> "只接收私聊消息提醒（不接收群聊）"
                }
                Text(text = msg, fontSize = 12.sp, color = ThemeColors.secondaryText())
            }, onClick = {
                MessageNotifyDialog(
                    itemClick = { checkIndex ->
                        notifyTypeCheckIndex.value = checkIndex
                        KvStore.instance.putInt("msgNotifyType", checkIndex)
                    }
                ).showDialog(supportFragmentManager)
            })
            // The next switch ignores the toggled value: onCheckedChange only opens the system
            // notification settings through DeviceInfo, and checked keeps whatever onResume last
            // read.
            DividerLine()
            //接收新消息提醒
            MyTextView(text = "接收新消息提醒", false, content = {
                Switch(
                    checked = receiveNewMessage.value,
                    onCheckedChange = { DeviceInfo.openNotificationSettings(this@MessageNotificationSettingActivity) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = ThemeColors.primary(),
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = Color.LightGray,
                        uncheckedBorderColor = Color.LightGray,
                    )
                )
            }, onClick = {})

            // This is read once with remember; the switch below writes both this state and
            // StorageKeys, so the toggle shows at once and is also saved.
            val sitNewShowNotification = remember {
                mutableStateOf(StorageKeys.isSitNewShowNotification())
            }

            DividerLine()

            MyTextView(text = "APP内顶部横幅提醒", false, content = {
                Switch(
                    checked = sitNewShowNotification.value,
                    onCheckedChange = {
                        sitNewShowNotification.value = it
                        StorageKeys.setSitNewShowNotification(it)
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = ThemeColors.primary(),
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = Color.LightGray,
                        uncheckedBorderColor = Color.LightGray,
                    )
                )
            }, onClick = {})

        }

    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one, so the switch picks up changes the
        // user made in system settings.
        receiveNewMessage.value = NotificationUtils.areNotificationsEnabled()
    }

    override fun initView(bundle: Bundle?) {
        // The innerPadding that topAppBar supplies is forwarded to ContentView, which applies it
        // before its own 8.dp padding.
        setContent {
            MaterialTheme {
                topAppBar(
                    title = "消息通知",
                    onBackPressed = {
                        finish()
                    },
                    backgroundColor = ThemeColors.topBarBackground()
                ) { innerPadding ->
                    ContentView(innerPadding)
                }
            }
        }
    }
}
