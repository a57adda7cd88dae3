/*
 * Produces an IntOffset of (0, -yOffset) that ignores the density, so a yOffset of 40 gives (0,
 * -40).
 */
package com.calrivik.android.ui.compose.online.search.barcode

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

/**
 * Absolute offset shifted upwards by [yOffset] pixels.
 */
internal class AbsoluteYOffsetLambda(private val yOffset: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // Offset.Zero.round() is IntOffset(0, 0), so the subtraction only negates the y value.
        return Offset.Zero.round() - IntOffset(0, yOffset)
    }
}
