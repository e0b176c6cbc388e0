/*
 * Renders one recharge package per lazy-list index as a card with note, price, duration in days
 * and original price, plus a tag badge when the package has one. Selection lives in the shared
 * selectedIndex state. A click writes the tapped index there and then passes the package to
 * onClick, so the highlight moves on recomposition.
 */
package app.vip.ui

import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.common.rpxToPxInt
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.base.utils.setTextColorRes
import com.zendelia.user.R

/**
 * Boss VIP 会员套餐项
 * 
 * 封装会员套餐列表项的 Item 渲染逻辑，支持：
 * - 选中状态管理
 * - 标签显示
 * - 卡片渲染和交互
 * 
 * @param list 会员配置列表
 * @param onClick 点击回调
 * @param selectedIndex 选中索引，-1 表示按套餐的默认标记选中
 */
class BossVipPackageItem(
    private val list: List<RechargeConfig>?,
    private val onClick: ((RechargeConfig) -> Unit)?,
    private val selectedIndex: MutableIntState
) {

    /**
     * LazyItemScope 扩展函数
     * 用于在懒加载列表中渲染会员套餐项
     */
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // A null list draws nothing. An index outside the list throws from get instead of
        // returning null.
        val data = list?.get(index) ?: return
        Box(
            modifier = Modifier.padding(top = 14.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // While selectedIndex is -1, the package's defaultFlag decides selection, and null
            // counts as false. After any click, only the card at that index is selected; for
            // example, selectedIndex 2 selects index 2 alone.
            com.zendelia.user.ui.BossVipBuyItem(
                data.note ?: "",
                data.price.toString(),
                "${data.duration ?: 0}天",
                data.originalPrice.toString(),
                if (selectedIndex.intValue == -1) data.defaultFlag ?: false else index == selectedIndex.intValue,
                {
                    onItemClick(index, onClick, data, selectedIndex)
                })

            if (!data.tag.isNullOrEmpty()) {
                // The tag TextView is pinned top-right, lifted 10dp above the card and capped at
                // 103dp wide, so a long tag ends in an ellipsis on one line.
                AndroidView(
                    factory = { ctx ->
                        TextView(ctx)
                    },
                    modifier = Modifier
                        .sizeIn(maxWidth = 103.dp)
                        .offset(y = (-10).dp)
                        .align(Alignment.TopEnd),
                    update = { view ->
                        view.text = data.tag
                        view.setTextColorRes(R.color.white)
                        view.setTextSize(10f)
                        view.setBackgroundResource(R.drawable.ic_boss_vip_flag)
                        view.isSingleLine = true
                        view.ellipsize = TextUtils.TruncateAt.END
                        view.gravity = Gravity.CENTER
                        view.setPadding(0, 0, 0, rpxToPxInt(3))
                    }
                )
            }
        }
    }
}

/**
 * 处理套餐项点击事件
 */
private fun onItemClick(
    index: Int,
    onClick: ((RechargeConfig) -> Unit)?,
    config: RechargeConfig,
    selectedIndex: MutableIntState
) {
    // The index is written before the callback, so the highlight switches even when onClick is
    // null.
    selectedIndex.intValue = index
    onClick?.invoke(config)
}
