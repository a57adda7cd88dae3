/*
 * Runs one pointer gesture at a time and reports a press on the first down, which it consumes. It
 * then waits for release, bounded by the long-press timeout only when onLongPress is given. A
 * release in time is a tap. If the timeout fires, onLongPress gets the down position and the wait
 * starts again with no tap.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

internal suspend fun PointerInputScope.storyGestureLoop(
    onPress: () -> Unit,
    onLongPress: ((Offset) -> Unit)?,
    onTap: () -> Unit,
    onRelease: ((Offset) -> Unit)?,
): Unit = coroutineScope {
    awaitEachGesture {
        val down = awaitFirstDown()
        if (down.pressed) {
            onPress()
        }
        down.consume()
        // Without a long-press handler the wait for release is effectively unbounded.
        val timeout = onLongPress?.let { viewConfiguration.longPressTimeoutMillis }
            ?: (Long.MAX_VALUE / 2)
        var up: PointerInputChange? = null
        try {
            // A null result means the gesture was cancelled, so neither onTap nor onRelease runs.
            up = withTimeout(timeout) { waitForUpOrCancellation() }
            if (up != null) {
                onTap()
            }
            up?.consume()
        } catch (e: PointerEventTimeoutCancellationException) {
            onLongPress?.invoke(down.position)
            // This can also return null, and then onRelease is skipped.
            up = waitForUpOrCancellation()
        }
        up?.let { onRelease?.invoke(it.position) }
    }
}
