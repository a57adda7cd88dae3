/*
 * Constrains a composable to fill the parent's full height and the horizontal gap between the two
 * given sibling references.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBetweenReferences(
    private val startReference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(startReference.end)
        scope.end.linkTo(endReference.start)
        // Using fillToConstraints on both axes sizes it to exactly the space left between the end
        // of startReference and the start of endReference, rather than to its content.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.fillToConstraints
    }
}
