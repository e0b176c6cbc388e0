package com.zendelia.main.ui.activity

import androidx.activity.viewModels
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Route(path = "/main/release_recruitment2")
class ReleaseRecruitmentActivity2 : BaseActivityCompose() {
    private val viewModel by viewModels<ReleaseRecruitmentViewModel>()
    private var hasContinueLink = false

    @Composable
    fun IntelligentAnalytics(posList: List<String?>) {
        // An empty list renders nothing.
        if (posList.isNotEmpty()) {
            // This starts true, so the loading animation shows before any estimate.
            val hasIntellect = remember { mutableStateOf(true) }

            val selectedAddressBean = viewModel.getSelectedAddressBean()

            val intellectFACommand = remember<suspend CoroutineScope.() -> Unit> {
                {
                    delay(2000)
                    hasIntellect.value = false
                }
            }

            // Keyed on posList and the address, so a change restarts the 2-second timer that ends
            // the loading state.
            LaunchedEffect(posList, selectedAddressBean, intellectFACommand)

            // Estimated exposure per region and job, re-rolled once an entry is older than tempLookCount ms
            val jobLookMap = remember { hashMapOf<String, Pair<Long, Int>>() }
            val tempLookCount = remember { 300000 }
            val intellectBg = Modifier
                .widthIn(min = 188.dp)
            val intellectAnalyticsModifier = intellectBg
                .height(19.dp)
                .background(
                    color = Color(0x1A1BCB9B),
                    shape = RoundedCornerShape(10.dp)
                )

            Row(
                modifier = intellectAnalyticsModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                ComposeLocalImage(
                    modifier = Modifier.size(59.dp, 19.dp),
                    id = R.drawable.main_release_recruitment_activity_top_znfx
                )
                if (hasIntellect.value) {
                    val dotsLText = remember { mutableStateOf("") }
                    val dotsAnimationTask = remember<suspend CoroutineScope.() -> Unit> {
                        {
                            while (true) {
                                // The dots cycle "", ".", "..", "..." and back, one step per 500
                                // ms, which is a 2-second loop.
                                dotsLText.value = if (dotsLText.value.length >= 3) "" else dotsLText.value + "."
                                delay(500)
                            }
                        }
                    }
                    // This loop runs only while the loading branch is composed and is cancelled
                    // when hasIntellect turns false.
                    LaunchedEffect(
                        Unit,
                        dotsAnimationTask
                    )

                    IntelligentAnalyticsAnimator(dotsLText.value)
                } else {
                    // The key concatenates provinceId, cityId and areaId, with 0 for each missing
                    // part; for example, province 11, city 1 and no area give "1110".
                    val cityId =
                        "${(viewModel.getSelectedAddressBean()?.provinceId) ?: 0}${(viewModel.getSelectedAddressBean()?.cityId) ?: 0}${
                            (viewModel.getSelectedAddressBean()?.areaId) ?: 0
                        }"
                    var lookCount = 0
                    // Null job names are skipped and add nothing to the total.
                    posList.forEach { job ->
                        job?.let {
                            val key = "$cityId$it"
                            var lookInit = jobLookMap[key]
                            // An entry is re-rolled when it is missing or older than tempLookCount
                            // (300000 ms, five minutes), so the estimate stays stable while the
                            // screen recomposes.
                            if (lookInit == null || System.currentTimeMillis() - lookInit.first > tempLookCount) {
                                lookInit = Pair(
                                    System.currentTimeMillis(),
                                    if (viewModel.getSelectedAddressBean()?.areaId.isNullOrEmpty()) (500 until 3000).random()
                                    else (100 until 600).random()
                                )
                                jobLookMap[key] = lookInit
                            }
                            // The total is the sum over jobs; for example, rolls of 800 and 1200
                            // show 2000.
                            lookCount += lookInit.second
                        }
                    }

                    Text(
                        "以下岗位预计${lookCount}次曝光",
                        modifier = Modifier.padding(start = 1.dp, end = 4.dp),
                        color = Color(0xFF1BCB9B),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }

    @Composable
    fun IntelligentAnalyticsAnimator(dotsLText: String) {
        val rotateAnim = rememberInfiniteTransition(label = "")
        // The icon makes one full linear turn every 500 ms.
        val angle by rotateAnim.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(500, easing = LinearEasing)
            ),
            label = ""
        )

        ComposeLocalImage(
            modifier = Modifier
                .padding(start = 4.dp, end = 4.dp)
                .size(13.dp)
                .rotate(angle),
            id = R.drawable.main_release_recruitment_activity_top_loading
        )

        Text(
            "正在查询请稍后$dotsLText",
            modifier = Modifier.padding(start = 1.dp, end = 4.dp),
            color = Color(0xFF1BCB9B),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }

}
