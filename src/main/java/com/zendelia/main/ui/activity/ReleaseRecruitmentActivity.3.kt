package com.zendelia.main.ui.activity

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.a_2
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.keyboardIsOpen
import com.zendelia.main.R
import theme.ThemeColors
import app.core.ComposeEditText
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.WidthSpacer

@Route(path = "/main/release_recruitment")
class ReleaseRecruitmentActivity : BaseActivityCompose() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var jobTitle: String

    /**
     * Emits spacers and two white sections straight into the caller's layout, so the caller must
     * be a vertical container for them to stack. scrollState is used only for the keyboard-close
     * scroll.
     */
    @Composable
    private fun InputView(scrollState: ScrollState) {
        HeightSpacer(10.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFFFFF)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(top = 14.dp, start = 10.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) { editTitle("联系电话") }
            // Phone edits are reported through onTitleChanged. Input stops at 11 characters, and
            // Next moves focus onward.
            ComposeEditText(
                text = releaseViewModel.phone,
                textStyle = TextStyle(
                    color = ThemeColors.textPrimary(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier
                    .padding(start = 14.dp, end = 14.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                hintText = "请输入您的联系电话",
                hintTextStyle = TextStyle(
                    color = ThemeColors.textSecondary(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                ),
                maxLength = 11
            ) { onTitleChanged(this@ReleaseRecruitmentActivity, it) }

            // A changed phone number has to be verified with a code
            if (releaseViewModel.savedPhone != releaseViewModel.phone) {
                // The divider and the code row appear only while the typed phone differs from the
                // saved one. Restoring the saved number removes them and the code field from
                // composition.
                Box(
                    modifier = Modifier
                        .padding(14.dp, 0.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFEEEEEE))
                )
                Row(
                    modifier = Modifier.padding(start = 10.dp, top = 14.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) { editTitle("验证码") }
                Row(
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .height(50.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Takes up to 4 characters, and weight(1f) leaves the rest of the row to the
                    // code button.
                    ComposeEditText(
                        text = releaseViewModel.verifyCode,
                        textStyle = TextStyle(
                            color = ThemeColors.textPrimary(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        hintText = "请输入验证码",
                        hintTextStyle = TextStyle(
                            color = ThemeColors.textSecondary(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                        ),
                        maxLength = 4
                    ) { onContentChanged(this@ReleaseRecruitmentActivity, it) }

                    // The code button's click goes to onSubmitClicked with this activity.
                    getCodeButton {
                        onSubmitClicked(this@ReleaseRecruitmentActivity)
                    }
                }
            }
        }
        HeightSpacer(10.dp)
        // 招聘详情
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFFFFF)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(start = 10.dp, top = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                editTitle("招聘详情")
                Text(
                    text = "（点击下方输入框可以修改详情）",
                    color = ThemeColors.textSecondary(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            HeightSpacer(14.dp)
            Column(
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .fillMaxWidth()
                    .background(Color(0xFFF3F3F3), RoundedCornerShape(8.dp))
                    .padding(all = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // observeAsState yields null until the LiveData first emits, which is why both
                // checks below treat null as empty.
                val jobList = releaseViewModel.jobList.observeAsState()
                val content = releaseViewModel.content.observeAsState()
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 96.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The factory builds the view once and keeps it across recompositions. Later
                    // changes arrive only through the update block.
                    AndroidView(
                        factory = { context ->
                            createInputView(this@ReleaseRecruitmentActivity, context)
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // This block runs after the factory and again whenever state it reads
                        // changes, so onInputViewCreated must tolerate repeated calls on the same
                        // view.
                        onInputViewCreated(it)
                    }
                    // Reading LocalView here ties the keyboard check to this composition's view,
                    // and its result keys the effect below.
                    val isOpen = keyboardIsOpen(LocalView.current)
                    // When the keyboard closes while the input is focused, scroll the form to the end
                    LaunchedEffect(isOpen) {
                        if (getAddressEditText(this@ReleaseRecruitmentActivity).isFocused) {
                            // Runs only when the address input has focus, the keyboard has just
                            // closed, and a_2.p() is this activity. Keying the effect on isOpen
                            // restarts it on every keyboard change and once on first composition.
                            if (!isOpen && a_2.p() == this@ReleaseRecruitmentActivity) {
                                KeyboardUtils.m(getAddressEditText(this@ReleaseRecruitmentActivity))
                                // The target is the viewport height, not maxValue. With an 800 px
                                // viewport this asks for offset 800, which is capped at the real
                                // scroll range.
                                scrollState.animateScrollTo(scrollState.viewportSize)
                            }
                        }
                    }
                    // The counter appears only once there is text. For example, 37 characters
                    // shows "37/200".
                    if (content.value.isNullOrEmpty().not()) {
                        Text(
                            text = "${releaseViewModel.content.value?.length ?: 0}/200",
                            modifier = Modifier.align(Alignment.BottomEnd),
                            color = ThemeColors.textSecondary(),
                            fontSize = 10.sp,
                        )
                    }
                }
                // The sensitive-word banner depends on jobList being non-empty, not on the content
                // text.
                if (jobList.value.isNullOrEmpty().not()) {
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                            .height(44.dp)
                            .background(Color(0xFFFFE6E6), RoundedCornerShape(8.dp))
                            .padding(horizontal = 14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        ComposeLocalImage(
                            modifier = Modifier.size(15.dp),
                            localResId = R.drawable.main_release_recruitment_activity_jinggao_icon
                        )
                        WidthSpacer(width = 10.dp)
                        Text(
                            text = "您发布的内容里含敏感词\n建议修改后发布，敏感词部分将不会被展示",
                            color = Color.Red,
                            fontSize = 12.sp,
                            lineHeight = 16.sp
                        )
                    }
                }
            }
            // Bottom padding inside the white details section, below the banner or the input box.
            HeightSpacer(14.dp)
        }
    }
}
