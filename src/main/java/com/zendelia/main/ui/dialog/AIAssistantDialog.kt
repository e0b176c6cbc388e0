/*
 * Shows a Compose dialog that takes an AiMsgBean as JSON, displays its work types, location and
 * phone, and lets the user publish them as a job-seeking card or as a recruitment post. initView
 * parses the JSON once and passes the bean to CreateUi. CreateUi keeps two pieces of local state:
 * the mode, seeded from the bean's identity, and the "don't remind for 5 days" checkbox. The edit,
 * publish-now and close actions each first call sendAiNotPush on the shared AIViewModel when the
 * box is ticked. Edit and publish-now then go through the local launch helper to a publishing or
 * profile screen, while close may first call closeAiPush; each then dismisses the dialog. The raw
 * JSON string, not the parsed bean, is what gets forwarded to the next screen.
 */
package com.zendelia.main.ui.dialog

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import app.common.joinToString
import app.core.BuryTracker
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.ComposeTextView
import app.core.HeightSpacer
import app.core.WidthSpacer
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.message.bean.AiMsgBean
import com.zendelia.main.ui.activity.ReleaseRecruitmentActivity
import com.zendelia.main.ui.activity.ReleaseWorkerCardActivity
import com.zendelia.main.ui.activity.SelfWorkerInfoActivity
import dialog.PriorityDialog
import dialog.PriorityDialogController
import json.GsonHolder
import theme.ThemeColors
import theme.ThemeShapes
import toast.toast

/**
 * AI小助手弹框
 *
 * @param data AiMsgBean 的 JSON 字符串
 */
class AIAssistantDialog(
    private val data: String = "",
    private val chatUserId: String? = "",
    private val isGroupChat: Boolean? = true,
) : BaseDialog<DialogBaseLayoutBinding>(), PriorityDialog by PriorityDialogController() {

    /**
     * Scoped to the host activity, so this AIViewModel instance is shared with the activity and
     * with anything else on it that requests it through activityViewModels; it can only be reached
     * while the fragment is attached.
     */
    private val viewModel by activityViewModels<AIViewModel>()
    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Back presses and outside taps cannot close the dialog, so from the user's side only the
        // close icon and the two launch actions make it go away.
        isCancelable = false
        // Parsed once per initView; Gson yields null for empty input, which is the default for
        // data, and CreateUi therefore reads every field through safe calls with empty-text
        // fallbacks.
        val bean = GsonHolder.gson.fromJson(data, AiMsgBean::class.java)
        binding.composeView.setContent {
            CreateUi(bean)
        }
    }

    /**
     * Builds the dialog from the parsed bean; the default argument is not used here because
     * initView always passes the parse result, possibly null. Mode state drives the header image,
     * prompt text, colors and toggle label, while the nested launch function captures the dialog's
     * raw data, chat id and group flag to start the next screen.
     */
    @Composable
    fun CreateUi(data: AiMsgBean? = AiMsgBean()) {
        // 根据接口返回的数据设置初始值
        // identity 为 0 表示找活
        val isFindJob = remember { mutableStateOf(data?.identity == 0) } // true: 找活模式, false: 招工模式
        // Read by the edit, publish and close handlers, each of which calls sendAiNotPush before
        // acting when this is true.
        val isAgree = remember { mutableStateOf(false) } // 是否不再提醒

        // 找活时先查询名片再决定跳转页面，招工时直接进入招工发布
        fun launch(findJob: Boolean, isEdit: Boolean) {
            // A new Bundle is built on every call, holding the raw JSON under publishData and a
            // fixed scene of 3, plus exactly one of groupId or imChatUserId.
            val bundle = Bundle()
            bundle.putString("publishData", this@AIAssistantDialog.data)
            bundle.putString("scene", "3")
            // isGroupChat is nullable and null counts as false here, so a null flag sends the id
            // as imChatUserId; the close handler uses the same == true test.
            if (isGroupChat == true) {
                bundle.putString("groupId", chatUserId)
            } else {
                bundle.putString("imChatUserId", chatUserId)
            }

            // Find-job mode waits for loadWorkerCard's Boolean answer: true opens
            // ReleaseWorkerCardActivity with the bundle, false from edit opens
            // SelfWorkerInfoActivity with no extras, and false from publish-now only shows a toast
            // saying a card already exists.
            if (findJob) {
                viewModel.loadWorkerCard {
                    if (it) {
                        // The callback may run after the dialog has been detached, and starting an
                        // activity from a detached fragment throws, so each start is guarded by
                        // isAdded.
                        if (isAdded) {
                            startActivityForResult(
                                Intent(
                                    context,
                                    ReleaseWorkerCardActivity::class.java
                                ).apply {
                                    bundle?.let { putExtras(it) }
                                }, -1, null
                            )
                        }
                    } else if (isEdit) {
                        if (isAdded) {
                            startActivityForResult(
                                Intent(
                                    context,
                                    SelfWorkerInfoActivity::class.java
                                ), -1, null
                            )
                        }
                    } else {
                        "当前已有找活名片，请前往修改即可".toast()
                    }
                    // Runs inside the callback, so in find-job mode the dialog stays open until
                    // loadWorkerCard answers.
                    dismiss()
                }
            } else {
                //招工发布进入招工发布
                if (isAdded) {
                    startActivityForResult(
                        Intent(
                            context,
                            ReleaseRecruitmentActivity::class.java
                        ).apply {
                            putExtras(bundle)
                        }, -1, null
                    )
                }
                // Dismisses even when the fragment was not added and nothing was started.
                dismiss()
            }
        }
        // 根据模式选择不同的图片资源
        Column(
            modifier = Modifier.width(300.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Layered box: the mode's header image fills the width, the white card is drawn over
            // it from 85dp down, and the reminder row is pinned to the bottom edge over the image,
            // which is why its text and icon are white.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                ComposeLocalImage(
                    Modifier.fillMaxWidth(),
                    if (isFindJob.value) R.drawable.ic_ai_find_job else R.drawable.ic_ai_recurit
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 23.dp, end = 23.dp, top = 85.dp)
                        .background(Color.White, RoundedCornerShape(30.dp))
                        .padding(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = if (isFindJob.value) {
                            "AI小助手发现您有找活需求，为帮助您快速找活，可自动生成如下找活信息。"
                        } else {
                            "AI小助手发现您有招工需求，为了您快速找到工人，可自动生成如下招工信息。"
                        },
                        modifier = Modifier
                            .background(
                                color = if (isFindJob.value) ThemeColors.primary()
                                    .copy(alpha = 0.1f) else ThemeColors.secondary()
                                    .copy(alpha = 0.1f),
                                shape = ThemeShapes.card(30.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 5.dp),
                        color = if (isFindJob.value) ThemeColors.primary() else ThemeColors.secondary(),
                        fontSize = 12.sp
                    )

                    HeightSpacer(10.dp)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "工种：",
                            color = ThemeColors.label(),
                            fontSize = 13.sp,
                        )
                        // Work type names are comma-joined and given weight 2 against the
                        // location's weight 1, so the row width left after the labels is split two
                        // to one; with 150dp left, names get 100dp and the location 50dp, each
                        // ellipsized on one line.
                        Text(
                            text = joinToString(data?.workTypeNames, ","),
                            modifier = Modifier
                                .weight(2f),
                            color = ThemeColors.text(),
                            fontSize = 13.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )

                        Text(
                            text = "工作地点：",
                            color = ThemeColors.label(),
                            fontSize = 13.sp
                        )

                        // A missing area or workLocation shows empty text instead of failing.
                        Text(
                            text = data?.area?.workLocation ?: "",
                            modifier = Modifier
                                .weight(1f),
                            color = ThemeColors.text(),
                            fontSize = 13.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }

                    HeightSpacer(10.dp)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "电话：",
                            color = ThemeColors.label(),
                            fontSize = 13.sp
                        )
                        Text(
                            text = data?.phone ?: "",
                            color = ThemeColors.text(),
                            fontSize = 13.sp,
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis
                        )
                        ComposeLocalImage(
                            Modifier.size(15.dp),
                            R.drawable.ic_edit
                        )
                        Text(
                            text = "修改",
                            color = ThemeColors.primary(),
                            fontSize = 13.sp,
                            modifier = Modifier.clickableNoRipple {
                                // Edit path: reports the checkbox first, then launches with isEdit
                                // true, which only changes the outcome in find-job mode when
                                // loadWorkerCard answers false.
                                if (isAgree.value) {
                                    viewModel.sendAiNotPush()
                                }
                                launch(isFindJob.value, true)
                            }
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 15.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Box(
                            modifier = Modifier
                                .size(104.dp, 40.dp)
                                .border(
                                    1.dp,
                                    if (isFindJob.value) ThemeColors.primary() else ThemeColors.secondary(),
                                    CircleShape
                                )
                                .clickableNoRipple(interval = 0L) {
                                    // Flipping the mode recomposes the image, prompt, colors and
                                    // labels, and re-keys the LaunchedEffect below so a tracking
                                    // event fires for the new mode.
                                    isFindJob.value = !isFindJob.value
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // The label names the mode the toggle switches to, not the current
                            // one: find-job mode shows the recruit label and recruitment mode the
                            // find-job label.
                            ComposeTextView(
                                text = if (isFindJob.value) "我要招工" else "我要找活",
                                textStyle = TextStyle(
                                    color = if (isFindJob.value) ThemeColors.primary() else ThemeColors.secondary(),
                                    fontSize = 15.sp
                                ),
                                leftImage = if (isFindJob.value) R.drawable.ic_switch_job else R.drawable.ic_switch_job2,
                                leftImagePadding = 4.dp
                            )
                        }
                        WidthSpacer(4.dp)

                        ComposeButton(
                            text = "立即发布",
                            modifier = Modifier
                                .size(128.dp, 40.dp)
                                .background(
                                    color = if (isFindJob.value) ThemeColors.primary() else ThemeColors.secondary(),
                                    shape = CircleShape
                                )
                                .clickableNoRipple {
                                    // Same sequence as the edit link but with isEdit false, so in
                                    // find-job mode a false lookup result only toasts instead of
                                    // opening the profile screen.
                                    if (isAgree.value) {
                                        viewModel.sendAiNotPush()
                                    }
                                    launch(isFindJob.value, false)
                                }
                        )
                    }
                }

                //5天内不在提醒
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 19.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ComposeLocalImage(
                        Modifier
                            .size(10.dp)
                            .clickableNoRipple(interval = 0L) {
                                // Only flips local state; nothing is sent until the user leaves
                                // through edit, publish or close.
                                isAgree.value = !isAgree.value
                            },
                        if (isAgree.value) R.drawable.ic_select_white else R.drawable.ic_unselected_protocel,
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                    WidthSpacer(4.dp)
                    Text(
                        text = "5天内不在提醒",
                        color = Color.White,
                        fontSize = 12.sp,
                    )
                }
            }
            HeightSpacer(17.dp)
            ComposeLocalImage(
                Modifier
                    .size(20.dp)
                    .clickableNoRipple {
                        if (isAgree.value) {
                            viewModel.sendAiNotPush()
                        }
                        // closeAiPush receives the parsed bean and chat id only when isGroupChat
                        // is exactly true; otherwise closing just dismisses, after the optional
                        // not-push report.
                        if (isGroupChat == true) {
                            viewModel.closeAiPush(data, chatUserId)
                        }
                        // Dismissal here is immediate, unlike launch, which in find-job mode waits
                        // for the lookup.
                        dismiss()
                    },
                R.mipmap.main_ic_close
            )
        }
        // Keyed on the mode, so it runs on first composition and again after every toggle,
        // tracking one of two event ids for the current mode; recompositions that keep the mode do
        // not track again.
        LaunchedEffect(isFindJob.value) {
            BuryTracker.track(if (isFindJob.value) "10425" else "10426")
        }
    }
}
