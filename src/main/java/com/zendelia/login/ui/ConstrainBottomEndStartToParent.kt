/*
 * Anchors an element 20 dp above the parent's bottom and centres it horizontally by linking both
 * its start and end to the parent.
 */
package com.zendelia.login.ui

import androidx.compose.ui.unit.dp

object ConstrainBottomEndStartToParent : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 20.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
