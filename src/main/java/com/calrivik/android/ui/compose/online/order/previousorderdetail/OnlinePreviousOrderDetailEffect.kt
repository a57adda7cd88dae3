/*
 * Defines one-off effects the previous-order-detail screen emits: going back, opening a product by
 * its id, or opening live support.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import com.calrivik.android.ui.base.Effect

sealed interface OnlinePreviousOrderDetailEffect : Effect {
    data object Back : OnlinePreviousOrderDetailEffect
    data class NavigateToProductDetail(val productId: String) : OnlinePreviousOrderDetailEffect
    data object GoToLiveSupport : OnlinePreviousOrderDetailEffect
}
