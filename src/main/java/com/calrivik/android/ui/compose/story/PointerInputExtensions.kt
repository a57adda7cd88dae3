package com.calrivik.android.ui.compose.story

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

/**
 * Detects the pointer gestures used by the story viewer.
 *
 * [onPress] is called when a pointer goes down and [onRelease] once it is lifted or the
 * gesture is cancelled. [onLongPress] and [onTap] receive the position of the pointer.
 */
suspend fun PointerInputScope.detectStoryGestures(
    onLongPress: ((Offset) -> Unit)? = null,
    onTap: ((Offset) -> Unit)? = null,
    onRelease: () -> Unit = {},
    onPress: () -> Unit = {}
) = coroutineScope {
    // onRelease follows tryAwaitRelease whether the pointer lifts or the gesture is cancelled, so
    // each press gets exactly one release.
    detectTapGestures(
        onPress = {
            onPress()
            tryAwaitRelease()
            onRelease()
        },
        onLongPress = onLongPress,
        onTap = onTap
    )
}
