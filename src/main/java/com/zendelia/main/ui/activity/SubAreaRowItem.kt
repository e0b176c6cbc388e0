/*
 * Draws one row of a lazy list of areas. The row shows the area's title, split into pieces by the
 * view model's filterTitleHighlights, with a full-width divider below it. Any piece equal to the
 * view model's current keyword gets the highlight colour. A tap on the row runs an
 * AreaClickAction, which is remembered for each activity and area pair. invoke hands the lazy-list
 * item call straight to the composable body.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.Areas
import com.zendelia.common.util.clickableNoRipple
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import theme.ThemeColors

/**
 * The index selects the Areas entry, and list.get throws if the index is outside the list.
 */
class SubAreaRowItem(private val list: List<Areas>, private val activity: LocationSelectActivity2): Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    // Item body; the Compose compiler gives it the (scope, index, composer, changed) form used by invoke.
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val areas = list.get(index)
        val onClick = remember(activity, areas) { AreaClickAction(activity, areas) }
        Column(
            modifier = Modifier.clickableNoRipple(onClick = onClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null title becomes an empty string before splitting. The view model is looked
                // up again for each piece, and a piece is highlighted only if it equals the whole
                // keyword: with keyword "an" and pieces ["Mont", "an"], only the second is
                // highlighted.
                LocationSelectActivity2.viewModelOf(activity).filterTitleHighlights(areas.title.orEmpty()).forEach { text ->
                    Text(
                        modifier = Modifier.padding(top = 14.dp, bottom = 14.dp),
                        text = text,
                        color = if (text == LocationSelectActivity2.viewModelOf(activity).keyword) ThemeColors.highlight() else ThemeColors.normalText(),
                        fontSize = 15.sp
                    )
                }
            }
            // The divider is a child of the clickable column, so a tap on it also runs the area's
            // click action.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.divider()
            )
        }
    }

    /**
     * The cast works only because the composable body can be called with the composer and changed
     * bits as extra arguments. Both are passed through unchanged.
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
