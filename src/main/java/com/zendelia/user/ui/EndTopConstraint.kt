/*
 * Stateless shared constraint block that pins a child to the parent's top-end corner, inset 5dp
 * from the end and 7dp from the top.
 */
package com.zendelia.user.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object EndTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, 5.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, 7.dp)
    }
}
