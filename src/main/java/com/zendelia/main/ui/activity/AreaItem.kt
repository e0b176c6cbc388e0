/*
 * Draws one row of the area list on LocationSelectActivity2, looking up the area at the given
 * index. A selected area gets a white background, a bold title in the highlight color and a small
 * rounded bar at its start edge. An unselected area uses the theme's unselected background and
 * text colors. A click runs an AreaSelectPopBackAction for this activity and area, remembered so
 * it is rebuilt only when either of them changes. The class is itself a four-argument function, so
 * it can be handed to a lazy list as item content, and invoke forwards every call to content.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.Areas
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * The arity 4 given to Lambda matches Function4. The index must be within list, or list.get
 * throws.
 */
class AreaItem(private val list: List<Areas>, private val activity: LocationSelectActivity2): Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // Item body; the Compose compiler gives it the (scope, index, composer, changed) form used by invoke.
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val areas = list.get(index)
        val background = Modifier.background(if (areas.selected) Color.White else ThemeColors.unselectedBackground())
        val onClick = remember(activity, areas) { AreaSelectPopBackAction(activity, areas) }
        Box(
            modifier = Modifier
                .defaultMinSize(minHeight = 39.dp)
                .fillMaxWidth()
                .then(background)
                .clickableNoRipple(onClick = onClick),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null title is shown as empty text. The text is vertically centered, with 10 dp of
            // horizontal padding, in a box at least 39 dp tall.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 10.dp),
                text = areas.title.orEmpty(),
                color = if (areas.selected) ThemeColors.highlight() else ThemeColors.unselectedText(),
                fontSize = 14.sp,
                fontWeight = if (areas.selected) FontWeight.Bold else null
            )
            // The 2 by 12 dp bar sits 4 dp from the start edge, inside the title's 10 dp padding,
            // so it appears just left of the text.
            if (areas.selected) {
                Box(modifier = Modifier
                    .padding(start = 4.dp)
                    .size(width = 2.dp, height = 12.dp)
                    .then(Modifier.background(color = ThemeColors.highlight(), shape = CircleShape))
                    .align(Alignment.CenterStart))
            }
        }
    }

    /**
     * The cast treats content as taking the composer and changed flags, and those are passed
     * through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, index, composer, changed)
    }
}
