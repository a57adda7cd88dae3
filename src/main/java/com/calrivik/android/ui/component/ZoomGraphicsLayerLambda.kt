/*
 * Graphics-layer block that applies the zoom state to content: it clamps the scale on both axes
 * into the min and max range and takes translation from the offset states. With zoom disabled the
 * layer is left untouched.
 */
package com.calrivik.android.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ZoomGraphicsLayerLambda(private val zoomEnabled: Boolean, private val minScale: Float, private val maxScale: Float, private val zoomState: MutableState<Float>, private val offsetXState: MutableState<Float>, private val offsetYState: MutableState<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        if (zoomEnabled) {
            scope.apply {
                // Only the displayed scale is clamped, not zoomState; with min 1, max 3 and zoom
                // 4.5 the scale is 3, and at 0.5 it is 1.
                scaleX = maxOf(minScale, minOf(maxScale, zoomState.value))
                scaleY = maxOf(minScale, minOf(maxScale, zoomState.value))
                translationX = offsetXState.value
                translationY = offsetYState.value
            }
        }
    }
}
