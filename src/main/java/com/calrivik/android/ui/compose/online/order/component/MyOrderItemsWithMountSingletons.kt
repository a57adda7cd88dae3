/*
 * Keeps one shared composable lambda whose only job is to call MyOrderItemsWithMountPreview.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.runtime.Composable

internal object MyOrderItemsWithMountSingletons {
    val MyOrderItemsWithMountLambda: @Composable () -> Unit = {
        MyOrderItemsWithMountPreview()
    }
}
