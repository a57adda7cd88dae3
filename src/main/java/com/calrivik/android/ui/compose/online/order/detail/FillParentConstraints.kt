/*
 * Reusable ConstraintLayout block that pins a composable to the parent's start, end and bottom,
 * stretching its width between them while its height wraps its content.
 */
package com.calrivik.android.ui.compose.online.order.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class FillParentConstraints : (ConstrainScope) -> Unit {
    companion object {
        val FILL_PARENT_CONSTRAINTS = FillParentConstraints()
    }

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
