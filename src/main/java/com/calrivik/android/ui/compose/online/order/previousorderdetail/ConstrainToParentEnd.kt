/*
 * Pins a composable to the parent's end edge, centred vertically between parent top and bottom,
 * keeping its own size.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
