/*
 * Shows the selected cancel or refund reason inside an animated visibility block, at full width
 * with fixed padding.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class OrderCancelRefundReasonContent(
    private val reasonText: String?,
    private val onClick: () -> Unit,
    private val enabled: Boolean
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // A null reason becomes an empty string. The row is inset 44.dp from the start, wider than
        // the 16.dp end and bottom insets, and the animation scope is not used.
        OrderCancelRefundReasonItem(
            reasonText = reasonText.orEmpty(),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(start = 44.dp, end = 16.dp, bottom = 16.dp),
            enabled = enabled
        )
    }
}
