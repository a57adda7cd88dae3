/*
 * Handles one touch gesture on a zoomable image. It waits for the first pointer down, then for
 * each event multiplies the zoom by the pinch factor, pans while zoomed in and resets once zoom
 * reaches 1 or below. It ends when no pointer stays pressed.
 */
package com.calrivik.android.ui.component

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.zoomPanGestureLambda(
    zoomState: MutableState<Float>,
    scope: CoroutineScope,
    offsetXState: MutableState<Float>,
    offsetYState: MutableState<Float>,
    listState: LazyListState
) {
    awaitFirstDown()
    do {
        val event = awaitPointerEvent()
        val zoomChange = event.calculateZoom()
        // Zoom is cumulative across events: 1.0 × 1.2 × 1.1 gives 1.32.
        zoomState.value *= zoomChange
        if (zoomState.value > 1f) {
            // Each zoomed event launches a scroll that blocks user input, followed by a call that
            // enables scrolling.
            scope.launch { listState.setScrolling(false) }
            val panChange = event.calculatePan()
            // Offsets add up without a limit while the zoom stays above 1.
            offsetXState.value += panChange.x
            offsetYState.value += panChange.y
            scope.launch { listState.setScrolling(true) }
        } else {
            // Pinching out to 1 or less snaps back, e.g. zoom 0.8 becomes 1 and both offsets
            // become 0.
            zoomState.value = 1f
            offsetXState.value = 0f
            offsetYState.value = 0f
        }
    } while (event.changes.any { it.pressed })
}
