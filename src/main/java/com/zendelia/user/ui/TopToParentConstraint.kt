/*
 * A single shared constraint that pins an element's top 10dp below its parent's top and leaves its
 * horizontal position unconstrained.
 */
package com.zendelia.user.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 单例约束：TopToParent
 */
internal object TopToParentConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        constrainTopToParentTop(p1)
    }

    private fun constrainTopToParentTop(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 10.dp)
    }
}
