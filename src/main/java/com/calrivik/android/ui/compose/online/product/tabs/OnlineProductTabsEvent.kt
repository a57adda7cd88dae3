/*
 * Events the tab screen sends its view model: back, and dismissing the fail modal.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import com.calrivik.android.ui.base.Event

sealed interface OnlineProductTabsEvent : Event {
    data object Back : OnlineProductTabsEvent
    data object OnFailModalDismiss : OnlineProductTabsEvent
}
