package com.calrivik.android.ui.compose.online.basket

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Pins the element to the parent's start, end and bottom, filling the width. */
object ConstrainToParentLambda : (ConstrainScope) -> Unit {
    /**
     * Top is never linked, so the element hugs the bottom at its own height. fillToConstraints
     * spans the width only because both start and end are linked.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }
}
