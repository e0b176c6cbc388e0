/*
 * Builds the phone-and-code login screen inside a ConstraintLayout scope. invoke() resets the
 * scope, creates references, and places the title, the back and close icons, the logo, the phone
 * and code fields, the get-code button, the login button with its badge, the other-login entry and
 * the agreement row. Two remembered MutableState strings hold the phone and code text. The nested
 * listener classes write these strings on input, read them on clicks, and pass them to
 * PhoneLoginActivity methods. Typing four or more code characters can also commit login data
 * without a click.
 */
package com.zendelia.login.ui

import app.login.agreement.AnnotatedClickableText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.LifecycleOwner
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.login.R
import theme.ThemeColors
import app.core.ComposeButton
import app.core.ComposeEditText

/**
 * Holds the scope, callback and activity that invoke() uses on each composition. All click and
 * input handling goes through the activity reference.
 */
internal class PhoneLoginContent(
    private val scope: ConstraintLayoutScope,
    private val onChanged: () -> Unit,
    private val activity: PhoneLoginActivity,
    private val bits: Int
) {

    // helpersHashCode is internal to ConstraintLayout
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @Composable
    operator fun invoke() {
        // The hash is read before reset so it can be compared with the value left after this pass
        // has placed its constraints.
        val helpersHashCode = scope.helpersHashCode
        // Clears references and helpers left by the last composition, so the createRefs call below
        // starts from a fresh set each time.
        scope.reset()
        with(scope) {
            // The destructured names do not always match what they hold. editText holds the logo
            // image, viewLine the phone field, llGetCode the code field, tvInfo the login button
            // and onekeyLogin the other-login entry.
            val (title1, imageView, editText, onekeyLogin, tvInfo, tvReward, icWxLogin, iiCode, viewLine, llGetCode, phoneLine, codeLine, getCodeRef) = createRefs()
            Text("验证码登录",
                modifier = Modifier.constrainAs(title1) {
                    top.linkTo(parent.top, 40.dp)
                    centerHorizontallyTo(parent)
                },
                color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold
            )
            Box(modifier = Modifier
                .constrainAs(icWxLogin) {
                    top.linkTo(title1.bottom, 40.dp)
                    start.linkTo(parent.start)
                }
                .size(40.dp)) {
                // Tapping the back arrow finishes the activity. The 12dp padding draws the icon
                // smaller inside the 40dp box while the clickable area stays padded.
                Image(painterResource(com.zendelia.login.R.drawable.back),
                    modifier = Modifier
                        .padding(12.dp)
                        .clickableNoRipple { activity.finish() },
                    contentDescription = "back"
                )
            }
            // Its top is aligned with the title's top, so the close icon sits on the same row as
            // the title at the right edge.
            Image(painterResource(com.zendelia.login.R.mipmap.ic_close),
                modifier = Modifier
                    .size(30.dp)
                    .constrainAs(imageView) {
                        top.linkTo(title1.top, 0.dp)
                        end.linkTo(parent.end, 17.dp)
                    }
                    .clickableNoRipple { activity.toggleState() },
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color.Black),
                contentScale = ContentScale.Inside
            )
            Image(painterResource(com.zendelia.login.R.drawable.ic_onekey_login_logo),
                modifier = Modifier
                    .width(307.dp)
                    .constrainAs(editText) {
                        centerHorizontallyTo(parent)
                        top.linkTo(parent.top, 113.dp)
                    },
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            // Both strings live at this call site through remember, so they keep their text across
            // recompositions. The listeners below read them when a click happens, not when they
            // are created.
            val phone = remember { mutableStateOf("") }
            val code = remember { mutableStateOf("") }
            val phoneFocusRequester = remember { FocusRequester() }

            // The phone field is centered vertically in the parent, and the code field, dividers
            // and buttons chain below it.
            ComposeEditText(
                value = phone.value,
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 13.sp,
                ),
                hintContent = "请输入手机号码",
                hintStyle = TextStyle(
                    color = ThemeColors.hintColor(),
                    fontSize = 13.sp,
                ),
                leadingResId = R.drawable.login_ic_phone_phone,
                maxLength = 11,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                ),
                onValueChange = remember { PhoneTextChangeListener(phone) },
                modifier = Modifier
                    // 约束条件
                    .constrainAs(viewLine) {
                        centerVerticallyTo(parent)
                    }
                    // 修改默认大小
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 20.dp)
                    .focusRequester(phoneFocusRequester)
            )
            // 请求手机号编辑框获取焦点
            LaunchedEffect(Unit) {
                phoneFocusRequester.requestFocus()
            }
            // The divider sits directly under the phone field with no gap and matches its 20dp
            // horizontal inset.
            Divider(modifier = Modifier
                .constrainAs(phoneLine) {
                    top.linkTo(viewLine.bottom)
                }
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
                color = ThemeColors.dividerColor()
            )
            ComposeEditText(
                value = code.value,
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 13.sp,
                ),
                hintContent = "请输入验证码",
                hintStyle = TextStyle(
                    color = ThemeColors.hintColor(),
                    fontSize = 13.sp,
                ),
                leadingResId = R.drawable.login_ic_phone_code,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                maxLength = 4,
                onValueChange = remember(activity) { PhoneInputChangeListener(activity, code) },
                modifier = Modifier
                    // 约束条件
                    .constrainAs(llGetCode) {
                        top.linkTo(viewLine.bottom, 20.dp)
                    }
                    // 修改默认大小
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 20.dp)
            )


            // The button is tied to both the top and bottom of the code field, which centers it
            // vertically on that row. It is inset 20dp from the parent's end.
            activity.GetCodeButton(
                modifier = Modifier
                    // 约束条件
                    .constrainAs(getCodeRef) {
                        end.linkTo(parent.end, 20.dp)
                        top.linkTo(llGetCode.top)
                        bottom.linkTo(llGetCode.bottom)
                    },
                onClick = remember(activity) { GetCodeClickListener(activity, phone) }
            )

            Divider(
                modifier = Modifier
                    .constrainAs(codeLine) {
                        top.linkTo(llGetCode.bottom)
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                color = ThemeColors.dividerColor()
            )
            // The whole column is one tap target that calls wechatLogin. It is placed 42dp below
            // the login button.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .constrainAs(onekeyLogin) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(tvInfo.bottom, 42.dp)
                    }
                    .clickableNoRipple(onClick = remember(activity) { WxLoginClickListener(activity) })
            ) {
                Text("-其他方式登录-",color = ThemeColors.subTextColor(), fontSize = 12.sp)
                Spacer(modifier = Modifier.height(10.dp))
                Image(painter = painterResource(id = R.drawable.ic_wechat), contentDescription = null)
            }
            // padding comes before background, so the pill fill is drawn inset 23dp from each
            // side. Clicks pass the phone and code text as they are at click time to
            // loginWithPhone.
            ComposeButton(
                text = "登录",
                modifier = Modifier
                    .constrainAs(tvInfo) {
                        top.linkTo(llGetCode.bottom, 28.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 23.dp)
                    .background(color = ThemeColors.primaryColor(), shape = CircleShape)
                    .height(44.dp)
                    .clickableNoRipple(onClick = remember(activity) { LoginClickListener(activity, phone, code) }),
                fontSize = 16.sp
            )

            // Pinned to the login button's top and 20dp in from its end, the badge overlaps the
            // button's upper right corner. The corner sizes are percentages, and the bottom-start
            // corner is left square.
            ComposeButton(
                text = "每天日结工作999+",
                modifier = Modifier
                    .constrainAs(tvReward) {
                        top.linkTo(tvInfo.top)
                        end.linkTo(tvInfo.end, 20.dp)
                    }
                    .background(
                        brush = Brush.horizontalGradient(listOf(Color(0xFFFCBB08), Color(0xFFFE8413))),
                        shape = RoundedCornerShape(50, 50, 50, 0)
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                fontSize = 13.sp
            )

            // Anchored to the parent's bottom edge and centered horizontally. It shows
            // activity-provided content, a 5dp gap, then the agreement text.
            Row(horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .constrainAs(iiCode) {
                        bottom.linkTo(parent.bottom, 0.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }) {
                activity.invokePackCheck()
                Spacer(modifier = Modifier.width(5.dp))
                AnnotatedClickableText()
            }

        }

        // Helpers changed during this pass: let the layout rebuild its constraints
        if (scope.helpersHashCode != helpersHashCode) {
            onChanged()
        }
    }

    /**
     * Reads the phone text only when the click happens, so whatever is in the field at that moment
     * is sent to requestCodeForShuMeng.
     */
    class GetCodeClickListener(
        private val activity: PhoneLoginActivity,
        private val phone: MutableState<String>
    ) : Function0<Unit> {
        override fun invoke() {
            requestCodeForShuMeng(activity as LifecycleOwner, phone.value)
        }
    }

    class LoginClickListener(
        private val activity: PhoneLoginActivity,
        private val phone: MutableState<String>,
        private val code: MutableState<String>
    ) : Function0<Unit> {
        override fun invoke() {
            activity.loginWithPhone(phone.value, code.value)
        }
    }

    class WxLoginClickListener(
        private val activity: PhoneLoginActivity
    ) : Function0<Unit> {
        override fun invoke() {
            activity.wechatLogin()
        }
    }



    /**
     * Despite its name, this listener handles the code field and writes the typed text into code.
     */
    class PhoneInputChangeListener(
        private val activity: PhoneLoginActivity,
        private val code: MutableState<String>
    ) : Function1<String, Unit> {
        override fun invoke(p1: String) {
            code.value = p1
            // Fires on every change that leaves at least 4 characters, unless getState() returns
            // true. For example, typing the fourth digit of "1234" commits, while deleting back to
            // "123" does not. The phone passed in comes from the model's phoneXShotState, not from
            // the phone field state, and is an empty string when that value is null.
            if (code.value.length >= 4 && !activity.getState()) {
                activity.commitLoginData(phone = activity.model.phoneXShotState.value ?: "", code = code.value)
            }
        }
    }

    /**
     * Only copies the new text into phone. No validation happens here, and the 11 character limit
     * is passed to the field as maxLength.
     */
    class PhoneTextChangeListener(
        private val phone: MutableState<String>
    ) : Function1<String, Unit> {
        override fun invoke(p1: String) {
            phone.value = p1
        }
    }

}
