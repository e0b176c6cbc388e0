/*
 * A constraint for one element: its top goes 69dp below the referenced element's top, and its
 * start goes 34dp in from the parent's start edge.
 */
package com.zendelia.user.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class NameBelowHeaderConstraint(
    private val nameRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        constrainTopBelowNameAndStartToParent(p1)
    }

    private fun constrainTopBelowNameAndStartToParent(tagScope: ConstrainScope) {
        // It links to the reference's top, not its bottom, so the 69dp offset is measured from
        // where the reference begins.
        tagScope.top.linkTo(nameRef.top, 69.dp)
        tagScope.start.linkTo(tagScope.parent.start, 34.dp)
    }
}
