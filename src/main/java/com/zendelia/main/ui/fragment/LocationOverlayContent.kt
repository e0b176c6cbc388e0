/*
 * Composable content that places a banner column at the top centre of an enclosing Box and shifts
 * it down by an offset held in shared state. On each layout pass it writes the measured height
 * back into a second shared state through WorkerFragment.writeFloatState. Whoever creates this
 * content can therefore move the banner and read its size.
 */
package com.zendelia.main.ui.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

internal class LocationOverlayContent(
    private val scope: BoxScope,
    private val fragment: WorkerFragment,
    private val offsetState: MutableFloatState,
    private val heightState: MutableFloatState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Records the measured height of the overlay
        val onPositioned = remember {
            { coordinates: LayoutCoordinates ->
                WorkerFragment.writeFloatState(
                    state = heightState,
                    value = coordinates.size.height.toFloat()
                )
            }
        }
        // The offset state holds pixels, so px2Dp converts it before it is used as a Dp offset.
        val modifier =
            Modifier
                .onGloballyPositioned(onPositioned)
                .let { align ->
                    with(scope) {
                        // align exists only as a BoxScope member, hence the with(scope) block.
                        align.align(alignment = Alignment.TopCenter)
                    }
                }.offset(y = fragment.px2Dp(offsetState.floatValue))
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            fragment.renderBannerView()
        }
    }
}
