package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.Label
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import app.compose.CAView
import theme.ThemeColors
import app.core.ComposeButton
import app.core.ComposeImage
import app.core.ComposeLocalImage
import app.core.LabelOptions

/**
 * 个人工人信息～～
 */
@Route(path = "/main/self_worker_info")
class SelfWorkerInfoActivity: BaseActivityCompose() {

    companion object

    /**
     * Info card with a status header, avatar row, info list and a button; every text argument
     * defaults to empty, so an omitted value leaves its slot blank rather than hiding it.
     */
    @Composable
    fun BasicInfoView(status:String ="", description: String = "",imageUrl: String="",showCa: Boolean = true,tag: String? =null, bottomText:String ="",infoList : MutableList<Label> = ArrayList(),onClickStatus:() -> Unit= {  }  ,onRetry:() -> Unit = {}){
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
        ){

            // Only the top corners are rounded, to match the card's 8dp radius.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Color(0x1A1BCB9B), RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))) {
                Text(text = "我的工作状态：",
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .align(Alignment.CenterStart),
                    color = ThemeColors.textPrimary(),

                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,)

                // Ends 25dp short of the edge so the status text sits just left of the arrow,
                // which is inset only 10dp; both share the same alignment.
                Text(text = status,
                    modifier = Modifier
                        .padding(end = 25.dp)
                        .align(Alignment.CenterEnd)
                        .clickableNoRipple {
                            onClickStatus()
                        },
                    color = ThemeColors.textSecondary(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,)

                ComposeLocalImage(modifier =
                    Modifier
                        .padding(end = 10.dp)
                        .align(Alignment.CenterEnd)
                        .clickableNoRipple {
                            // The arrow runs the same onClickStatus callback as the status text,
                            // so either one opens the status action.
                            onClickStatus()
                        },
                    colorFilter = ColorFilter.tint(ThemeColors.textSecondary()),
                    resId = R.drawable.right)
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp, top = 10.dp)) {
                ComposeImage(model = imageUrl,
                    modifier = Modifier
                        .size(43.dp)
                        .clip(RoundedCornerShape(4.dp)))

                // weight(1f) gives this column all width left after the 43dp image and its
                // padding.
                Column(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    Row {

                        Text(text = description,
                            modifier = Modifier
                                .padding(end = 6.dp),
                            color = ThemeColors.textPrimary(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold)

                        if (showCa) CAView()

                        // The team badge appears only when tag is non-null; an empty string still
                        // shows it.
                        if (tag != null){
                            Row(
                                modifier = Modifier
                                    .padding(start = 6.dp)
                                    .background(
                                        Color(0xFFE9FAF5),
                                        RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 4.dp, vertical = 2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                ComposeLocalImage(
                                    resId = if (tag == "0") R.drawable.ic_worker_fragment_gr else R.drawable.ic_worker_fragment_dr
                                )

                                // If no team type matches the tag, the title is blank but the
                                // badge and its icon are still drawn.
                                val label = LabelOptions.teamTypes.find { it.value == tag }
                                val title = label?.title ?: ""
                                Text(
                                    text = title,
                                    color = ThemeColors.textSecondary(),
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }


                        }
                    }

                    Text(text = bottomText,
                        modifier = Modifier
                            .padding(top = 4.dp),
                        color = ThemeColors.textHint(),
                        fontSize = 13.sp)

                }

            }

            InfoListView(infoList)


            Divider(modifier = Modifier.padding(horizontal = 10.dp), color = Color(0xFFEEEEEE))

            ComposeButton(
                text = "去完善基本信息",
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .size(width = 117.dp, height = 31.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(ThemeColors.textSecondary(), RoundedCornerShape(4.dp))
                    .clickableNoRipple {
                        onRetry()
                    },
                color = Color.White,
                fontSize = 13.sp)


        }
    }
}
