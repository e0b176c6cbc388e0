package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.SelectedAddressBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import theme.TextHintColor
import theme.TextPrimaryColor

/**
 * ARouter opens this screen by this path string, so any change must match every caller.
 */
@Route(path = "/main/release_recruitment")
class ReleaseRecruitmentActivity : BaseActivityCompose() {

    @JvmField
    var jobTitle: String? = null

    /**
     * When bean is null, which is the default, the address row shows its placeholder.
     */
    @Composable
    private fun TopView(bean: SelectedAddressBean? = null) {
        Column(Modifier.fillMaxWidth()) {
            // Negative spacing lets each following section overlap the one above it.
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy((-46).dp)
            ) {
                Box(
                    Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This is the first child of the Box, so it draws beneath the title and icon
                    // that follow.
                    ComposeLocalImage(
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter),
                        R.drawable.main_release_recruitment_activity_top_bg
                    )

                    // The background image is not padded and runs under the status bar. This
                    // column starts below the status bar plus 10dp.
                    Column(
                        Modifier
                            .statusBarsPadding()
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                    ) {
                        Box(
                            Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Column(
                                Modifier
                                    .align(Alignment.TopStart)
                                    .padding(start = 19.dp, end = 23.dp, top = 25.dp)
                            ) {
                                ComposeLocalImage(
                                    Modifier.size(165.dp, 34.dp),
                                    R.drawable.main_release_recruitment_activity_top_title
                                )
                                Column(
                                    Modifier.padding(top = 6.dp)
                                ) {
                                    findJobCarousel()
                                }
                            }
                            // This is aligned to the Box's top end independently of the title
                            // column, so both can overlap when the screen is narrow.
                            ComposeLocalImage(
                                Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(end = 23.dp, top = 7.dp)
                                    .size(117.dp, 117.dp),
                                R.drawable.main_release_recruitment_activity_top_icon1
                            )
                        }
                    }
                }

                // The -25dp spacing pulls the white panel 25dp up over the 75dp frosted box, so
                // only its top 50dp stays visible. The title at top = 31dp sits inside that strip.
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy((-25).dp)
                ) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(75.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // This fills the fixed 75dp height, so the artwork is sized to that box
                        // rather than to its own aspect.
                        ComposeLocalImage(
                            Modifier
                                .fillMaxSize()
                                .align(Alignment.TopCenter),
                            R.drawable.main_release_recruitment_activity_top_maoboli
                        )


                        Row(
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(top = 31.dp, start = 10.dp)
                        ) {

                            editTitle("项目地址")
                        }
                    }
                    // The white background covers the overlapped part of the frosted image behind
                    // it.
                    Column(Modifier.fillMaxWidth().background(Color.White)) {
                        Row(
                            Modifier
                                .heightIn(min = 50.dp)
                                .fillMaxWidth()
                                .padding(14.dp)
                                .clickableNoRipple {
                                    checkLocationPermission()
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Only a null bean or name falls back to the hint text. An empty name
                            // shows blank text, but isNullOrEmpty still gives it hint colour and
                            // normal weight.
                            val replace = bean?.name
                            Text(
                                replace ?: "请选择您的项目地址",
                                Modifier.weight(1f),
                                color = if (replace.isNullOrEmpty()) TextHintColor else TextPrimaryColor,
                                fontSize = 15.sp,
                                fontWeight = if (replace.isNullOrEmpty()) FontWeight.Normal else FontWeight.Bold,
                            )

                            ComposeLocalImage(
                                Modifier.size(6.dp, 10.dp),
                                R.drawable.ic_arrow_end,
                                colorFilter = ColorFilter.tint(TextPrimaryColor)
                            )
                        }
                        // This is a 1dp divider inset 14dp on each side, matching the rows'
                        // padding.
                        Box(
                            Modifier
                                .padding(horizontal = 14.dp)
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(
                                    Color(0xFFEEEEEE),
                                )
                        )
                        // remember keeps one derived state across recompositions. It recalculates
                        // only when Compose state read inside getJobClassifications changes, and
                        // everything below that reads state.value follows it.
                        val state = remember { derivedStateOf { getJobClassifications() } }
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 14.dp, start = 10.dp, end = 14.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            editTitle("职位类型")

                            showIntelligentAnalytics(list = state.value)
                        }
                        Row(
                            Modifier
                                .heightIn(min = 50.dp)
                                .fillMaxWidth()
                                .padding(14.dp)
                                .clickableNoRipple{
                                    onPermissionSettingsResult()
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // An empty list shows the hint. Otherwise names are joined with "、",
                            // so ["A", "B"] reads "A、B".
                            Text(
                                if (state.value.isEmpty()) "请选择您需要发布的职位" else
                                    state.value.joinToString("、"),
                                color = if (state.value.isEmpty()) TextHintColor else TextPrimaryColor,
                                fontSize = 15.sp,
                                fontWeight = if (state.value.isEmpty()) FontWeight.Normal else FontWeight.Bold,
                                modifier = Modifier.weight(1f)
                            )

                            ComposeLocalImage(
                                Modifier.size(6.dp, 10.dp),
                                R.drawable.ic_arrow_end,
                                colorFilter = ColorFilter.tint(TextPrimaryColor)
                            )

                        }
                    }
                }
            }
        }
    }
}
