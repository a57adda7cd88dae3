/*
 * Flips toggleState and sets knownDirty on the inline constraint set on each call. Because the
 * Boolean always changes, every call notifies readers of toggleState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleConstraintSetLambda(
    val toggleState: MutableState<Boolean>,
    val inlineConstraintSet: ConstraintSetForInlineDsl
): () -> Unit  {
    override fun invoke() {
        toggleState.value = !toggleState.value
        inlineConstraintSet.knownDirty = true
    }
}
