/*
 * Sets an element 12 dp in from the parent's end and links its top and bottom to the reference's
 * top and bottom, so it is vertically centred beside that reference.
 */
package com.zendelia.login.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEndTopBottomReferences(private val reference: ConstrainedLayoutReference) :
    (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, 12.dp)
        constrainAs.top.linkTo(reference.top)
        constrainAs.bottom.linkTo(reference.bottom)
    }
}
