/*
 * Draws the complaint screen inside a MaterialTheme: a top app bar whose navigation icon finishes
 * the ComplainActivity, then a column holding a red warning banner above a full-size
 * ConstraintLayout that hosts the complaint form. The companion offers small helpers that read and
 * write MutableState<String> values and close the activity. getText and setText simply forward to
 * getStateValue and setStateValue, so both pairs behave identically.
 */
package com.zendelia.job.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import topappbar.topAppBar

class ThemeContent(private val title: String, private val activity: ComplainActivity) {
    @Composable
    fun composeTheme() {
        MaterialTheme {
            // The navigation icon's click finishes the activity, and the padding values given to
            // the content lambda are applied to the column so its children are inset by them.
            topAppBar(
                title = title,
                onNavigationIconClick = { finishActivity(activity) },
                content = { paddingValues ->
                    Column(
                        modifier = Modifier.padding(paddingValues),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The banner has a fixed height of 38 dp across the full width, with its
                        // icon and message centered inside it.
                        Box(
                            modifier = Modifier
                                .height(38.dp)
                                .fillMaxWidth()
                                .background(Color(0xFFF9EDEC)),  // 使用指定颜色
                            contentAlignment = Alignment.Center  // 使内容居中
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Warning,
                                    contentDescription = null,
                                    tint = Color(0xFFEF4E3F)  // 图标颜色
                                )
                                Spacer(modifier = Modifier.width(3.dp))
                                // The message warns users that false complaints lead to account
                                // bans; its bold 13 sp red text matches the icon tint.
                                Text(
                                    text = "恶意投诉会被封号，请如实填写",
                                    color = Color(0xFFEF4E3F),  // 文字颜色
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }

                        // The layout fills the rest of the column; on every recomposition a new
                        // ComplainFormContent is built from this ConstraintLayout scope and the
                        // activity, then invoked at once.
                        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                            ComplainFormContent(this, activity)()
                        }
                    }
                }
            )
        }
    }

    companion object {
        fun getText(state: MutableState<String>): String {
            return getStateValue(state)
        }

        fun setText(state: MutableState<String>, newValue: String) {
            setStateValue(state, newValue)
        }

        fun getStateValue(state: MutableState<String>): String {
            return state.value
        }

        /**
         * Writing through setStateValue updates the MutableState, which makes Compose recompose
         * any composable that read its value.
         */
        fun setStateValue(state: MutableState<String>, newValue: String) {
            state.value = newValue
        }

        fun finishActivity(activity: ComplainActivity) {
            activity.finish()
        }
    }
}
