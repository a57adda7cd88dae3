/*
 * Maps each horizontal drag step to a swipe callback.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.ui.input.pointer.PointerInputChange

class SwipeThresholdHandler(
    private val threshold: Int,
    private val onSwipeRight: () -> Unit,
    private val onSwipeLeft: () -> Unit
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, offset: Float) {
        // Checked per step: with threshold 6, a step of 8 fires right, -7 fires left and -6 fires
        // nothing, so long drags fire repeatedly.
        if (offset >= threshold) {
            onSwipeRight()
        } else if (offset < - threshold) {
            onSwipeLeft()
        }
    }
}
