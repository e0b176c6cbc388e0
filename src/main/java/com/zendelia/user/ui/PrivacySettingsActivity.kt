/*
 * Builds a Compose settings screen of two rows under a top app bar whose back action finishes the
 * activity. The first row is a switch whose value is read from KvStore and written straight back
 * to it under one key. The second row shows a count held by ImBlackViewModel against a 200 limit,
 * and tapping it opens BlackListActivity. The count is requested once in each onCreateContent
 * call, after the content is set.
 */
package com.zendelia.user.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.user.viewmodel.ImBlackViewModel
import app.storage.KvStore
import theme.ThemeColors
import topappbar.topAppBar
import app.vip.ui.DividerLine
import app.vip.ui.MyTextView

class PrivacySettingsActivity : BaseActivityCompose() {

    /**
     * The viewModels delegate creates the ViewModel lazily on first access and keeps it across
     * configuration changes.
     */
    private val viewModel by viewModels<ImBlackViewModel>()

    /**
     * The switch's first read and every later write use this same KvStore key, so they must stay
     * identical.
     */
    private val personaliseKey = "ad_personalise"

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContent {
            MaterialTheme {
                topAppBar(
                    title = "隐私设置",
                    contentColor = ThemeColors.titleColor(),
                    onBackClick = { finish() }
                ) {
                    // it is the padding supplied by the top bar, passed on so the column does not
                    // sit under the bar.
                    contentView(it)
                }
            }
        }
        
        // Fetch initial data
        viewModel.requestTotal(1)
    }

    @Composable
    private fun contentView(padding: PaddingValues) {
        // Both paddings come before background, so the white rounded card is inset by the bar
        // padding plus 8dp.
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(8.dp)
                .background(Color.White, RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 个性化推送开关
            var isOpen by remember {
                // The stored value is read only when first composed, and a missing key yields
                // true, so the switch starts on.
                mutableStateOf(KvStore.instance.getBoolean(personaliseKey, true))
            }

            // The switch handler sets isOpen so the switch redraws and calls putBoolean so the
            // choice persists. Dropping either step leaves the screen and storage out of step.
            MyTextView(
                text = "个性化推送",
                showArrow = false,
                content = {
                    Switch(
                        checked = isOpen,
                        onCheckedChange = { checked ->
                            isOpen = checked
                            KvStore.instance.putBoolean(personaliseKey, checked)
                        },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = ThemeColors.accentColor(),
                            uncheckedThumbColor = Color.White,
                            uncheckedTrackColor = Color.LightGray,
                            uncheckedBorderColor = Color.LightGray
                        )
                    )
                },
                onClick = {}
            )

            DividerLine()

            // 黑名单
            MyTextView(
                text = "黑名单",
                content = {
                    Text(
                        text = "${viewModel.total}/200",
                        color = ThemeColors.hintColor(),
                        fontSize = 12.sp
                    )
                },
                onClick = { openBlackList() }
            )
        }
    }

    private fun openBlackList() {
        val intent = Intent(this, BlackListActivity::class.java)
        // A negative request code means no result is delivered to onActivityResult, so this acts
        // like a plain start.
        startActivityForResult(intent, -1, null)
    }
}
