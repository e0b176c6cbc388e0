package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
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
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.SelectedAddressBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import theme.HintTextColor
import theme.PrimaryTextColor
import app.core.ComposeLocalImage

/**
 * This path registers the activity with ARouter for navigation.
 */
@Route(path = "/main/release_recruitment2")
class ReleaseRecruitmentActivity2 : BaseActivityCompose() {

    @JvmField
    var hasContinueLink = false

    // Header of the release screen: background and title images, the address row and the job type rows.
    // Negative spacing lets the sections overlap each other.
    @Composable
    fun TopView(bean: SelectedAddressBean?=null) {

        Column(modifier=Modifier.fillMaxWidth()) {
            // The negative spacing pulls the address and job section 46dp up, so it overlaps the
            // bottom of the header image.
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy((-46).dp)) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    ComposeLocalImage(
                        modifier = Modifier
                            .fillMaxWidth().align(Alignment.TopCenter),
                        R.drawable.main_release_recruitment_activity_top_bg
                    )
                    // Only this column gets status bar padding, so the background image above
                    // still draws behind the status bar.
                    Column(
                        modifier = Modifier
                            .statusBarsPadding()
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                    ) {

                        Box(modifier = Modifier.fillMaxWidth()) {
                            Column(
                                modifier = Modifier
                                    .align(Alignment.TopStart)
                                    .padding(start = 19.dp, top = 25.dp, end = 23.dp)
                            ) {
                                ComposeLocalImage(
                                    Modifier.size(165.dp, 34.dp),
                                    R.drawable.main_release_recruitment_activity_top_title
                                )
                                Column(modifier = Modifier.padding(top = 6.dp)) {

                                    findJobCarousel()
                                }
                            }
                            ComposeLocalImage(
                                Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(top = 7.dp, end = 23.dp)
                                    .size(117.dp, 117.dp),
                                R.drawable.main_release_recruitment_activity_top_icon1
                            )
                        }
                    }
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy((-25).dp)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(75.dp)
                    ) {
                        ComposeLocalImage(
                            modifier = Modifier
                                .fillMaxSize()
                                .align(Alignment.TopCenter),
                            R.drawable.main_release_recruitment_activity_top_maoboli
                        )
                        Row(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(top = 31.dp, start = 10.dp)
                        ) {
                            editTitle("项目地址")
                        }
                    }
                    Column(modifier = Modifier.fillMaxWidth() .background(Color.White),) {
                        // The text falls back to the hint only when the name is null. The colour
                        // and weight below treat both null and empty names as unselected.
                        val aName=bean?.name?:"请选择您的项目地址"
                        val aSize=15.sp
                        val aColor=if(bean?.name.isNullOrEmpty())HintTextColor else PrimaryTextColor
                        val aWeight=if(bean?.name.isNullOrEmpty())FontWeight.Normal else FontWeight.Bold
                        // clickableNoRipple comes after padding, so only the area inside the 14dp
                        // padding responds to taps. The row is at least 50dp tall.
                        Row(
                            modifier = Modifier.heightIn(min=50.dp).fillMaxWidth().padding( 14.dp).clickableNoRipple(onClick= {
                                checkLocationPermission(this@ReleaseRecruitmentActivity2)
                            }),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                                Text(
                                    text = aName,
                                    modifier = Modifier.weight(1f),
                                    color = aColor,
                                    fontSize = aSize,
                                    fontWeight = aWeight
                                )
                            ComposeLocalImage(
                                Modifier.size(6.dp, 10.dp),
                                R.drawable.ic_arrow_end,
                                colorFilter =  ColorFilter.tint(PrimaryTextColor)
                            )
                        }
                        // This is a 1dp divider between the address row and the job type rows,
                        // inset 14dp on each side.
                        Box(modifier = Modifier.padding(horizontal = 14.dp).fillMaxWidth().height(1.dp).background( Color(0xFFEEEEEE)))
                        // remember keeps one derived state across recompositions. Its lambda runs
                        // again only when snapshot state read inside getJobClassifications
                        // changes.
                        val state= remember{derivedStateOf { getJobClassifications(this@ReleaseRecruitmentActivity2) }}
                        Row( modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, top = 14.dp, end = 14.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                            editTitle("职位类型")
                            // This receives the same list that drives the selection row below,
                            // read from the shared derived state.
                            intelligentAnalytics(readListState(state))
                        }
                        Row( modifier =Modifier.heightIn(min=50.dp).fillMaxWidth().padding( 14.dp).clickableNoRipple { onRecruitAreaChanged(this@ReleaseRecruitmentActivity2) }, verticalAlignment = Alignment.CenterVertically){
                            // An empty list shows the hint. Otherwise the entries are joined with
                            // "、", so two entries "a" and "b" display as "a、b".
                            val name=if(readListState(state).isEmpty())"请选择您需要发布的职位" else readListState(state).joinToString("、")
                            // Colour and weight follow the same empty check as the text, so the
                            // hint always appears in the normal hint style.
                            val color=if(readListState(state).isEmpty())HintTextColor else PrimaryTextColor
                            val weight=if(readListState(state).isEmpty())FontWeight.Normal else FontWeight.Bold
                            Text(text = name, modifier = Modifier.weight(1f),color=color, fontSize = 15.sp, fontWeight =weight)
                            ComposeLocalImage(
                                Modifier.size(6.dp, 10.dp),
                                R.drawable.ic_arrow_end,
                                colorFilter =  ColorFilter.tint(PrimaryTextColor)
                            )
                        }
                    }
                }
            }

        }
    }




}
