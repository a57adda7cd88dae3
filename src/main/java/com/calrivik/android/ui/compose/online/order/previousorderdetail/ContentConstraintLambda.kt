/*
 * Anchors an element to the parent's top across its full width, with its height following its
 * content.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ContentConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }

    /**
     * The class is stateless, so this single instance is reused instead of creating a new one for
     * each call.
     */
    companion object {
        val instance = ContentConstraintLambda()
    }
}
