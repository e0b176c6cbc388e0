/*
 * Constraint block that places a child 10dp under a reference.
 */
package com.zendelia.user.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowStartConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom, 10.dp)
        // The start edges are linked with no margin, so the child lines up with the reference's
        // start.
        constrainAs.start.linkTo(reference.start)
    }
}
