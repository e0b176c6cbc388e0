/*
 * Places an element right after a reference. Its start sits on the reference's end, and linking
 * its top and bottom to the reference's centers it vertically.
 */
package app.core

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AlignAfterReference(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(reference.top)
        constrainScope.bottom.linkTo(reference.bottom)
        constrainScope.start.linkTo(reference.end)
    }
}
