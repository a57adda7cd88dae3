/*
 * Inputs the screen sends to the view model: going back, dismissing the failure modal, or opening
 * an order's detail by id.
 */
package com.calrivik.android.ui.compose.online.order.previous

import com.calrivik.android.ui.base.Event

sealed interface OnlinePreviousOrdersEvent: Event{
    data object Back: OnlinePreviousOrdersEvent
    data object OnFailModalDismiss : OnlinePreviousOrdersEvent
    data class navigateToPreviousOrderDetailScreen(val id : String): OnlinePreviousOrdersEvent
}
