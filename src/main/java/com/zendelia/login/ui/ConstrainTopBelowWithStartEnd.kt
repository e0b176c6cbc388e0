/*
 * Places an element 30 dp below the given reference and centres it horizontally in the parent by
 * linking its start and end to the parent's edges.
 */
package com.zendelia.login.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBelowWithStartEnd(private val reference: ConstrainedLayoutReference) :
    (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom, 30.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
