/*
 * Renders the VIP card header inside a ConstraintLayout: an image, a name line and a tag line,
 * placed with this package's constraint objects and styled by whether the user is a super VIP.
 * invoke resets the shared ConstraintLayoutScope, runs the content, and compares the scope's
 * helpersHashCode before and after to decide whether to call onLayoutChanged. The content reads
 * bean and isSuperVip as fixed values from construction, so showing new data needs a new instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendelia.user.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zendelia.base.bean.VipCenterBean
import com.zendelia.user.R
import app.core.ComposeLocalImage

internal class VipCenterContent(
    private val constraintScope: ConstraintLayoutScope,
    @Suppress("unused") private val changedMask: Int,
    private val onLayoutChanged: () -> Unit,
    private val isSuperVip: Boolean,
    private val bean: VipCenterBean?,
) : Function2<Composer, Int, Unit> {

    // 可组合 lambda 编译后即为 (Composer, Int) -> Unit，可用当前 Composer 直接调用
    private val content: @Composable () -> Unit = {
        val (topInfoImg, tvName, tvTag) = constraintScope.createRefs()
        ComposeLocalImage(
            modifier = with(constraintScope) {
                // The header's top sits 10dp below the parent. Together with
                // NameBelowHeaderConstraint, this puts the name's top 10 + 69 = 79dp below the
                // parent's top. The image and both text colours depend on the same flag.
                Modifier.constrainAs(
                    topInfoImg,
                    remember { TopToParentConstraint }
                )
            }
                .height(132.dp)
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
            imgRes = if (isSuperVip) R.drawable.ic_super_vip else R.drawable.ic_vip_card_once
        )
        val textColor = Color(if (isSuperVip) 0xFFCB8D40 else 0xFF0DBB98)
        Text(
            modifier = with(constraintScope) {
                // Keyed on the image reference, so a new constraint object is built only when that
                // reference changes. The name text falls back to an empty string when bean or
                // userLogo is null.
                Modifier.constrainAs(
                    tvName,
                    remember(topInfoImg) { NameBelowHeaderConstraint(topInfoImg) }
                )
            },
            text = bean?.userLogo ?: "",
            color = textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )

        Text(
            modifier = with(constraintScope) {
                // Stacks directly under the name text. The text shows memberStr for a super VIP
                // and contractBossCountStr otherwise, and is empty when bean or the chosen field
                // is null.
                Modifier.constrainAs(
                    tvTag,
                    remember(tvName) { SubtitleBelowNameConstraint(tvName) }
                )
            },
            text = if (isSuperVip) bean?.memberStr ?: "" else bean?.contractBossCountStr ?: "",
            color = textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 2 and the composer allows skipping: changed = 2
        // skips, while changed = 3 masks to 3 and re-renders.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The hash is read before reset, so it holds the value left by the previous pass; a
        // different value after the content runs means this pass registered different helpers,
        // which triggers onLayoutChanged.
        val startHash = constraintScope.helpersHashCode
        constraintScope.reset()
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        val endHash = constraintScope.helpersHashCode
        if (startHash != endHash) onLayoutChanged()
    }
}
