/*
 * Constraint block that stretches a composable across the parent's width and anchors its bottom to
 * the top of the given reference, so it sits above it.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainToParentLayout(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(reference.top)
        // fillToConstraints takes exactly the width between the start and end links set above.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
