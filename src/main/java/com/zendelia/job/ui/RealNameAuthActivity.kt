/*
 * Runs the real-name verification screen: the user picks one face photo, types a name and ID
 * number and, when the view model has no bound phone, also a phone number and SMS code, then
 * submits everything through RealNameAuthViewModel. initView first shows a one-time consent
 * dialog, then builds the Compose tree, then calls initData. initData observes the submit result
 * and hands it to HasRealNameActivity. A photo request starts in pickPhoto and comes back through
 * onActivityResult into the view model. Every composable reads view-model fields directly, and
 * HandleDialog turns the phoneVerified, codeSent, phoneChanged and loading flags into the
 * phone-rebinding dialog chain and a blocking spinner.
 */
package com.zendelia.job.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import app.core.BuryTracker
import app.core.ComposeViewExt
import app.dialog.changePhoneBindDialog
import app.dialog.ChangePhoneSuccessDialog
import app.dialog.ChangePhoneVerityCodeDialog
import app.storage.KvStore
import app.storage.StorageKeys
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.job.R
import com.zendelia.job.ui.dialog.RealNameAuthDialog
import com.zendelia.job.viewmodel.RealNameAuthViewModel
import picture.PictureHelper
import locator.ServiceLocator
import theme.ThemeColors
import unnamed.LoadingView
import unnamed.NetImage

/**
 * 实名认证页面 Activity
 */
@Route(path = "/job/real_name_auth")
class RealNameAuthActivity : BaseActivityCompose() {

    /**
     * Created lazily by the activity-scoped viewModels delegate, so the same instance and its
     * typed-in values survive a configuration change such as rotation.
     */
    val viewModel: RealNameAuthViewModel by viewModels()

    /**
     * Passed unchanged to submitRealNameAuth when the submit button is pressed.
     */
    var authType: String = "3"  // 认证类型
    /**
     * Read only once, in initView, for the page report, so a different value has to be set before
     * initView runs.
     */
    var pageId: String = "10307" // 页面ID
    /**
     * Event name reported each time a submit click passes the canSubmit check.
     */
    var submitClickEvent: String = "COMMON_IDENTITY_AUTH_SUBMIT_CLICK" // 提交点击事件


    /**
     * Order matters here: the consent dialog is added before setContent, initData runs after the
     * content exists, and the page report comes last. A missing stored flag counts as "not shown",
     * so a first visit always gets the dialog.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ServiceLocator.get().register(this)
        // Defaults to false, so both a fresh install and a cleared store show the consent dialog
        // again.
        val isDialogShown = KvStore.getBoolean(StorageKeys.getRealNameAuthDialogKey(), false)

        if (!isDialogShown) {
            // Agreeing stores true, so the dialog is not offered again. Cancelling goes through
            // the back-press dispatcher to leave the page and stores nothing, so the dialog
            // returns on the next visit.
            RealNameAuthDialog(
                cancel = {
                    this@RealNameAuthActivity.onBackPressedDispatcher.onBackPressed()
                },
                agree = {
                    KvStore.put(StorageKeys.getRealNameAuthDialogKey(), true)
                }
            ).addOrShow(supportFragmentManager)
        }

        // The Scaffold padding is handed to ContentView, which applies it before the scroll
        // modifier so the insets stay fixed while the content scrolls.
        setContent {
            MaterialTheme {
                Scaffold { paddingValues ->
                    ContentView(paddingValues)
                }
            }
        }

        // Registers the result observer against this activity's lifecycle, so results are
        // delivered only while the activity is at least started.
        initData()

        // Adjusts the content height when the soft keyboard opens, so the lower input rows and the
        // submit button can still be scrolled into view.
        KeyboardUtils.fixAndroidBug5497(this)

        // 页面上报
        BuryTracker.reportPage(pageId)
    }

    /**
     * 内容视图
     */
    @Composable
    fun ContentView(paddingValues: PaddingValues) {
        // One scrollable column stacks the photo card, the connector strip, the input card, the
        // benefits card and the dialog host, in that order.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // 10dp 间距
            ComposeViewExt.HeightSpacer(height = 10.dp)

            // 拍照功能栏
            TakePhotoView()

            // 拍照区与输入区之间的连接条
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The white band is inset 8dp on each side, which matches the 8dp horizontal
                // padding of the photo and input cards, so the strip joins the two cards into one
                // white block.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(horizontal = 8.dp)
                        .background(color = Color.White)
                )
                // A 16dp circle at the left edge spans 0 to 16dp, so its centre at 8dp sits
                // exactly on the band's left edge and half of it covers the band.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(
                            color = ThemeColors.primary,
                            shape = CircleShape
                        )
                        .align(Alignment.CenterStart)
                )
                // The divider is inset 20dp, so it starts 4dp after the 16dp circle ends and stops
                // 4dp before the right circle.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .height(1.dp)
                        .background(color = ThemeColors.divider)
                )
                // Mirrors the left circle at the right edge, centred on the band's right edge.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(
                            color = ThemeColors.primary,
                            shape = CircleShape
                        )
                        .align(Alignment.CenterEnd)
                )
            }

            // 输入框布局
            InputView()

            // 权益展示
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(10.dp)
            ) {
                // The title row is centred and flanked by two 25dp by 1dp gradient lines that fade
                // from transparent toward the text colour on the side nearest the text.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(width = 25.dp, height = 1.dp)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(Color.Transparent, ThemeColors.textPrimary)
                                )
                            )
                    )
                    Text(
                        text = "实名后将更快被联系，并且还能获得以下权益",
                        modifier = Modifier.padding(horizontal = 5.dp),
                        color = ThemeColors.textPrimary,
                        fontSize = 13.sp
                    )
                    Box(
                        modifier = Modifier
                            .size(width = 25.dp, height = 1.dp)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(ThemeColors.textPrimary, Color.Transparent)
                                )
                            )
                    )
                }

                // Spaces the title row from the image below it.
                ComposeViewExt.HeightSpacer(height = 10.dp)

                // The benefits image fills the card width inside its 10dp inner padding.
                ComposeViewExt.ComposeImage(
                    modifier = Modifier.fillMaxWidth(),
                    painterRes = R.drawable.ic_equity
                )
            }

            // 弹窗处理
            HandleDialog()
        }
    }

    /**
     * Each activity result goes to PictureHelper with its request code, and PictureHelper decides
     * whether the result is a picture pick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An empty list leaves the current photo as it is. Otherwise only the first path is used,
        // which fits the single-item limit set in pickPhoto.
        PictureHelper.handleResult(requestCode = requestCode, intent = data) { result: List<String> ->
            if (result.isNotEmpty()) {
                viewModel.inputImagePath(result[0])
            }
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Requested before the result observer is attached; the two do not depend on each other
        // here.
        viewModel.loadRealNamePhone()

        // 认证结果返回后跳转结果页
        viewModel.resultLiveData.observe(this, Observer { resultBean ->
            val bundle = Bundle().apply {
                // status 默认为 false（提交失败）
                val status = resultBean?.status ?: false
                // A null result bean is sent as status false.
                putBoolean("status", status)

                // 验证失败时传递错误原因
                if (resultBean?.status == false) {
                    // The reason is sent only when a bean exists and its status is explicitly
                    // false. The other branch also posts the closeAuthDialog live event.
                    putString("reason", resultBean.errorMessage)
                } else {
                    // 验证成功时关闭身份认证弹窗
                    CommonUtils.postLiveEvent("closeAuthDialog", "")
                }
            }
            // The result page receives the status and, on failure, the reason as extras.
            val intent = Intent(this@RealNameAuthActivity, HasRealNameActivity::class.java)
            intent.putExtras(bundle)
            // A negative request code means no result is delivered back here, which is consistent
            // with this activity finishing straight away.
            startActivityForResult(intent, -1, null)
            // Finishing removes the form from the back stack, so leaving the result page does not
            // return to a form that was already submitted.
            finish()
        })
    }

    /**
     * 选择照片
     */
    fun pickPhoto() {
        // Asks for the permissions and opens the picker with one selectable item. The chosen path
        // comes back through onActivityResult, not through a return value.
        PictureHelper.requestPermission(
            activity = this,
            maxSelectNum = 1
        )
    }

    /**
     * 获取验证码按钮
     */
    @Composable
    fun GetCodeButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        // countdownState supplies both the label and the enabled flag, so while a countdown runs
        // the button shows its text and turns grey.
        val countState = viewModel.countdownState

        // The dimming depends only on the phone length (11 characters gives full opacity, anything
        // else 0.5), while the colour depends only on countState.enabled. The two can disagree,
        // for example an enabled primary-coloured button that still looks faded for a 10-digit
        // number.
        ComposeViewExt.ComposeButton(
            countState.text,
            modifier
                .size(width = 80.dp, height = 28.dp)
                .alpha(if (viewModel.phone.length == 11) 1f else 0.5f)
                .background(
                    color = if (countState.enabled)
                        ThemeColors.primary
                    else
                        Color.LightGray,
                    shape = RoundedCornerShape(4.dp)
                )
                .clickableNoRipple {
                    // Both conditions are checked again at click time, because alpha and colour
                    // only change the look and do not block clicks.
                    if (countState.enabled && viewModel.phone.length == 11) {
                        onClick()
                    }
                },
            Color.White,
            13.sp,
            null
        )
    }

    /**
     * 输入框视图
     */
    @Composable
    fun InputView() {
        // Only the bottom corners are rounded, so this card meets the top-rounded photo card
        // through the connector strip as one shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(Color.White, RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
        ) {
            // 输入框
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .background(
                        color = ThemeColors.cardBackground,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 8.dp)
            ) {
                // 真实姓名
                Row(
                    modifier = Modifier.height(44.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "姓名：",
                        color = ThemeColors.textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.width(80.dp)
                    )
                    // Names are capped at 30 characters, and every change goes through
                    // inputRealName instead of local state.
                    ComposeViewExt.ComposeEditText(
                        value = viewModel.realName,
                        onValueChange = { viewModel.inputRealName(it) },
                        placeholder = "请输入您的姓名",
                        textStyle = androidx.compose.ui.text.TextStyle(
                            color = ThemeColors.textPrimary,
                            fontSize = 13.sp
                        ),
                        placeholderStyle = androidx.compose.ui.text.TextStyle(
                            color = ThemeColors.textHint,
                            fontSize = 13.sp
                        ),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        maxLen = 30,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    )
                }

                // 分隔线
                Divider(
                    thickness = 1.dp,
                    color = ThemeColors.lineColor
                )

                // 身份证号
                Row(
                    modifier = Modifier.height(44.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "身份证：",
                        color = ThemeColors.textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.width(80.dp)
                    )
                    // ID numbers are capped at 18 characters and stored through inputIdCard.
                    ComposeViewExt.ComposeEditText(
                        value = viewModel.idCard,
                        onValueChange = { viewModel.inputIdCard(it) },
                        placeholder = "请输入您的身份证号码",
                        textStyle = androidx.compose.ui.text.TextStyle(
                            color = ThemeColors.textPrimary,
                            fontSize = 13.sp
                        ),
                        placeholderStyle = androidx.compose.ui.text.TextStyle(
                            color = ThemeColors.textHint,
                            fontSize = 13.sp
                        ),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        maxLen = 18,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    )
                }

                // 未绑定实名手机号时需填写手机号和验证码
                if (viewModel.boundPhone.isEmpty()) {
                    // 分隔线
                    Divider(
                        thickness = 1.dp,
                        color = ThemeColors.lineColor
                    )

                    // 联系电话
                    Row(
                        modifier = Modifier.height(44.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = "联系电话：",
                            color = ThemeColors.textPrimary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.width(80.dp)
                        )
                        // The 11-character cap matches the length == 11 check that GetCodeButton
                        // uses to enable the code request.
                        ComposeViewExt.ComposeEditText(
                            value = viewModel.phone,
                            onValueChange = { viewModel.inputPhone(it) },
                            placeholder = "请输入您的联系电话",
                            textStyle = androidx.compose.ui.text.TextStyle(
                                color = ThemeColors.textPrimary,
                                fontSize = 13.sp
                            ),
                            placeholderStyle = androidx.compose.ui.text.TextStyle(
                                color = ThemeColors.textHint,
                                fontSize = 13.sp
                            ),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Phone,
                                imeAction = ImeAction.Next
                            ),
                            maxLen = 11,
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        )
                    }

                    // 分隔线
                    Divider(
                        thickness = 1.dp,
                        color = ThemeColors.lineColor
                    )

                    // 验证码
                    Row(
                        modifier = Modifier.height(44.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = "验证码：",
                            color = ThemeColors.textPrimary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.width(80.dp)
                        )
                        // The cap of 4 matches the hide-keyboard check below, so the keyboard
                        // closes as soon as the last allowed digit is typed.
                        ComposeViewExt.ComposeEditText(
                            value = viewModel.smsCode,
                            onValueChange = {
                                viewModel.inputSmsCode(it)
                                if (it.length == 4) {
                                    // Runs after inputSmsCode, so the fourth digit is already
                                    // stored when the keyboard closes.
                                    KeyboardUtils.hideSoftInput(this@RealNameAuthActivity)
                                }
                            },
                            placeholder = "请输入验证码",
                            textStyle = androidx.compose.ui.text.TextStyle(
                                color = ThemeColors.textPrimary,
                                fontSize = 13.sp
                            ),
                            placeholderStyle = androidx.compose.ui.text.TextStyle(
                                color = ThemeColors.textHint,
                                fontSize = 13.sp
                            ),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            maxLen = 4,
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        )

                        // 获取验证码按钮
                        GetCodeButton(
                            onClick = { viewModel.verifyPhone() }
                        )
                    }
                }
            }

            // 提交按钮
            ComposeViewExt.ComposeButton(
                text = "提交",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 45.dp, vertical = 20.dp)
                    .height(44.dp)
                    .alpha(if (viewModel.canSubmit()) 1f else 0.5f)
                    .background(
                        color = ThemeColors.primary,
                        shape = CircleShape
                    )
                    .clickableNoRipple {
                        // Checked again because the 0.5 alpha only dims the button. An incomplete
                        // form therefore sends neither the click report nor the submit.
                        if (viewModel.canSubmit()) {
                            // 数据埋点 - 提交点击
                            BuryTracker.reportButton(submitClickEvent)

                            // The report is sent before submitRealNameAuth, so every accepted
                            // click is counted even if the submission later fails. The outcome
                            // comes back through resultLiveData in initData.
                            viewModel.submitRealNameAuth(authType)
                        }
                    }
            )
        }
    }

    /**
     * Draws the photo card: a title, a subtitle, a 180dp placeholder with a 135dp circular network
     * image on top, and a text link. All three elements open the same picker.
     */
    @Composable
    fun TakePhotoView() {
        // Only the top corners are rounded, which pairs with the bottom-rounded input card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
        ) {
            // 标题
            Text(
                text = "请拍一张个人人脸照片",
                color = ThemeColors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(start = 10.dp, top = 13.dp)
            )

            // 副标题
            Text(
                text = "照片仅用于身份检验",
                color = ThemeColors.textSecondary,
                fontSize = 13.sp,
                modifier = Modifier.padding(start = 10.dp)
            )

            // Spaces the subtitle from the photo area.
            ComposeViewExt.HeightSpacer(height = 13.dp)

            // 头像区域
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center
            ) {
                // 占位图
                ComposeViewExt.ComposeImage(
                    painterRes = R.drawable.ic_get_photo,
                    modifier = Modifier
                        .size(180.dp)
                        .clickableNoRipple {
                            // The placeholder catches taps in the ring between the 135dp image and
                            // its own 180dp edge.
                            pickPhoto()
                        }
                )

                // 实际头像（圆形裁剪）
                NetImage(
                    url = viewModel.imagePath,
                    placeHolderId = 0,
                    modifier = Modifier
                        .size(135.dp)
                        .clip(CircleShape)
                        .clickableNoRipple {
                            // The image covers the centre of the placeholder, so it needs its own
                            // click handler to open the picker as well. Placeholder id 0 is passed
                            // to NetImage while no photo is set.
                            pickPhoto()
                        }
                )
            }

            // Spaces the photo area from the take or retake link below.
            ComposeViewExt.HeightSpacer(height = 10.dp)

            // 拍照 / 重新拍照
            Text(
                text = if (viewModel.imagePath.isEmpty()) "点击拍照" else "重新拍照",
                color = ThemeColors.primary,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickableNoRipple { pickPhoto() }
            )

            // The link text switches from take to retake once imagePath is non-empty.
            ComposeViewExt.HeightSpacer(height = 8.dp)
        }
    }

    /**
     * Each block checks one view-model flag on its own, so more than one dialog can be composed at
     * the same time. Every dismiss path calls a reset method, which keeps a dialog from
     * reappearing on the next recomposition while its flag stays true.
     */
    @Composable
    fun HandleDialog() {
        // 手机号换绑弹窗
        if (viewModel.phoneVerified) {
            // Confirming asks for an SMS code, and dismissing clears phoneVerified.
            changePhoneBindDialog(
                onConfirm = { viewModel.sendSmsCode() },
                onDismiss = { viewModel.resetPhoneVerified() },
            )
        }

        // 发送短信验证码
        if (viewModel.codeSent) {
            // Shows the phone currently held by the view model. Submitting passes the typed code
            // to changePhone, resending calls sendSmsCode again, and cancelling clears codeSent.
            ChangePhoneVerityCodeDialog(
                phone = viewModel.phone,
                onSubmit = { viewModel.changePhone(it) },
                onResend = { viewModel.sendSmsCode() },
                onCancel = { viewModel.resetCodeSent() },
            )
        }

        // 修改手机号成功弹窗
        if (viewModel.phoneChanged) {
            // Only confirming clears phoneChanged, so the success dialog stays up until the user
            // acknowledges it.
            ChangePhoneSuccessDialog(
                phone = viewModel.phone,
                onConfirm = { viewModel.resetPhoneChanged() }
            )
        }

        // 加载圈
        if (viewModel.loading) LoadingView(cancelable = false)
    }
}
