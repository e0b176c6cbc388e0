/*
 * Constraint block that places an item's top 63dp below a reference's bottom; it sets no
 * horizontal constraint.
 */
package com.zendelia.job.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopBelowConstraint(private val ref: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(ref.bottom, margin = 63.dp)
        }
    }
}
