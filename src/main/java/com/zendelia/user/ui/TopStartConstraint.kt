package com.zendelia.user.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless shared constraint block that pins a child to the parent's top-start corner, with a
 * 19dp inset on both edges.
 */
object TopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 19.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 19.dp)
    }
}
