/*
 * Events from the stock store screen: go back, or load store stock.
 */
package com.calrivik.android.ui.stockstore

import com.calrivik.android.ui.base.Event

sealed class StockStoreEvent: Event {

    data object Back: StockStoreEvent()
    data object GetStoreStock: StockStoreEvent()

}
