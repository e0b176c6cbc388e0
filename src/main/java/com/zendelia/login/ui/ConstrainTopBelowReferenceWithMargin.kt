/*
 * Links an element's top 20 dp below the reference's bottom, and leaves horizontal placement and
 * the bottom edge to other constraints.
 */
package com.zendelia.login.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBelowReferenceWithMargin(private val reference: ConstrainedLayoutReference) : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom, 20.dp)
    }
}
