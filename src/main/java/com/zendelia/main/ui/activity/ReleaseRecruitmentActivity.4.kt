package com.zendelia.main.ui.activity

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.R
import app.core.ComposeLocalImage

@Route(path = "/main/release_recruitment")
class ReleaseRecruitmentActivity : BaseActivityCompose() {

    // 获取ViewModel
    private val releaseViewModel by lazy { getViewModel(ReleaseRecruitmentViewModel::class) }

    @JvmField
    var jobTitle: String? = null

    @JvmField
    var jobContent: String? = null

    private fun onTitleChanged(text: String) {
        releaseViewModel.R1(text)
    }

    private fun onContentChanged(text: String) {
        releaseViewModel.K1(text)
    }

    private fun onSubmitClicked() {
        releaseViewModel.y0(releaseViewModel.Q0(), true)
    }

    @Composable
    private fun IntelligentAnalytics(list: List<String?>) {
        // An empty list renders nothing.
        if (list.isNotEmpty()) {
            // Starts in the querying state, so the loading row shows before any figure.
            val isQueryingAnalysis = remember { mutableStateOf(true) } // 默认显示查询中
            val bean = releaseViewModel.E0()

            // Re-runs whenever the list or the bean changes; the previous run is cancelled first.
            LaunchedEffect(list,bean) {
                BlinkToggle(isQueryingAnalysis)
            }
            // Remembered so cached figures survive recomposition; keys join province, city and
            // area ids, each 0 when absent, with the item text.
            val map = remember {
                hashMapOf<String, Pair<Long, Int>>()
            }
            val timeInterval = remember {
                // Cache lifetime in milliseconds: 1000 * 60 * 5 = 300000, five minutes.
                1000 * 60 * 5
            }
            Row(
                modifier = Modifier
                    .widthIn(min = 188.dp)
                    .height(19.dp)
                    .background(Color(0x1A1BCB9B), shape = RoundedCornerShape(10.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 顶部左侧的"智能分析"文字
                ComposeLocalImage(
                    modifier = Modifier.size(59.dp,19.dp),
                    img = R.drawable.main_release_recruitment_activity_top_znfx,
                )
                if (isQueryingAnalysis.value) {
                    val queryingText = remember { mutableStateOf("")}
                    // The Unit key starts this once each time the querying branch enters
                    // composition, and it is cancelled when the branch leaves.
                    LaunchedEffect(Unit) { DotsAnimation(queryingText) }

                    IntelligentAnalyticsAnimator(queryingText.value)
                } else {
                    val exposeInfo = list.filterNotNull().sumOf { item ->
                        var code =   "${releaseViewModel.E0()?.provinceId?:0}${releaseViewModel.E0()?.cityId?:0}${releaseViewModel.E0()?.areaId?:0}" + item
                        // Each region and item pair keeps one random figure for five minutes, so
                        // recomposition doesn't reshuffle the total; after that a new figure
                        // replaces it.
                        if (map[code] == null || (System.currentTimeMillis() - map[code]!!.first > timeInterval)){
                            // With an area id the figure is drawn from 100..599, otherwise from
                            // 500..2999, so a wider region gives a larger estimate.
                            var d =  if (!releaseViewModel.E0()?.areaId.isNullOrEmpty()) (100 until 600).random() else (500 until 3000).random()

                            map.put(
                                code,
                                Pair(
                                    System.currentTimeMillis(),
                                    d
                                )
                            )
                        }
                        // The total is the sum of the cached figures for the non-null items.
                        map[code]?.second?:0
                    }
                    val content = "以下岗位预计${exposeInfo}次曝光"
                    Text(
                        text =content ,
                        modifier = Modifier.padding(start = 1.dp, end = 4.dp),
                        color = Color(0xFF1BCB9B), fontSize = 12.sp, fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    @Composable
    private fun IntelligentAnalyticsAnimator(queryingText:String) {
        val infiniteTransition = rememberInfiniteTransition(label = "")
        // One full turn every 500 ms, linear easing so the spin speed stays constant.
        val rotation by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(500, easing = LinearEasing)
            ),
            label = ""
        )

        ComposeLocalImage(
            modifier = Modifier.padding(start = 4.dp, end = 4.dp).size(13.dp).rotate(rotation),
            img = R.drawable.main_release_recruitment_activity_top_loading,
        )
        Text(
            text = "正在查询请稍后$queryingText",
            modifier = Modifier.padding(start = 1.dp, end = 4.dp),
            color = Color(0xFF1BCB9B), fontSize = 12.sp, fontWeight = FontWeight.Bold
        )
    }

    private fun createInputView(context: Context): AppCompatEditText {

        return editText
    }

    private fun onInputViewCreated(contentInputView: AppCompatEditText) {
    }
}
