/*
 * Draws one lazy-list row for a job type: its name, a small dot marker, and caller-supplied
 * content for its children. The children's content appears only when the row is selected and has
 * children. A tap anywhere on the row passes the item to onClick, and the caller decides what the
 * tap changes.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors

class SecondJobTypeItemContent(
    private val list: MutableList<JobTypeBean>,
    private val onClick: ((JobTypeBean) -> Unit),
    private val content: @Composable ColumnScope.(List<JobTypeBean?>) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = list[index]

        Column(
            modifier = Modifier.fillMaxWidth()
                .clickableNoRipple { onClick(item) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.padding(10.dp), contentAlignment = Alignment.TopStart) {
                // The dot shows for a selected item with no children, or whenever any child is
                // selected, so an unselected parent with one selected child still shows it.
                if ((item.selected && item.childList.isNullOrEmpty()) || item.childList?.any { it.selected } == true) {
                    Spacer(
                        Modifier.size(6.dp)
                            .background(ThemeColors.primary(), RoundedCornerShape(6.dp))
                            .align(Alignment.TopEnd)
                    )
                }
                // Selected rows use the primary color and bold text, and a null classification
                // shows as empty text.
                Text(
                    text = item.classification ?: "",
                    color = if (item.selected) ThemeColors.primary() else ThemeColors.textPrimary(),
                    fontSize = 13.sp,
                    fontWeight = if (item.selected) FontWeight.Bold else null,
                    modifier = Modifier.padding(top = 4.dp, end = 4.dp)
                )
            }

            if (item.selected && !item.childList.isNullOrEmpty()) {
                // childList was checked non-empty just above, and the ?: fallback only satisfies
                // the non-null parameter type.
                content(this@Column, item.childList ?: arrayListOf())
            }
        }
    }
}
