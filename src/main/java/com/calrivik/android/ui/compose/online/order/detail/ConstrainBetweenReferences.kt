/*
 * Places a ConstraintLayout child between two sibling references and stretches it across the
 * parent, as a ConstrainScope lambda object.
 */
package com.calrivik.android.ui.compose.online.order.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Positions a child vertically between two sibling refs, spanning the parent width. */
class ConstrainBetweenReferences(
    private val aboveReference: ConstrainedLayoutReference,
    private val belowReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(aboveReference.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(belowReference.top)
            // fillToConstraints takes size from the links, so width runs from parent start to end
            // and height fills the gap between the references.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
