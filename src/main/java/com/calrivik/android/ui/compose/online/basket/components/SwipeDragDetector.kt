package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Calls [onSwipeRight] when a horizontal drag step reaches [threshold] and [onSwipeLeft]
 * when it goes below -[threshold].
 */
suspend fun PointerInputScope.swipeDragDetector(
    threshold: Int,
    onSwipeRight: () -> Unit,
    onSwipeLeft: () -> Unit
) = detectHorizontalDragGestures(
    onHorizontalDrag = SwipeThresholdHandler(
        threshold = threshold,
        onSwipeRight = onSwipeRight,
        onSwipeLeft = onSwipeLeft
    )
)
