package com.zendelia.job.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** The complaint form's remaining placements (ComplainFormContent), beside PaddingConstraint and the others. */

/** The input box: the full width, 10dp below ref. */
class TopConstraint(private val ref: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(ref.bottom, margin = 10.dp)
            start.linkTo(parent.start)
        }
    }
}

/** The character count: 20dp in from the start, 5dp below ref. */
class StartBelowConstraint(private val ref: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(ref.bottom, margin = 5.dp)
            start.linkTo(parent.start, margin = 20.dp)
        }
    }
}

/** The second section title: lined up with the first title, 30dp below the input box. */
class ChainedConstraint(
    private val startRef: ConstrainedLayoutReference,
    private val topRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(startRef.start)
            top.linkTo(topRef.bottom, margin = 30.dp)
        }
    }
}

/** Right after ref's end, bottoms aligned (the "optional" note beside a title). */
class BottomStartConstraint(private val ref: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(ref.end)
            bottom.linkTo(ref.bottom)
        }
    }
}

/** The photo grid: the full width, 10dp below ref. */
class PhotoGridConstraint(private val ref: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(ref.bottom, margin = 10.dp)
            start.linkTo(parent.start)
        }
    }
}
