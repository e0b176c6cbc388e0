/*
 * Links an element's top directly to the reference's bottom with no margin, and sets no horizontal
 * or bottom constraint.
 */
package com.zendelia.login.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBelowReferenceAlt(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom)
    }
}
