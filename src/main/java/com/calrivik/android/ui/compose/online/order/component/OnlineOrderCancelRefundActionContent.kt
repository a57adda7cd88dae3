/*
 * Wraps the cancel and refund action controls as a composable lambda object, capturing visibility,
 * enabled, loading and checked flags plus five callbacks, then forwarding them unchanged to
 * OnlineOrderCancelRefundActionItem on each invocation.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class OnlineOrderCancelRefundActionContent(
    private val modifier: Modifier,
    private val isVisible: Boolean,
    private val isEnabled: Boolean,
    private val isLoading: Boolean,
    private val isChecked: Boolean,
    private val onRefund: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDetails: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onToggle: (Boolean) -> Unit
) : @Composable () -> Unit {
    /**
     * No logic runs here; every captured value is a val that goes straight to the item, so changed
     * state needs a new instance.
     */
    @Composable
    override fun invoke() {
        OnlineOrderCancelRefundActionItem(
            modifier = modifier,
            isVisible = isVisible,
            isEnabled = isEnabled,
            isLoading = isLoading,
            isChecked = isChecked,
            onRefund = onRefund,
            onCancel = onCancel,
            onDetails = onDetails,
            onDismiss = onDismiss,
            onToggle = onToggle
        )
    }
}
