/*
 * Aligns an element vertically with the given reference by linking its top and bottom to the
 * reference's, and sets its end 20 dp in from the reference's end.
 */
package com.zendelia.login.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBottomEndReferences(private val reference: ConstrainedLayoutReference) :
    (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.ConstrainScope) {
        constrainAs.top.linkTo(reference.top)
        constrainAs.end.linkTo(reference.end, 20.dp)
        constrainAs.bottom.linkTo(reference.bottom)
    }
}
