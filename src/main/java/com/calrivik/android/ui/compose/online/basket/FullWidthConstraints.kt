/*
 * Constraint block that pins a composable to its parent's top, stretches it between start and end,
 * and wraps its height.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private val fullWidthConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
    height = Dimension.wrapContent
}
