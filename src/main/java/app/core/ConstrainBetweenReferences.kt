/*
 * Anchors an element inside the gap bounded by four references, with one margin applied to every
 * side.
 */
package app.core

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBetweenReferences(
    private val aboveRef: ConstrainedLayoutReference,
    private val margin: Dp,
    private val leftRef: ConstrainedLayoutReference,
    private val rightRef: ConstrainedLayoutReference,
    private val belowRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    /**
     * Each edge links to the facing edge of its neighbour. Width and height are left unset here,
     * so the element keeps its own size within that gap.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(aboveRef.bottom, margin = margin)
        constrainScope.start.linkTo(leftRef.end, margin = margin)
        constrainScope.end.linkTo(rightRef.start, margin = margin)
        constrainScope.bottom.linkTo(belowRef.top, margin = margin)
    }
}
