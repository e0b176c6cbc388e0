/*
 * Centres an element horizontally in its parent and places it vertically at bias 0.2, closer to
 * the top.
 */
package com.zendelia.login.ui

object CenterVerticalLayout : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.ConstrainScope) {
        constrainAs.linkTo(constrainAs.parent.start, constrainAs.parent.end)
        constrainAs.centerVerticallyTo(constrainAs.parent, 0.2f)
    }
}
