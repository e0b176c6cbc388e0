package com.zendelia.job.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import theme.ThemeColors
import topappbar.TopAppBarCenter

/**
 * 实名认证结果页: opened by /job/real_name_has_auth for a certified user (no extras: certified), and by
 * RealNameAuthActivity after a submit with "status" and, when it failed, "reason".
 */
@Route(path = "/job/real_name_has_auth")
class HasRealNameActivity : BaseActivityCompose() {

    override fun initView(savedInstanceState: Bundle?) {
        val status = intent.getBooleanExtra("status", true)
        val reason = intent.getStringExtra("reason").orEmpty()
        setContent {
            TopAppBarCenter(title = "实名认证", onBackClick = { finish() }) {
                Column(
                    Modifier.fillMaxSize().padding(it).padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        if (status) "已完成实名认证" else "实名认证未通过",
                        fontSize = 18.sp,
                        color = if (status) ThemeColors.themeColor() else Color.Red
                    )
                    if (!status && reason.isNotEmpty()) {
                        Text(reason, Modifier.padding(top = 10.dp), fontSize = 14.sp, color = ThemeColors.textSecondary())
                    }
                }
            }
        }
    }
}
