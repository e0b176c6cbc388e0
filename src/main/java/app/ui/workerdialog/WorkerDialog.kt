/*
 * Builds the worker-card prompts as fixed-size Compose dialogs that lay text and buttons over a
 * background drawable, plus two XPopup pickers opened imperatively from a Context. Every Compose
 * dialog here turns off back-press and outside-tap dismissal and has an empty onDismissRequest, so
 * it stays on screen until the caller stops composing it. Buttons only forward taps to nullable
 * callbacks and hold no state of their own. The ethnic picker takes its choices from
 * loadEthnicNames, and both pickers return the chosen value through a callback, not a return
 * value.
 */
package app.ui.workerdialog

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.CreateDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CommonPickerListener
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.CommonPickerPopup
import com.lxj.xpopupext.popup.TimePickerPopup
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import config.AppConfig
import java.util.Calendar
import java.util.Date
import theme.ThemeColors

/**
 * WorkerDialog
 * 封装的 Dialog 组件集合
 */

// 刷新成功且无置顶（提示去置顶）
@Composable
fun ShowRefreshSuccessNoTopDialog(onClose: (() -> Unit)? = null, onTop: (() -> Unit)? = null) {
    // The empty onDismissRequest and both dismiss flags set to false mean only the caller can
    // close this dialog, by dropping it from composition. With usePlatformDefaultWidth off, the
    // window takes the Box size rather than the platform's default dialog width. If onClose is
    // null, tapping the close icon does nothing.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The 302×212 dp box fixes the card size, and the background image fills it. Every child
        // is placed with alignment plus padding against these edges, so changing the size moves
        // the whole layout.
        Box(modifier = Modifier.size(302.dp, 212.dp)) {
            // 背景图
            ComposeLocalImage(
                modifier = Modifier.fillMaxSize(),
                imgId = R.drawable.ic_fragment_worker_refresh_bg,
            )

            // 关闭按钮
            ComposeLocalImage(
                modifier = Modifier
                    .padding(top = 21.dp, end = 21.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoRipple { onClose?.invoke() },
                imgId = R.drawable.ic_fragment_worker_dialog_close,
            )

            // 提示文字
            Text(
                text = "置顶找活名片\n可让您的名片长期处于刷新状态。",
                modifier = Modifier
                    .padding(start = 19.dp, top = 66.dp, end = 19.dp)
                    .fillMaxWidth(),
                color = Color.Black,
                textAlign = TextAlign.Center,
            )

            // 去置顶 按钮
            ComposeButton(
                text = "去置顶",
                modifier = Modifier
                    .padding(bottom = 29.dp)
                    .align(Alignment.BottomCenter)
                    .size(148.dp, 43.dp)
                    .background(ThemeColors.accentColor(), RoundedCornerShape(25.dp))
                    .clickableNoRipple { onTop?.invoke() },
                textColor = Color.White,
            )
        }
    }
}

// 刷新成功且已置顶（跳转查看招工信息）
@Composable
fun ShowRefreshSuccessTopDialog(onClose: (() -> Unit)? = null, onViewInfo: (() -> Unit)? = null) {
    // The shell and layout match ShowRefreshSuccessNoTopDialog. Only the one-line message, its 76
    // dp top offset and the button label and callback differ.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The padding comes before size, background and clickableNoRipple in the chain. So the 29
        // dp bottom gap sits outside the painted, tappable 148×43 pill, and only the pill responds
        // to taps.
        Box(modifier = Modifier.size(302.dp, 212.dp)) {
            // 背景图
            ComposeLocalImage(
                modifier = Modifier.fillMaxSize(),
                imgId = R.drawable.ic_fragment_worker_refresh_bg,
            )

            // 关闭按钮
            ComposeLocalImage(
                modifier = Modifier
                    .padding(top = 21.dp, end = 21.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoRipple { onClose?.invoke() },
                imgId = R.drawable.ic_fragment_worker_dialog_close,
            )

            // 提示文字
            Text(
                text = "刷新成功",
                modifier = Modifier
                    .padding(start = 19.dp, top = 76.dp, end = 19.dp)
                    .fillMaxWidth(),
                color = Color.Black,
                textAlign = TextAlign.Center,
            )

            // 查看招工信息 按钮
            ComposeButton(
                text = "查看招工信息",
                modifier = Modifier
                    .padding(bottom = 29.dp)
                    .align(Alignment.BottomCenter)
                    .size(148.dp, 43.dp)
                    .background(ThemeColors.accentColor(), RoundedCornerShape(25.dp))
                    .clickableNoRipple { onViewInfo?.invoke() },
                textColor = Color.White,
            )
        }
    }
}

// 当前信息已投诉 提示弹窗
@Composable
fun ShowRepetitionComplainDialog(onClose: (() -> Unit)? = null, onConfirm: (() -> Unit)? = null) {
    // Same non-dismissable shell as the refresh dialogs, but with the hint background. Confirm and
    // close are separate callbacks, so the caller must close the dialog from each of them.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // AppConfig.servicePhone is read each time this recomposes and is appended right after
        // the colon in the message.
        Box(modifier = Modifier.size(302.dp, 212.dp)) {
            // 背景图
            ComposeLocalImage(
                modifier = Modifier.fillMaxSize(),
                imgId = R.drawable.ic_fragment_worker_hint_bg,
            )

            // 关闭按钮
            ComposeLocalImage(
                modifier = Modifier
                    .padding(top = 21.dp, end = 21.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoRipple { onClose?.invoke() },
                imgId = R.drawable.ic_fragment_worker_dialog_close,
            )

            // 提示文字
            Text(
                text = "当前信息已举报信息已反馈，请勿重复操作，如有疑问请联系客服：" + AppConfig.servicePhone,
                modifier = Modifier
                    .padding(start = 19.dp, top = 66.dp, end = 19.dp)
                    .fillMaxWidth(),
                color = Color.Black,
                textAlign = TextAlign.Center,
            )

            // 确定按钮
            ComposeButton(
                text = "确定",
                modifier = Modifier
                    .padding(bottom = 29.dp)
                    .align(Alignment.BottomCenter)
                    .size(148.dp, 43.dp)
                    .background(ThemeColors.accentColor(), RoundedCornerShape(25.dp))
                    .clickableNoRipple { onConfirm?.invoke() },
                textColor = Color.White,
            )
        }
    }
}

/**
 * Two-button prompt on a 258×208 card whose message comes entirely from the background drawable,
 * because no Text is composed. "不了" forwards to onClose and "去完善" to onComplete.
 */
@Composable
fun ShowSelfWorkerInfoHintDialog(
    onClose: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
) {
    // Neither back press nor an outside tap fires any callback. The only ways out are the two
    // buttons, so passing null for both leaves the dialog with no way to close.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Horizontal budget: 19 dp padding, plus 88 dp for the outlined button, plus 111 dp for
        // the filled button, plus 19 dp padding makes 237 of the 258 dp width. That leaves a 21 dp
        // gap between the buttons. Widening either button past that gap makes them overlap.
        Box(modifier = Modifier.size(258.dp, 208.dp)) {
            // 背景
            ComposeLocalImage(
                modifier = Modifier.fillMaxSize(),
                imgId = R.drawable.ic_upd_info_hint_bg,
            )

            // 不了 按钮
            ComposeButton(
                text = "不了",
                modifier = Modifier
                    .padding(start = 19.dp, bottom = 19.dp)
                    .size(88.dp, 42.dp)
                    .align(Alignment.BottomStart)
                    .border(1.dp, ThemeColors.neutralColor(), RoundedCornerShape(21.dp))
                    .clickableNoRipple { onClose?.invoke() },
                textColor = ThemeColors.neutralColor(),
                textFontSize = 17.sp,
                fontWeight = null,
            )

            // 去完善 按钮
            ComposeButton(
                text = "去完善",
                modifier = Modifier
                    .padding(end = 19.dp, bottom = 19.dp)
                    .size(111.dp, 42.dp)
                    .align(Alignment.BottomEnd)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color(0xFF32E5B4), Color(0xFF17BD8F)
                            )
                        ), shape = RoundedCornerShape(21.dp)
                    )
                    .clickableNoRipple { onComplete?.invoke() },
                textColor = Color.White,
                textFontSize = 17.sp,
            )
        }
    }
}

/**
 * Exit-confirmation variant on a 289×244 card. The outlined "确认退出" button calls onClose and the
 * gradient "继续完善" button calls onContinue. As above, the text lives only in the background
 * drawable.
 */
@Composable
fun ShowSelfWorkerInfoInterceptDialog(
    onClose: (() -> Unit)? = null,
    onContinue: (() -> Unit)? = null,
) {
    // Same non-dismissable dialog properties as the other Compose dialogs, so closing depends
    // entirely on what the two callbacks do.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Both buttons are 116 dp wide with 19 dp edge padding, using 19+116+116+19 = 270 of 289
        // dp and leaving a 19 dp gap in the middle.
        Box(modifier = Modifier.size(289.dp, 244.dp)) {
            // 背景
            ComposeLocalImage(
                modifier = Modifier.fillMaxSize(),
                imgId = R.drawable.ic_upd_info_intercept_bg,
            )

            // 确认退出 按钮
            ComposeButton(
                text = "确认退出",
                modifier = Modifier
                    .padding(start = 19.dp, bottom = 19.dp)
                    .size(116.dp, 42.dp)
                    .align(Alignment.BottomStart)
                    .border(1.dp, ThemeColors.neutralColor(), RoundedCornerShape(21.dp))
                    .clickableNoRipple { onClose?.invoke() },
                textColor = ThemeColors.neutralColor(),
                textFontSize = 17.sp,
                fontWeight = null,
            )

            // 继续完善 按钮
            ComposeButton(
                text = "继续完善",
                modifier = Modifier
                    .padding(end = 19.dp, bottom = 19.dp)
                    .size(116.dp, 42.dp)
                    .align(Alignment.BottomEnd)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color(0xFF32E5B4), Color(0xFF17BD8F)
                            )
                        ), shape = RoundedCornerShape(21.dp)
                    )
                    .clickableNoRipple { onContinue?.invoke() },
                textColor = Color.White,
                textFontSize = 17.sp,
            )
        }
    }
}

// 民族名称列表
fun loadEthnicNames(): List<String> {
    // The JSON array literal holds 56 names, in the order the picker shows them. trimIndent only
    // strips the shared leading whitespace, which JSON ignores anyway.
    val json = """
[
  "汉族",
  "壮族",
  "满族",
  "回族",
  "苗族",
  "维吾尔族",
  "土家族",
  "彝族",
  "蒙古族",
  "藏族",
  "布依族",
  "侗族",
  "瑶族",
  "朝鲜族",
  "白族",
  "哈尼族",
  "哈萨克族",
  "黎族",
  "傣族",
  "畲族",
  "傈僳族",
  "仡佬族",
  "东乡族",
  "高山族",
  "拉祜族",
  "水族",
  "佤族",
  "纳西族",
  "羌族",
  "土族",
  "仫佬族",
  "锡伯族",
  "柯尔克孜族",
  "达斡尔族",
  "景颇族",
  "毛南族",
  "撒拉族",
  "布朗族",
  "塔吉克族",
  "阿昌族",
  "普米族",
  "鄂温克族",
  "怒族",
  "京族",
  "基诺族",
  "德昂族",
  "保安族",
  "俄罗斯族",
  "裕固族",
  "乌孜别克族",
  "门巴族",
  "鄂伦春族",
  "独龙族",
  "塔塔尔族",
  "赫哲族",
  "珞巴族"
]
""".trimIndent()

    // The anonymous TypeToken subclass keeps the List<String> element type at runtime for Gson. A
    // new Gson instance parses the literal on every call, so each call returns a freshly built
    // list.
    return Gson().fromJson(json, object : TypeToken<List<String>>() {})
}

/**
 * 显示民族选择器
 * @param onCancel 取消回调
 * @param onSelected 选中回调
 */
fun showEthnicPicker(
    context: Context, onCancel: (() -> Unit)? = null, onSelected: ((String) -> Unit)? = null
) {
    // A new picker is built for each call, so selection state never carries over between openings.
    val popup = CommonPickerPopup(context)
    // Reparses the fixed list each time the picker opens. The order of the JSON literal is the
    // order of the rows.
    val list = loadEthnicNames()

    // The whole list from loadEthnicNames is passed in, with the first item selected.
    popup.setPickerData(list).setCurrentItem(0)

    // The listener is attached before show, so both callbacks are in place when the popup appears.
    popup.setCommonPickerListener(object : CommonPickerListener {
        // The position argument is ignored, and only the displayed string reaches the caller.
        override fun onItemSelected(position: Int, value: String?) {
            // A null value is passed on as an empty string, so onSelected always receives a
            // non-null String.
            onSelected?.invoke(value ?: "")
        }

        // Forwarded only when the popup reports a cancel. Nothing else happens here.
        override fun onCancel() {
            onCancel?.invoke()
        }
    })

    // XPopup wraps the preconfigured popup and shows it at once. The function returns before the
    // user chooses, and the result comes back later through the listener.
    XPopup.Builder(context).asCustom(popup).show()
}

/**
 * 显示时间选择器
 * @param onCancel 取消回调
 * @param onPicked 选中回调
 */
fun showTimePicker(
    context: Context, onCancel: (() -> Unit)? = null, onPicked: ((Long) -> Unit)? = null
) {
    // The calendar is set to the current moment only to read the current year for the range below.
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    val nowYear = calendar.get(Calendar.YEAR)
    // If the current year is Y, the picker offers years Y-80 through Y-18, so dates less than 18
    // or more than 80 years back cannot be chosen. The bounds are worked out once per call, when
    // the picker opens.
    val popup =
        TimePickerPopup(context).setYearRange(nowYear - 80, nowYear - 18).setTimePickerListener(object : TimePickerListener {
            override fun onTimeChanged(date: Date?) {
            }

            // Only a confirm delivers a value. Changes made while scrolling do not reach the
            // caller.
            override fun onTimeConfirm(date: Date?, view: View?) {
                // The confirmed date goes out as epoch milliseconds. A null date becomes 0, so a
                // caller that treats 0 as valid cannot tell it apart from a missing date.
                onPicked?.invoke(date?.time ?: 0)
            }

            // Cancel is forwarded without a value, and onPicked is not called in that case.
            override fun onCancel() {
                onCancel?.invoke()
            }
        })

    // Shown right away through the XPopup builder. The selection arrives later through the
    // listener, never as a return value.
    XPopup.Builder(context).asCustom(popup).show()
}

// 余额不足 对话框
@Composable
fun ShowBeanDeficiencyDialog(
    onConfirm: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    canGetBean: Boolean = false,
    onGetBean: (() -> Unit)? = {},
) {
    // Non-dismissable wrapper around the shared CreateDialog frame with a fixed 302 dp width and
    // the title "温馨提示". The body comes from BeanDeficiencyDialogContent.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // CreateDialog supplies the frame and title, and its trailing lambda is the body slot
        // where the content is composed.
        CreateDialog(
            width = 302.dp,
            title = "温馨提示",
        ) {
            // Parameters are renamed on the way in: canGetBean becomes showGetBeanOptions,
            // onCancel becomes onDismiss and onGetBean becomes onFreeTrial. The `?: {}` turns an
            // explicit null into a no-op, so onFreeTrial is never null. with() runs content() with
            // the new object as receiver.
            with(BeanDeficiencyDialogContent(
                onConfirm = onConfirm,
                showGetBeanOptions = canGetBean,
                onDismiss = onCancel,
                onFreeTrial = onGetBean ?: {},
            )) { content() }
        }
    }
}

// 跳过提示弹窗
@Composable
fun ShowJumpHintDialog(
    onNo: (() -> Unit)? = null,
    onYes: (() -> Unit)? = null,
) {
    // Yes/no prompt on the hint background. Neither choice closes the dialog here, so each
    // callback must remove it from composition.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Buttons are 115 dp wide with 29 dp outer padding: 29+115+115+29 = 288 of 302 dp, leaving
        // a 14 dp gap. The outlined "否" sits bottom-left and the filled "是" bottom-right.
        Box(modifier = Modifier.size(302.dp, 212.dp)) {
            // 背景
            ComposeLocalImage(
                modifier = Modifier.fillMaxSize(),
                imgId = R.drawable.ic_fragment_worker_hint_bg,
            )

            // 提示文字
            Text(
                text = "您的信息还未保存，是否跳过？",
                modifier = Modifier
                    .padding(start = 19.dp, top = 76.dp, end = 19.dp)
                    .fillMaxWidth(),
                color = Color.Black,
                textAlign = TextAlign.Center,
            )

            // 否 按钮
            ComposeButton(
                text = "否",
                modifier = Modifier
                    .padding(start = 29.dp, bottom = 29.dp)
                    .align(Alignment.BottomStart)
                    .size(115.dp, 43.dp)
                    .border(1.dp, ThemeColors.accentColor(), RoundedCornerShape(25.dp))
                    .clickableNoRipple { onNo?.invoke() },
                textColor = ThemeColors.accentColor(),
            )

            // 是 按钮
            ComposeButton(
                text = "是",
                modifier = Modifier
                    .padding(end = 29.dp, bottom = 29.dp)
                    .align(Alignment.BottomEnd)
                    .size(115.dp, 43.dp)
                    .background(ThemeColors.accentColor(), RoundedCornerShape(25.dp))
                    .clickableNoRipple { onYes?.invoke() },
                textColor = Color.White,
            )
        }
    }
}

/**
 * 刷新提示弹窗
 */
@Composable
fun ShowRefreshDialog(
    beanCost: String = "0",
    onCancel: (() -> Unit)? = null,
    onRefresh: (() -> Unit)? = null
) {
    // beanCost is inserted into the message text as given, with no parsing. With the default of
    // "0" the question reads "消耗0开工豆刷新？". Any format check on the amount must happen before this
    // call.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Uses the same 302×212 two-button layout as ShowJumpHintDialog. "取消" calls onCancel and
        // "刷新并推送" calls onRefresh, and neither closes the dialog by itself.
        Box(modifier = Modifier.size(302.dp, 212.dp)) {
            // 背景
            ComposeLocalImage(
                modifier = Modifier.fillMaxSize(),
                imgId = R.drawable.ic_fragment_worker_hint_bg,
            )

            // 提示文字
            Text(
                text = "刷新找活名片，提升排名并将信息推送给老板，消耗${beanCost}开工豆刷新？",
                modifier = Modifier
                    .padding(start = 19.dp, top = 66.dp, end = 19.dp)
                    .fillMaxWidth(),
                color = Color.Black,
                textAlign = TextAlign.Center,
            )

            // 取消 按钮
            ComposeButton(
                text = "取消",
                modifier = Modifier
                    .padding(start = 29.dp, bottom = 29.dp)
                    .align(Alignment.BottomStart)
                    .size(115.dp, 43.dp)
                    .border(1.dp, ThemeColors.accentColor(), RoundedCornerShape(25.dp))
                    .clickableNoRipple { onCancel?.invoke() },
                textColor = ThemeColors.accentColor(),
            )

            // 刷新并推送 按钮
            ComposeButton(
                text = "刷新并推送",
                modifier = Modifier
                    .padding(end = 29.dp, bottom = 29.dp)
                    .align(Alignment.BottomEnd)
                    .size(115.dp, 43.dp)
                    .background(ThemeColors.accentColor(), RoundedCornerShape(25.dp))
                    .clickableNoRipple { onRefresh?.invoke() },
                textColor = Color.White,
            )
        }
    }
}
