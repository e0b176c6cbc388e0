/*
 * Constraint block that places an item just after the end of a reference and aligns their bottom
 * edges.
 */
package com.zendelia.job.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EndBottomConstraint(private val ref: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(ref.end)
            bottom.linkTo(ref.bottom)
        }
    }
}
