/*
 * Places an element directly under a reference and makes it exactly as wide as that reference.
 */
package app.core

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillBelowReference(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(reference.start)
        constrainScope.end.linkTo(reference.end)
        constrainScope.top.linkTo(reference.bottom)
        // fillToConstraints stretches the width across the span between the start and end links
        // above.
        constrainScope.width = Dimension.fillToConstraints
    }
}
