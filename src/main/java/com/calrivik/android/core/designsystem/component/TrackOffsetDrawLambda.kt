/*
 * A draw callback that takes a draw scope and an offset and paints nothing; RangeSliderTrackLambda
 * uses it to draw the track's stop indicators.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

class TrackOffsetDrawLambda private constructor() : Function2<DrawScope, Offset, Unit> {
    companion object {
        val instance = TrackOffsetDrawLambda()
    }

    override fun invoke(drawScope: DrawScope, offset: Offset) {
        Unit
    }
}
