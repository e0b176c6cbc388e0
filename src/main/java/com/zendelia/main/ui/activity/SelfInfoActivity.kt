/*
 * Shows a screen for editing a worker's self-introduction of up to 500 characters and hands the
 * submitted text back to the screen that opened it. A caller opens it through start, which packs
 * the worker id, the current text and an optional submit callback into the intent. initView sets
 * the Compose content and copies each value from the view model's selfInfo LiveData into its
 * selfIntroduction property. CreateContentUI reads that property and passes it down to the
 * stateless SelfInfoEditView, and edits and clears flow back up into the view model through
 * callbacks. The submit button saves through the view model, then calls the callback and closes
 * the page.
 */
package com.zendelia.main.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.KeyboardUtils
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.putLifecycleExtra
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import topappbar.TopAppBarCenter
import widget.VerticalScrollBar
import app.core.ComposeEditText
import app.core.CenterText

/**
 * 自我介绍
 * 1.顶部标题“自我介绍”，编辑区域“自我介绍”+“清空内容”，内容为空时“清空内容”字样变灰色
 * 2.往下是介绍编辑区域
 * 3.展示字数，最多500字
 *
 *
 * 入参
 * - workerId 工人id
 * - selfInfo 自我介绍
 * - submitClickBlock 提交后的回调
 */
class SelfInfoActivity : BaseActivityCompose() {


    /**
     * Obtained through viewModels(), so it outlives configuration changes; initView relies on this
     * when it skips redelivered text.
     */
    private val viewModel: SelfInfoViewModel by viewModels()

    /**
     * Builds the page: a top bar with back navigation, the edit card, and a submit button pinned
     * to the bottom.
     */
    @Composable
    fun CreateContentUI() {
        // This one read of the current text feeds the edit card, the button's dimming and the
        // value passed to the submit callback.
        val selfinfo = viewModel.selfIntroduction
        TopAppBarCenter(
            "自我介绍",
            onBackClick = { onBackPressedDispatcher.onBackPressed() }
        ) {
            Column(
                modifier = Modifier.padding(it)
                    .fillMaxSize()
                    .background(ThemeColors.pageBackground())
                    .padding(horizontal = BASE_SPACE.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SelfInfoEditView(
                    text = selfinfo,
                    onClear = {
                        viewModel.clear()
                    },
                    onTextChange = {
                        viewModel.selfIntroduction = it
                    },
                )
                // Takes all leftover height of the full-size column, which pushes the submit
                // button to the bottom edge.
                Spacer(modifier = Modifier.weight(1f))
                //立刻提交按钮
                val modifier = Modifier.padding(
                    start = 53.dp, end = 53.dp, bottom = 29.dp
                )
                // Draws the button at 60% opacity while the text is empty.
                val alpha = if (selfinfo.isEmpty()) 0.6f else 1.0f
                CenterText(
                    "立即提交",
                    modifier.alpha(alpha)
                        .fillMaxWidth()
                        .height(43.dp)
                        .background(
                            ThemeColors.buttonBackground(),
                            RoundedCornerShape(22.dp)
                        ).align(Alignment.CenterHorizontally)
                        .clickableNoRipple {
                            // The block runs as the callback of saveSelfIntroduction, so the
                            // caller is notified and the page closed only when the view model
                            // calls back.
                            viewModel.saveSelfIntroduction {
                                // The safe call skips notification when no block is held, for
                                // example when start was given null and added no extra.
                                viewModel.submitClickBlock.value?.invoke(selfinfo)
                                // Closing goes through the back dispatcher, the same path the top
                                // bar's back arrow uses.
                                onBackPressedDispatcher.onBackPressed()
                            }
                        },
                    color = Color.White
                )
            }
        }
    }

    /**
     * Holds no state of its own: it shows the given text and reports edits and clear taps through
     * the two callbacks, so the caller owns the text.
     */
    @Composable
    fun SelfInfoEditView(
        text: String = "",
        onClear: () -> Unit = {},
        onTextChange: (String) -> Unit = {},
    ) {
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // In this header row the weighted label fills the spare width, so the clear action
            // sits at the right end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = "自我介绍",
                    color = ThemeColors.textSecondary(),
                    fontSize = 13.sp,
                )
                Text(
                    modifier = Modifier.clickableNoRipple {
                        onClear()
                    },
                    text = "清空内容",
                    color = if (text.isEmpty()) {
                        ThemeColors.textDisabled()
                    } else {
                        ThemeColors.textPrimary()
                    },
                    fontSize = 13.sp,
                )
            }
            // The same scroll state drives the input's verticalScroll and the scroll bar, so the
            // bar follows the text as it scrolls.
            val scrollState = rememberScrollState()
            VerticalScrollBar(
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .fillMaxWidth()
                    .background(Color(0xFFF3F3F3), RoundedCornerShape(8.dp))
                    .padding(8.dp),
                maxHeight = 284.dp,
                scrollState = scrollState) {
                //自我介绍输入框
                val style = TextStyle(
                    color = ThemeColors.textPrimary(),
                    fontSize = 13.sp
                )
                // This style is for the placeholder shown while the input is empty. The input is
                // capped at 500 characters, the same limit the counter below shows, so 120 typed
                // characters read 120/500.
                val defaultValueStyle = TextStyle(
                    color = ThemeColors.textSecondary(),
                    fontSize = 13.sp
                )
                //限制最大高度
                ComposeEditText(
                    text,
                    style,
                    Modifier.fillMaxWidth()
                        .requiredSizeIn(minHeight = 132.dp, maxHeight = 300.dp)
                        .verticalScroll(scrollState),
                    "请输入工人情况、特长优势、工作要求；",
                    defaultValueStyle,
                    maxLength = 500,
                    singleLine = false,
                ) { onTextChange(it) }
            }
            //字数限制描述
            Text(
                text = "${text.length}/500",
                color = ThemeColors.textSecondary(),
                fontSize = 12.sp,
            )
        }
    }

    companion object {
        /**
         * Horizontal page padding in dp around the content column.
         */
        private const val BASE_SPACE = 8

        /**
         * 打开自我介绍页面
         * @param workerId 工人id
         * @param selfInfo 自我介绍
         * @param submitClickBlock 提交动作回调
         */
        fun start(
            context: AppCompatActivity,
            workerId: Long,
            selfInfo: String,
            submitClickBlock: ((selfInfo: String) -> Unit)?,
        ) {
            // The extras keys workerId and selfInfo carry the id and the starting text.
            val intent = Intent(context, SelfInfoActivity::class.java)
            intent.putExtra("workerId", workerId)
            intent.putExtra("selfInfo", selfInfo)
            // The callback extra is added only when a block is given.
            if (submitClickBlock != null) {
                intent.putLifecycleExtra(context, "submitClickBlock", submitClickBlock)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Content is set before the observer is registered. The page reads its text from the view
        // model, so the UI updates when the observer writes to it.
        setContent { CreateContentUI() }
        // Each emission replaces the current text, including anything the user has typed. When the
        // activity is recreated with the view model still holding text, the value the retained
        // LiveData re-sends to the new observer is skipped.
        var skipRedelivery = savedInstanceState != null && viewModel.selfIntroduction.isNotEmpty()
        // Observing with the activity as owner stops deliveries once it is destroyed.
        viewModel.selfInfo.observe(this) {
            if (skipRedelivery) {
                skipRedelivery = false
                return@observe
            }
            viewModel.selfIntroduction = it
        }
        // Applies the utility library's workaround so the window content resizes when the soft
        // keyboard opens, keeping the input and the button reachable.
        KeyboardUtils.fixAndroidBug5497(this)
    }
}
