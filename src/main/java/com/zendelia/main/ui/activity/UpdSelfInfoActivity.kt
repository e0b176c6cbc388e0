/*
 * Renders a Compose form bound to the fields of UpdSelfInfoViewModel and writes every keystroke
 * straight back into them. The screen is set before updateWorkerInfo is asked for, and the view
 * model is cleared when the activity is destroyed. An SMS-code row appears only while the typed
 * phone differs from the card's phone. The save button hands finish to the view model as its
 * success callback.
 */
package com.zendelia.main.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.CenterText
import app.core.ComposeEditText
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import topappbar.TopAppBarCenter

/**
 * 修改找活名片的基本信息: the card is loaded by id ("workerId") and shown with its work types and areas; the
 * name, years of work and phone can be changed (a changed phone needs its SMS code), and 保存 sends the card through
 * [UpdSelfInfoViewModel.submitWorkerInfo], closing the page once the server has taken it.
 */
class UpdSelfInfoActivity : BaseActivityCompose() {

    private val viewModel: UpdSelfInfoViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        setContent { Content() }
        // The content is already composed here, so the first frame shows whatever the view model
        // holds, with null fields as empty text.
        viewModel.updateWorkerInfo()
    }

    override fun onDestroy() {
        // onDestroy also runs on a configuration change, while the viewModels() instance outlives
        // it, so clear runs then too.
        viewModel.clear()
        super.onDestroy()
    }

    @Composable
    private fun Content() {
        // Routing the back arrow through the dispatcher gives any registered back callbacks the
        // press, as the system back gesture would.
        TopAppBarCenter("编辑名片", onBackClick = { onBackPressedDispatcher.onBackPressed() }) {
            Column(
                Modifier.padding(it).fillMaxSize().background(ThemeColors.pageBackground()).padding(8.dp)
            ) {
                // A null field shows as empty text; once typed into, it holds a String.
                Field("姓名", viewModel.userName ?: "") { viewModel.userName = it }
                Field("工龄(年)", viewModel.seniority ?: "") { viewModel.seniority = it }
                Field("手机号", viewModel.phone ?: "") { viewModel.phone = it }
                // A work type with a null classification becomes an empty segment between two 、
                // separators.
                Text("工种：" + viewModel.workTypes.joinToString("、") { it.classification.orEmpty() }, Modifier.padding(top = 8.dp), fontSize = 13.sp)
                Text("期望工作地：" + viewModel.workAreas.joinToString("、") { it.title.orEmpty() }, Modifier.padding(top = 8.dp), fontSize = 13.sp)
                // The code is asked for only once the phone differs from the card's own.
                if (viewModel.phone != viewModel.workerData?.phone) {
                    // If workerData is still null, any non-null typed phone differs from its null
                    // phone and shows this row; a null phone with no card hides it.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Field("验证码", viewModel.checkCode) { viewModel.checkCode = it }
                        }
                        // While pendingCount is 42 the label reads "42s"; at 0 or below it reads
                        // 获取验证码.
                        CenterText(
                            if (viewModel.pendingCount > 0) "${viewModel.pendingCount}s" else "获取验证码",
                            Modifier.padding(start = 8.dp).clickableNoRipple { viewModel.sendCheckCode() },
                            color = ThemeColors.primaryColor()
                        )
                    }
                }
                // The weighted spacer takes all leftover height, keeping 保存 at the bottom.
                Spacer(Modifier.weight(1f))
                CenterText(
                    "保存",
                    Modifier.fillMaxWidth().height(43.dp)
                        .background(ThemeColors.buttonBackground(), RoundedCornerShape(22.dp))
                        .clickableNoRipple { viewModel.submitWorkerInfo { finish() } },
                    color = Color.White
                )
            }
        }
    }

    @Composable
    private fun Field(title: String, value: String, onChange: (String) -> Unit) {
        Column(
            Modifier.padding(top = 8.dp).fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp)).padding(10.dp)
        ) {
            Text(title, color = ThemeColors.textSecondary(), fontSize = 13.sp)
            // The hint is built from the title, so 姓名 gives 请输入姓名.
            ComposeEditText(value, modifier = Modifier.padding(top = 6.dp).fillMaxWidth(), hint = "请输入$title", onValueChange = onChange)
        }
    }

    companion object {
        /** 打开名片编辑页 */
        fun start(context: AppCompatActivity, workerId: Long) {
            // The id travels as a Long extra under "workerId", so a reader must fetch it as a Long
            // with that key.
            context.startActivity(Intent(context, UpdSelfInfoActivity::class.java).putExtra("workerId", workerId))
        }
    }
}
