/*
 * Pins an element to the parent's bottom edge across its full width, with its height taken from
 * its own content.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class BottomConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }

    /**
     * The class holds no state, so this one shared instance can serve every layout pass.
     */
    companion object {
        val instance = BottomConstraintLambda()
    }
}
