/*
 * Places an element 12 dp in from the parent's end, with its bottom resting on the top of the
 * given reference, so it sits just above that reference.
 */
package com.zendelia.login.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEndBelowTopReference(private val reference: ConstrainedLayoutReference) : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, 12.dp)
        constrainAs.bottom.linkTo(reference.top)
    }
}
