package com.zendelia.main.ui.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import annotation.Keep2

import com.zendelia.base.ui.BaseActivityCompose

import app.core.ComposeLocalImage
import app.core.RechargeTracker
import app.core.RetentionType
import app.core.WidthSpacer

import java.util.ArrayList

// 任务匹配微信红包
@Keep2
class JobMatchWxRedActivity : BaseActivityCompose() {

    // Start offsets for the barrage bullets; one is picked at random per bullet
    private val bullets = lazy {
        ArrayList<Dp>()
    }

    /**
     * Holds the indices 0 to 19; only its positions are used, to draw one bullet per index.
     */
    private val items = ArrayList<Int>(
        20
    ).apply {
        repeat(20) {
            add(it.toInt())
        }
    }

    // 弹幕图集
    @Composable
    fun renderBarrageView() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            renderBarrageViewItem(buildBulletList = buildBulletList())
        }
    }

    // 弹幕项目
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderBarrageViewItem(buildBulletList: ArrayList<BulletBean>) {
        Row(
            modifier = Modifier
                .basicMarquee(
                    iterations = Int.MAX_VALUE,
                ),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            items.forEachIndexed { index, _ ->
                createPopup(index = index, buildBulletList = buildBulletList)
            }
        }
    }

    // 创建弹窗
    @Composable
    fun createPopup(index: Int = 0, buildBulletList: ArrayList<BulletBean>) {
        // Modifier order matters: the random start padding sits outside the background, so the gap
        // between pills stays unpainted, while the padding after the background insets content
        // inside the 24dp pill.
        Box(
            modifier = Modifier
                .padding(
                    start = bullets.value.random()
                )
                .background(Color.Black.copy(alpha = 0.4f), shape = RoundedCornerShape(13.dp))
                .padding(start = 1.dp, end = 8.dp)
                .height(24.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The list must hold at least 20 entries, one per value in items, or this index
                // lookup throws.
                val bean = buildBulletList[index]
                ComposeLocalImage(
                    modifier = Modifier.size(22.dp),
                    data = bean.head,
                )
                WidthSpacer(width = 4.dp)
                Text(
                    text = bean.text,
                    color = Color.White,
                    fontSize = 12.sp,
                )
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first creation.
        RechargeTracker.report(this, RetentionType.UNDERTAKE)
    }
}
