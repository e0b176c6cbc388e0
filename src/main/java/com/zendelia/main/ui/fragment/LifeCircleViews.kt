package com.zendelia.main.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import app.webcache.RedGroupNavigator
import com.zendelia.base.bean.BannerDataBean
import com.zendelia.base.bean.BaseGroup
import androidx.compose.foundation.layout.height
import unnamed.click
import com.zendelia.main.playlet.entities.PlayLetItemBean
import unnamed.NetImage
import unnamed.TextPrimary
import unnamed.TextSecondary

/** A short play's cover, as the life circle's lists show it. */
@Composable
fun GroupContent(item: PlayLetItemBean?) {
    NetImage(item?.playletCover, Modifier.size(75.dp, 100.dp).clip(RoundedCornerShape(4.dp)))
}

/** The note a life-circle list shows when it has nothing to show. */
@Composable
fun LifeCircleEmptyView(title: String) {
    Box(Modifier.fillMaxWidth().padding(vertical = 40.dp), contentAlignment = Alignment.Center) {
        Text(text = title, color = TextSecondary, fontSize = 14.sp)
    }
}

/** A hot short play's cover in the life circle's hot row. */
@Composable
fun HotItemCover(bean: PlayLetItemBean?) = GroupContent(bean)

/** One circle (group) row of the life circle's lists: its picture, name and member count. */
object GroupContent {
    @Composable
    fun show(item: BaseGroup) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            NetImage(item.groupImg, Modifier.size(48.dp).clip(RoundedCornerShape(4.dp)))
            Spacer(Modifier.width(10.dp))
            Column {
                Text(text = item.groupName ?: "", color = TextPrimary, fontSize = 15.sp, maxLines = 1)
                Text(text = "${item.groupNum ?: 0}人", color = TextSecondary, fontSize = 12.sp)
            }
        }
    }
}

/** The title over the chat tab's list of hot circles. */
@Composable
fun LifeCircleChatHeader() {
    Text(text = "热门圈子", Modifier.padding(horizontal = 8.dp), color = TextPrimary, fontSize = 15.sp)
}

/** One page of the life circle's top banner: its picture; a tap opens its link. */
@Composable
fun BannerContent(list: List<BannerDataBean>, page: Int) {
    val bean = list.getOrNull(page)
    NetImage(bean?.imgUrl, Modifier.fillMaxWidth().height(90.dp).padding(horizontal = 8.dp).clip(RoundedCornerShape(8.dp))
        .click { RedGroupNavigator.navigateTo(bean?.name ?: "", bean?.jumpAddress ?: "") })
}
