/*
 * Renders the quantity counter shown inside an animated visibility block when cancelling order
 * items, passing the captured count, callbacks and enable flags unchanged to ItemCounter.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.core.designsystem.component.ItemCounter

private class OrderCancelItemCounter(
    private val count: Int,
    private val onDecrement: () -> Unit,
    private val onIncrement: () -> Unit,
    private val decrementEnabled: Boolean,
    private val incrementEnabled: Boolean
) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * The scope parameter is not read; it only lets this object fit an animated content slot.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The 110.dp minimum width keeps the counter from shrinking below that size.
        ItemCounter(
            count = count,
            onDecrement = onDecrement,
            onIncrement = onIncrement,
            modifier = Modifier.defaultMinSize(minWidth = 110.dp),
            decrementEnabled = decrementEnabled,
            incrementEnabled = incrementEnabled
        )
    }
}
