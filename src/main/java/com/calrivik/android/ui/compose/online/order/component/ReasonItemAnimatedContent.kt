/*
 * Shows one refund reason row as AnimatedVisibilityScope content. It passes the click callback,
 * text, full-width inset modifier and selection flag to OrderReturnRefundReasonItem.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ReasonItemAnimatedContent(
    private val reason: String?,
    private val onClick: () -> Unit,
    private val isSelected: Boolean,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * A null reason becomes an empty string, so the row is still rendered with its callback and
     * selection flag.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) =
        OrderReturnRefundReasonItem(
            onClick,
            reason ?: "",
            Modifier
                .fillMaxWidth()
                .padding(start = 44.dp, end = 16.dp, bottom = 8.dp),
            isSelected,
        )
}
