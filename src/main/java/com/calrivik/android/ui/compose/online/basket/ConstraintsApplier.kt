/*
 * Constraint block for a Compose ConstraintLayout child that places it below startReference and
 * above bottomReference, spanning the parent's full width.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintsApplier(
    private val startReference: ConstrainedLayoutReference,
    private val bottomReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(startReference.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(bottomReference.top)
            // fillToConstraints sizes the child to exactly the space between its links rather than
            // to its content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
