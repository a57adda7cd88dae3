/*
 * Lists user actions the previous-order-detail screen reports: back, a product tap carrying its
 * id, and a live-support tap.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import com.calrivik.android.ui.base.Event

sealed interface OnlinePreviousOrderDetailEvent : Event {
    data object Back : OnlinePreviousOrderDetailEvent
    data class OnProductClicked(val productId: String) : OnlinePreviousOrderDetailEvent
    data object OnLiveSupportClicked : OnlinePreviousOrderDetailEvent
}
