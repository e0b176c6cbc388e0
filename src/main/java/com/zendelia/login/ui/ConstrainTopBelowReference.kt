/*
 * Links only an element's top to the given reference's bottom, with no margin, and sets no
 * horizontal or bottom constraint.
 */
package com.zendelia.login.ui

import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBelowReference(private val reference: ConstrainedLayoutReference) : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom)
    }
}
