/*
 * Immutable screen state holding a loading flag, the stores and an optional message.
 */
package com.calrivik.android.ui.compose.online.storestock

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.calrivik.android.ui.base.State

data class StoreStockViewState(
    val loading: Boolean = false,
    val storeStockList: List<ItemsGetListStores> = emptyList(),
    val friendlyMessage: FriendlyMessage? = null,
) : State {
    /**
     * True only with no stores and a null or empty message; a non-empty message returns false.
     */
    fun isShowStoreEmpty(): Boolean {
        return storeStockList.isEmpty() && (friendlyMessage?.message?.isEmpty() != false)
    }
}
