package com.zendelia.main.ui.activity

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
import androidx.compose.foundation.ScrollState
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
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.keyboardIsOpen
import com.zendelia.main.R
import app.core.ComposeViewExt
import theme.ThemeColors

@Route(path = "/main/release_recruitment2")
class ReleaseRecruitmentActivity2 : BaseActivityCompose() {
        var hasContinueLink = false;

        @Composable
        fun renderInputView(scrollState: ScrollState) {
            ComposeViewExt.HeightSpacer(height = 10.dp)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    editTitle("联系电话")
                }
                val textStyle = TextStyle(
                    color = ThemeColors.primaryText(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                val hintStyle = TextStyle(
                    color = ThemeColors.secondaryText(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                )
                val keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                )
                // The field is capped at 11 characters. ImeAction.Next moves focus on instead of
                // closing the keyboard.
                ComposeViewExt.ComposeEditText(
                    valueText =
                        releaseRecruitmentViewModel.getContactPhone(),
                    textStyle = textStyle,
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .fillMaxWidth()
                        .height(50.dp),
                    hint = "请输入您的联系电话",
                    hintStyle = hintStyle,
                    keyboardOptions = keyboardOptions,
                    maxLength = 11,
                    onValueChange = this::onFirstFieldChanged,
                )
                // A phone number other than the verified one needs a verification code
                if (releaseRecruitmentViewModel.getVerifiedPhone() != releaseRecruitmentViewModel.getContactPhone()) {
                    //Divider
                    Box(
                        Modifier
                            .padding(horizontal = 14.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color(0xFFEEEEEE))
                    )
                    //标题
                    Row(
                        modifier = Modifier
                            .padding(start = 10.dp, top = 14.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        editTitle("验证码")
                    }

                    // This row is shown only while the contact phone differs from the verified
                    // phone. It disappears as soon as the two match again.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 14.dp)
                            .height(50.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        val textStyle = TextStyle(
                            color = ThemeColors.primaryText(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                        val hintStyle = TextStyle(
                            color = ThemeColors.secondaryText(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal
                        )
                        val keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number
                        )

                        // The code field takes at most 4 characters. Its weight of 1 lets it fill
                        // the row width left over beside the code button.
                        ComposeViewExt.ComposeEditText(
                            valueText = releaseRecruitmentViewModel.getVerifyCode(),
                            textStyle = textStyle,
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            hint = "请输入验证码",
                            hintStyle = hintStyle,
                            keyboardOptions = keyboardOptions,
                            maxLength = 4,
                            onValueChange = this::onSecondFieldChanged,
                        )
                        // A tap on the code button runs saveDraftOnClick.
                        getCodeButton {
                            saveDraftOnClick()
                        }
                    }
                }
            }
            ComposeViewExt.HeightSpacer(height = 10.dp)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title and its hint share one row, centred vertically, unlike the top-aligned
                // rows above.
                Row(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    editTitle("招工详情")
                    Text(
                        text = "（点击下方输入框可以修改详情）",
                        color = ThemeColors.secondaryText(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                ComposeViewExt.HeightSpacer(height = 14.dp)
                Column(
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .fillMaxWidth()
                        .background(
                            Color(0xFFF3F3F3),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(10.dp)
                ) {
                    // Observing both LiveData values recomposes this block when either changes.
                    // Each value is null until the view model sets it.
                    val mSensitiveContent = releaseRecruitmentViewModel.getSensitiveWords().observeAsState()
                    val mJobDetails = releaseRecruitmentViewModel.getJobDetails().observeAsState()
                    // The minimum height of 96dp keeps the editor area usable when it is empty.
                    // The Box lets the counter sit over its bottom-end corner.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 96.dp)
                    ) {
                        // The factory runs once to build the EditText. The update block runs again
                        // on later recompositions and passes the same view to onEditTextReady.
                        AndroidView(
                            factory = { context -> provideEditTextForContext(context) },
                            modifier = Modifier
                                .fillMaxWidth(),
                            update = { view -> onEditTextReady(view) }
                        )

                        val isKeyboardOpen = keyboardIsOpen(LocalView.current)
                        LaunchedEffect(isKeyboardOpen) {
                            // Runs each time the keyboard state flips, and acts only when the
                            // keyboard has just closed while the details editor still holds focus.
                            if (getEditTextFromActivity().isFocused && !isKeyboardOpen) {
                                // Skipped unless the compared value is this activity instance, so
                                // another screen in front of this one never triggers the keyboard
                                // call or the scroll.
                                if (com.blankj.utilcode.util.a_2.p() == this@ReleaseRecruitmentActivity2) {
                                    KeyboardUtils.m(
                                        getEditTextFromActivity()
                                    )
                                    // Scrolls to an offset equal to the viewport height, e.g. a
                                    // 600 px viewport scrolls to 600 px. ScrollState clamps the
                                    // offset to its maximum, so a short page stops at its end.
                                    scrollState.animateScrollTo(scrollState.viewportSize)
                                }
                            }
                        }
                        // The counter is hidden while the details are null or empty.
                        if (!mJobDetails.value.isNullOrEmpty()) {
                            // Shows the current length against the 200 limit, e.g. 37 characters
                            // gives "37/200". A null value counts as 0, though the check above
                            // keeps the counter hidden when the text is null or empty.
                            var len = (releaseRecruitmentViewModel.getJobDetails().value?.length ?: 0).toString() + "/200"
                            Text(text = len, color = ThemeColors.secondaryText(), fontSize = 10.sp, modifier = Modifier.align(Alignment.BottomEnd))
                        }
                    }
                    // The warning banner appears only when the sensitive-words value is non-empty.
                    if (!mSensitiveContent.value.isNullOrEmpty()) {
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .fillMaxWidth()
                                .height(44.dp)
                                .background(
                                    Color(0xFFFFE6E6),
                                    RoundedCornerShape(8.dp)
                                )
                                .padding(horizontal = 14.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {

                            ComposeViewExt.ComposeLocalImage(
                                modifier = Modifier.size(15.dp),
                                img = R.drawable.main_release_recruitment_activity_jinggao_icon
                            )
                            ComposeViewExt.WidthSpacer(width = 10.dp)
                            Text(
                                text = "您发布的内容里含敏感词\n" +
                                        "建议修改后发布，敏感词部分将不会被展示",
                                color = Color.Red,
                                fontSize = 12.sp,
                                lineHeight = 16.sp
                            )
                        }
                    }
                }
                ComposeViewExt.HeightSpacer(height = 14.dp)
            }
        }

}
