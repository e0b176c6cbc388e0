/*
 * Constraint block that places a child 6dp past a reference's end edge and vertically centered on
 * that reference.
 */
package com.zendelia.user.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartToEndConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(reference.end, 6.dp)
        constrainAs.centerVerticallyTo(reference)
    }
}
