/*
 * Builds two small stateless Compose pieces for a job search list: a centred section heading
 * between two gradient bars, and a compact rounded tag with an icon and a label. Each piece lives
 * in its own nested object with a Content() function. The outer object also exposes both pieces as
 * stored lambdas, so callers can hand them to other composables or list builders without writing a
 * new lambda at each call site. The pieces share only theme colours.
 */
package app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import app.core.WidthSpacer
import theme.ThemeColors
import com.zendelia.search.R

object HomeSearchJobComposables {

    /**
     * Because this is held in a val, every caller gets the same lambda instance.
     */
    val recommendTitleLambda: @Composable () -> Unit = { RecommendTitleContent.Content() }
    /**
     * The LazyItemScope receiver lets this be passed straight in as the content of a lazy list
     * item, although the body never uses the receiver.
     */
    val urgentTagLambda: @Composable LazyItemScope.() -> Unit = { UrgentTagContent.Content() }

    object RecommendTitleContent {
        @Composable
        fun Content() {
            // fillMaxWidth together with Arrangement.Center keeps the group of bar, star, label
            // and bar centred across the whole row width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Color(Int) with zero alpha: the line fades in from transparent.
                Box(
                    modifier = Modifier
                        .size(40.dp, 2.dp)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color(0x1BCB9B),
                                    ThemeColors.accentColor(),
                                ),
                            ),
                            RoundedCornerShape(1.dp),
                        ),
                )
                WidthSpacer(10.dp)
                ComposeLocalImage(
                    modifier = Modifier.size(12.dp),
                    res = R.drawable.ic_recommend_title_star,
                )
                // The label uses the same accent colour as the inner ends of both bars, so each
                // gradient meets the text in one colour.
                Text(
                    text = "更多热门岗位推荐",
                    modifier = Modifier.padding(horizontal = 5.dp),
                    color = ThemeColors.accentColor(),
                    fontSize = 13.sp,
                )
                // This bar mirrors the left one with its gradient stops swapped, so it fades out
                // towards the right edge.
                Box(
                    modifier = Modifier
                        .size(40.dp, 2.dp)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    ThemeColors.accentColor(),
                                    Color(0x1BCB9B),
                                ),
                            ),
                            RoundedCornerShape(1.dp),
                        ),
                )
            }
        }
    }

    object UrgentTagContent {

        @Composable
        fun Content() {
            // The row has no width modifier, so the tag wraps its icon and text. Background comes
            // before padding, so the rounded fill also covers the 6 by 2 dp padding.
            Row(
                modifier = Modifier
                    .background(
                        ThemeColors.tagBackgroundColor(),
                        RoundedCornerShape(4.dp)
                    )
                    .padding(
                        horizontal = 6.dp,
                        vertical = 2.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ComposeLocalImage(
                    modifier = Modifier
                        .size(13.dp),
                    res = R.drawable.ic_hot_home
                )
                // Unlike the bars' colour, this literal starts with 0xFF, so it is a Long with
                // full alpha and the text is opaque.
                Text(
                    text = "急招",
                    modifier = Modifier.padding(horizontal = 2.dp),
                    color = Color(0xFFFF793E),
                    fontSize = 12.sp
                )
            }
        }
    }
}
