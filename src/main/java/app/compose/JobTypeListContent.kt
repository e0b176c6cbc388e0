/*
 * Renders job types as removable tags in a wrapping row that is at most 64 dp tall and scrolls
 * vertically through a scroll state supplied by the caller. Each tag shows its classification text
 * with a small close icon overlapping its top-right corner. Tapping the icon passes that tag's
 * bean to onSelect. The class is itself a composable lambda, so invoke must be called during
 * composition.
 */
package app.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import theme.ThemeColors
import app.core.ComposeLocalImage

/** 工种列表 */
class JobTypeListContent(
    private val state: ScrollState,
    private val list: List<JobTypeBean>,
    private val onSelect: (JobTypeBean) -> Unit
) : @Composable () -> Unit {

    /**
     * The state, list and callback are fixed at construction, so showing different data needs a
     * new instance.
     */
    @Composable
    override fun invoke() = renderContent()

    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @Composable
    private fun renderContent() {
        // Height grows with the rows up to 64 dp and scrolls after that. Because the state comes
        // from outside, the caller can move the view, for example with ScrollToEndAction.
        val modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 64.dp)
            .verticalScroll(state)
        // Int.MAX_VALUE sets no count limit per row, so tags wrap only when the width runs out.
        FlowRow(
            modifier,
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            // An empty list renders no tags.
            list.forEach { bean ->
                Box(
                    Modifier.padding(top = 3.dp, end = 3.dp),
                    Alignment.TopStart
                ) {
                    // A null classification shows as empty text. The outer 8 dp end padding leaves
                    // room for the icon to overlap the corner, and bottom alignment keeps the tag
                    // below the raised icon.
                    Text(
                        bean.classification.orEmpty(),
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .background(
                                ThemeColors.tagBackground,
                                RoundedCornerShape(4.dp)
                            )
                            .height(21.dp)
                            .padding(8.dp, end = 8.dp)
                            .align(Alignment.BottomStart),
                        color = Color.White,
                        fontSize = 14.sp
                    )

                    // The 14 dp bottom padding lifts the icon above the tag's top edge. A tap
                    // hands this bean to onSelect.
                    ComposeLocalImage(
                        Modifier
                            .padding(bottom = 14.dp)
                            .size(15.dp)
                            .align(Alignment.TopEnd)
                            .clickableNoRipple(interval = 0L) { onSelect(bean) },
                        R.drawable.ic_work_info_close
                    )
                }
            }
        }
    }
}
