/*
 * A constraint that puts an element directly under the referenced one with no gap and lines up
 * their start edges, so the two stack as a column.
 */
package com.zendelia.user.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SubtitleBelowNameConstraint(
    private val nameRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        constrainTopBelowNameBottomAndStart(p1)
    }

    private fun constrainTopBelowNameBottomAndStart(tagScope: ConstrainScope) {
        tagScope.top.linkTo(nameRef.bottom, 0.dp)
        tagScope.start.linkTo(nameRef.start)
    }
}
