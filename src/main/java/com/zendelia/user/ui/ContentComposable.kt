/*
 * Adapts the activity's renderVipCenter into a composable body that takes a Composer and change
 * flags; invoke passes both to renderContent, which either skips the group or runs the wrapped
 * content.
 */
package com.zendelia.user.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * 渲染内容区：委托给 Activity 内的 renderVipCenter
 */
internal class ContentComposable(
    private val activity: VipCenterActivity
) : Function2<Composer, Int, Unit> {
    // 可组合 lambda 编译后即为 (Composer, Int) -> Unit，可用当前 Composer 直接调用
    private val content: @Composable () -> Unit = { activity.renderVipCenter() }

    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    private fun renderContent(c: Composer, s: Int) {
        // The group is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping; for example, s = 2 skips, but s = 0 or s = 3 renders.
        if ((s and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(c, 0)
        }
    }
}
