/*
 * Holds the stock-store screen state; the defaults give a state that is not loading, has an empty
 * list and no message, and is not final.
 */
package com.calrivik.android.ui.stockstore

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.calrivik.android.ui.base.State

data class StockStoreState(
    val loading: Boolean = false,
    val storeStockList: List<ItemsGetListStores> = emptyList(),
    val friendlyMessage: FriendlyMessage? = null,
    val isFinalState: Boolean = false
) : State
