/*
 * Constraint block that pins an item to its parent's top-start corner, 20dp in from the start and
 * 10dp down from the top.
 */
package com.zendelia.job.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object PaddingConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start, margin = 20.dp)
            top.linkTo(parent.top, margin = 10.dp)
        }
    }
}
