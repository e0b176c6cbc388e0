/*
 * Links an element's top 20 dp below the parent's top, then centres it vertically in the parent
 * with bias 0.5.
 */
package com.zendelia.login.ui

import androidx.compose.ui.unit.dp

object CenterVerticalTopLayout : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 20.dp)
        constrainAs.centerVerticallyTo(constrainAs.parent, 0.5f)
    }
}
