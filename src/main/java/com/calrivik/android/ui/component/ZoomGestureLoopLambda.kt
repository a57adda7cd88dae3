/*
 * Pointer-input loop for pinch zoom: when zoomEnabled, each gesture from first touch to release
 * goes to zoomPanGestureLambda with the shared zoom, offset and list states. Otherwise it returns
 * immediately.
 */
package com.calrivik.android.ui.component

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

internal suspend fun PointerInputScope.zoomGestureLoopLambda(
    zoomEnabled: Boolean,
    zoomState: MutableState<Float>,
    scope: CoroutineScope,
    offsetXState: MutableState<Float>,
    offsetYState: MutableState<Float>,
    listState: LazyListState
) {
    if (zoomEnabled) {
        // awaitEachGesture repeats for every new gesture until the pointer input is cancelled.
        awaitEachGesture {
            zoomPanGestureLambda(zoomState, scope, offsetXState, offsetYState, listState)
        }
    }
}
