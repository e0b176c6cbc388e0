/*
 * Lets the user report a conversation through a Compose form with three cards: a reason picker, a
 * remark of up to 200 characters and one attached image, above a submit button. All form state
 * lives in ReportingCenterViewModel. The composables read its fields and send each edit back
 * through selectReason, updateRemark and updateImagePath. Image picking leaves through
 * PictureHelper.requestPermission and comes back in onActivityResult. initView sets the content
 * and then asks the view model for the reasons, and submitting hands finish() to report as its
 * completion callback.
 */
package com.zendelia.main.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.message.viewmodel.ReportingCenterViewModel
import topappbar.TopAppBarCenter
import picture.PictureHelper
import theme.ThemeColors
import toast.ToastUtils
import app.core.ComposeButton
import app.core.ComposeEditText
import app.core.ComposeImage
import app.core.HeightSpacer
import widget.LoadingIndicator

class ReportingCenterActivity : BaseActivityCompose() {
    
    companion object {
        /**
         * Opens the report form about [conversationId] (a user or a group, named [conversationName]);
         * [sourceType] is "1" for a group and "2" for a one-to-one chat. The view model reads the
         * three extras from its saved state.
         */
        fun start(context: Context, conversationId: String?, conversationName: String?, sourceType: String) {
            context.startActivity(Intent(context, ReportingCenterActivity::class.java)
                .putExtra("conversationId", conversationId)
                .putExtra("conversationName", conversationName)
                .putExtra("sourceType", sourceType))
        }
    }
    
    /**
     * Scoped to this activity by viewModels(), so the selected reason, remark and image path
     * survive a configuration change.
     */
    private val viewModel: ReportingCenterViewModel by viewModels()
    
    /**
     * The opt-in is required because FlowRow, used for the reason chips, is an experimental layout
     * API.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun CreateContentView(modifier: Modifier) {
        // The caller's modifier carries weight and vertical scroll, so this column takes the
        // height left over and scrolls inside it while the submit button stays below.
        Column(modifier = modifier.fillMaxWidth()) {
            // 类型选择
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(10.dp)
            ) {
                // The title is three spans, and only the middle one, the conversation name, is
                // red. A null name appends an empty span, so the two fixed parts then sit directly
                // next to each other.
                val text = buildAnnotatedString {
                    withStyle(style = SpanStyle()) {
                        append("举报")
                    }
                    withStyle(style = SpanStyle(color = Color.Red)) {
                        append(viewModel.conversationName.value ?: "")
                    }
                    withStyle(style = SpanStyle()) {
                        append("的原因")
                    }
                }
                Text(
                    text = text,
                    color = ThemeColors.textPrimary(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                
                // 原因标签选择
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                        
                    // Each reason becomes a chip, and the chip whose index equals
                    // selectedReasonIndex is drawn with the primary color and white text. For
                    // example, with index 2 selected the third chip is highlighted, and an index
                    // that matches no position highlights none.
                    viewModel.reasons.forEachIndexed { index, reason ->
                        val text = reason.toString()
                        val textColor = if (viewModel.selectedReasonIndex == index) Color.White else ThemeColors.textPrimary()
                        // Modifier order matters here. The first padding lies outside the colored
                        // background and spaces the chips vertically. The second padding lies
                        // inside it, and the click handler comes after both, so it covers only the
                        // inner area.
                        val modifier = Modifier
                            .padding(vertical = 4.dp)
                            .background(
                                color = if (viewModel.selectedReasonIndex == index) ThemeColors.primary() else ThemeColors.background(),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 2.dp)
                            .clickableNoRipple(interval = 0L) { viewModel.selectReason(index) }
                        
                        // ComposeButton serves only as the chip's label. Selection is handled by
                        // the modifier's click handler, not by the button.
                        ComposeButton(
                            text = text,
                            modifier = modifier,
                            color = textColor,
                            textSize = 13.sp,
                            textWeight = FontWeight.Normal
                        )
                    }
                }
            }
            
            HeightSpacer(8.dp)
            
            // 文字备注
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(10.dp)
            ) {
                Text(
                    text = "文字备注",
                    color = ThemeColors.textPrimary(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                
                HeightSpacer(10.dp)
                
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ThemeColors.cardBackground(), RoundedCornerShape(8.dp))
                        .padding(8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The field shows viewModel.remark and routes every edit through updateRemark,
                    // so the text on screen is whatever the view model keeps. The 200-character
                    // limit here matches the counter below it.
                    ComposeEditText(
                        text = viewModel.remark,
                        style = TextStyle(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp),
                        placeholder = "请输入文字备注",
                        placeholderStyle = TextStyle(color = ThemeColors.textSecondary()),
                        maxLength = 200,
                        singleLine = false,
                        onValueChange = { viewModel.updateRemark(it) }
                    )
                    // The counter is aligned to the bottom end of the Box, on top of the 100 dp
                    // field, and counts the current remark. For example, 37 characters show
                    // "37/200".
                    Text(
                        text = "${viewModel.remark.length}/200",
                        modifier = Modifier.align(Alignment.BottomEnd),
                        color = ThemeColors.textTertiary(),
                        fontSize = 12.sp
                    )
                }
            }
            
            HeightSpacer(8.dp)
            
            // 附件
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(10.dp)
            ) {
                Text(
                    text = "附件",
                    color = ThemeColors.textPrimary(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                
                Text(
                    text = "上传图片/视频可以帮助我们更快速的处理问题",
                    color = ThemeColors.textSecondary(),
                    fontSize = 12.sp
                )
                
                HeightSpacer(10.dp)
                
                // The image slot shows viewModel.imagePath, with R.drawable.job_add_icon passed as
                // resId. Tapping it starts the picker, and the chosen file arrives later in
                // onActivityResult, not here.
                ComposeImage(
                    url = viewModel.imagePath,
                    modifier = Modifier
                        .size(100.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickableNoRipple {
                            // The picker is allowed two items, but onActivityResult keeps only the
                            // first.
                            PictureHelper.requestPermission(this@ReportingCenterActivity, maxSelectNum = 2, type = 1)
                        },
                    resId = R.drawable.job_add_icon
                )
            }
        }
    }
    
    /**
     * The result goes to super first, then to PictureHelper.handleResult. An empty list leaves the
     * previous image in place, and otherwise item 0 replaces it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PictureHelper.handleResult(requestCode, data) { mediaList ->
            if (mediaList.isNotEmpty()) {
                viewModel.updateImagePath(mediaList[0])
            }
        }
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        setContent {
            MaterialTheme {
                // The back action closes the activity without submitting or keeping the form.
                TopAppBarCenter(
                    title = "举报中心",
                    onBackClick = { finish() },
                    containerColor = ThemeColors.background()
                ) { paddingValues ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                            .padding(8.dp)
                    ) {
                        // The weight is applied before the scroll, so the form scrolls within the
                        // remaining height and the submit button is never pushed off screen.
                        CreateContentView(
                            Modifier
                                .weight(1f)
                                .verticalScroll(rememberScrollState())
                        )
                        
                        // 底部按钮
                        val modifier1 = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .alpha(if (viewModel.canSubmit()) 1.0f else 0.5f)
                            .background(ThemeColors.primary(), CircleShape)
                        
                        ComposeButton(text = "提交", modifier = modifier1.clickableNoRipple {
                            // canSubmit is checked again at tap time rather than trusted from the
                            // alpha computed at composition.
                            if (viewModel.canSubmit()) {
                                // finish is passed as a callback, so the activity closes only when
                                // report invokes it, not right after the call.
                                viewModel.report { finish() }
                            } else {
                                ToastUtils.show("请完整填写资料")
                            }
                        })
                        
                        HeightSpacer(20.dp)
                    }
                }
                
                // 显示加载对话框
                LoadingIndicator(viewModel.reporting)
            }
        }
        
        // Runs after setContent, so the chip row first renders whatever reasons holds at that
        // moment and shows the loaded reasons once the view model fills them in.
        viewModel.loadReportReasons()
    }
}
