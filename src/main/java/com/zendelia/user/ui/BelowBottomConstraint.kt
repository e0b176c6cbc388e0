/*
 * Constraint block that puts a child 10dp under a reference and 10dp above the parent's bottom.
 */
package com.zendelia.user.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowBottomConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom, 10.dp)
        // With both vertical edges linked, the default bias centers the child between these two
        // anchors.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 10.dp)
    }
}
