package com.calrivik.android.ui.compose.online.order.detail

import androidx.constraintlayout.compose.ConstrainScope

/** Pins a child to all four edges of the parent. */
object ConstrainFillParentAll : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // No dimension is set, so the child keeps its own size, centred in the parent.
            bottom.linkTo(parent.bottom)
        }
    }
}
