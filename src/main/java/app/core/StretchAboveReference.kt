/*
 * Places an element right above a reference. Start and end are linked but width is unset, so the
 * element is centered horizontally over the reference.
 */
package app.core

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StretchAboveReference(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(reference.start)
        constrainScope.end.linkTo(reference.end)
        constrainScope.bottom.linkTo(reference.top)
    }
}
