/*
 * User events sent to the view model; only back exists.
 */
package com.calrivik.android.ui.compose.online.storestock

import com.calrivik.android.ui.base.Event

sealed interface StoreStockEvent : Event {
    data object Back : StoreStockEvent
}
