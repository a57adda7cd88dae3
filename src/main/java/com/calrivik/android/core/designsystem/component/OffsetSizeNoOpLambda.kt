package com.calrivik.android.core.designsystem.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/**
 * Position and size callback that does nothing.
 */
object OffsetSizeNoOpLambda : (Offset, IntSize) -> Unit {
    /**
     * Both the offset and the size are ignored.
     */
    override fun invoke(p1: Offset, p2: IntSize) {}
}
