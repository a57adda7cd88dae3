/*
 * Builds a reusable ConstrainScope block that places an element between two other elements
 * vertically and across the parent's full width.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BetweenReferencesConstraintLambda(
    private val upperReference: ConstrainedLayoutReference,
    private val lowerReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(upperReference.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(lowerReference.top)
            // Both dimensions fill to constraints, so the height is exactly the distance from the
            // upper reference's bottom to the lower reference's top.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
