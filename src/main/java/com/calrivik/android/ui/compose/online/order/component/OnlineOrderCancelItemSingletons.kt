/*
 * Holds one shared composable lambda that draws the cancel/refund action in its CanCreate status,
 * with a click handler that does nothing and a plain Modifier.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object OnlineOrderCancelItemSingletons {
    val OnlineOrderCancelItemLambda: @Composable () -> Unit = {
        OnlineOrderCancelRefundAction(
            status = CancelRefundUi.CanCreate,
            onClick = {},
            modifier = Modifier
        )
    }
}
