/*
 * Links an element's top to the bottom of the given reference with a 48 dp gap, the widest
 * vertical gap among these constraint blocks.
 */
package com.zendelia.login.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBelowReferenceGap(private val reference: ConstrainedLayoutReference) :
    (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom, 48.dp)
    }
}
