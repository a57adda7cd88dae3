/*
 * A draw callback that takes a draw scope, an offset and a color and paints nothing;
 * RangeSliderTrackLambda passes it as the tick drawer, so no ticks appear.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class TrackOffsetColorDrawLambda private constructor() : Function3<DrawScope, Offset, Color, Unit> {
    companion object {
        val instance = TrackOffsetColorDrawLambda()
    }

    override fun invoke(
        drawScope: DrawScope,
        offset: Offset,
        color: Color
    ) {
        Unit
    }
}
