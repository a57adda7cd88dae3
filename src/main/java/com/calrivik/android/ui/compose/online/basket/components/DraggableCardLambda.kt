/*
 * Wraps DraggableCard as a no-argument composable. The seven constructor values are captured and
 * passed on unchanged, in the same order, on each invocation, so the card can go where plain
 * composable content is expected.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class DraggableCardLambda(
    private val swipeOffset: Dp,
    private val enabled: Boolean,
    private val dismissThreshold: Float,
    private val onDelete: () -> Unit,
    private val onItemClick: () -> Unit,
    private val content: @Composable () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DraggableCard(
            swipeOffset,
            enabled,
            dismissThreshold,
            onDelete,
            onItemClick,
            content,
            modifier
        )
    }
}
