package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import annotation.Keep2
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.R
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import wc.HintTextColor

@Keep2
class JobMatchWxRedActivity : BaseActivityCompose() {

    @JvmField
    val items: ArrayList<Any> = arrayListOf()

    @Composable
    fun TopView() {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            ComposeLocalImage(modifier = Modifier.width(282.dp), res = R.drawable.job_match_red_top_bg)
        }
    }

    @Composable
    private fun SuperVipListCard() {
        val vipInfoBean = getJobViewModel().vipInfo
        val memberConfigList = vipInfoBean?.memberConfigList ?: arrayListOf()
        // Null vipInfo or an empty list draws nothing, and this return comes before any state is
        // remembered.
        if (memberConfigList.isEmpty()) {
            return
        }
        // 获取选中，记录选中
        var selectedPosition = 0
        // The last item with defaultFlag true wins; with no flagged item the first item (0) is
        // preselected.
        memberConfigList.forEachIndexed { index, bean ->
            if (bean?.defaultFlag == true) {
                selectedPosition = index
            }
        }
        // selectedPosition only seeds the first composition; later defaultFlag changes do not move
        // an existing selection.
        val selectedIndex = rememberSaveable { mutableStateOf(selectedPosition) }
        // rememberSaveable can keep an index from a longer list after the list changes, so it is
        // reset to 0 when out of range; otherwise the lookup below would throw
        // IndexOutOfBoundsException.
        selectedIndex.apply { if (this.value >= memberConfigList.size) this.value = 0 }
        Column(
            modifier = Modifier.padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, shape = RoundedCornerShape(8.dp))
                    .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 顶部
                cutDownView()

                HeightSpacer(3.dp)
                // 超级VIP列表
                LazyRow(
                    modifier = Modifier.align(Alignment.Start),
                ) {
                    items.addJobItems(
                        memberConfigList,
                        selectedIndex, this@JobMatchWxRedActivity, this
                    )
                }
                // The value was clamped above, so this index is in range, but the element itself
                // may be null, in which case no price or prompt is shown.
                val superVipBean = memberConfigList[selectedIndex.value]
                // 价格或自动续费提示
                superVipBean?.apply {
                    // Any value other than 1, including null, shows the per-day price; only 1
                    // shows the renewal prompt.
                    if (superVipBean.automaticRenewalFlag != 1) {
                        val text = buildAnnotatedString {
                            withStyle(style = SpanStyle(color = Color.Black, fontSize = 13.sp)) {
                                // A null note is rendered as an empty string, giving "选择开通：单日低至".
                                append("选择开通${superVipBean.note ?: ""}：单日低至")
                            }
                            withStyle(style = SpanStyle(color = Color.Red, fontSize = 17.sp, fontWeight = FontWeight.Bold)) {
                                append("${memberConfigList[selectedIndex.value]?.singleDayAmount}")
                            }
                            withStyle(style = SpanStyle(color = Color.Black, fontSize = 13.sp)) {
                                append("元")
                            }
                        }

                        Text(text)

                    } else {
                        Text(
                            text = superVipBean.automaticRenewalPrompt ?: "",
                            color = HintTextColor,
                            fontSize = 10.sp,
                            lineHeight = 17.sp
                        )
                    }
                }
            }
        }
    }

    companion object {
        private fun refreshOnClick(activity: JobMatchWxRedActivity) {
            activity.reloadVip()
        }
    }

}
