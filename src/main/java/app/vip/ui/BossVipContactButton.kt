/*
 * Renders the contact-business entry as a lazy-list item, with a top-padded Box wrapping
 * BossVipBuyCustomizeItem. Its click lambda goes through onContactClick, which reports a tracking
 * event and then calls the optional onClick.
 */
package app.vip.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.BuryTracker

/**
 * Boss VIP 联系商务按钮项
 * 
 * 用于会员套餐列表中的联系商务按钮，支持：
 * - 埋点追踪
 * - 点击事件处理
 * 
 * @param onClick 点击回调
 */
class BossVipContactButton(
    private val onClick: (() -> Unit)?
) {

    /**
     * LazyItemScope 扩展函数
     * 用于在懒加载列表中渲染联系按钮
     */
    @Composable
    fun LazyItemScope.renderButton() {
        Box(
            modifier = Modifier.padding(top = 14.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            com.zendelia.user.ui.BossVipBuyCustomizeItem {
                onContactClick(onClick)
            }
        }
    }
}

/**
 * 处理联系按钮点击事件
 */
private fun onContactClick(onClick: (() -> Unit)?) {
    // The event is reported before onClick runs, even when onClick is null.
    BuryTracker.reportButton("CONTACT_BUSINESS_BUTTON_CLICK")
    onClick?.invoke()
}
