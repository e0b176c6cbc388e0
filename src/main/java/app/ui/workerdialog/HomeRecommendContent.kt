/*
 * Draws a full-size box that stacks a white rounded card and, over it, a drawable stretched to
 * full width, both pinned to the top-start corner.
 */
package app.ui.workerdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zendelia.main.R

import app.core.ComposeLocalImage

object HomeRecommendContent {

    @Composable
    fun ColumnScope.Content() {
        // Box draws its children in order, so each later child paints over the earlier ones.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn first so it lies under the image; its 30 dp corners round the white card
            // filling the parent.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White, RoundedCornerShape(30.dp))
            )

            ComposeLocalImage(
                modifier = Modifier.fillMaxWidth(),
                resId = R.drawable.ic_dialog_address_bg
            )

        }
    }
}
