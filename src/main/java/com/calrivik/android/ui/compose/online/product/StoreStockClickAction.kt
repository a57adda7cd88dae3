/*
 * Click handler that either sends a store-stock request or marks the stock view visible, depending
 * on whether the dialog is visible.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.runtime.MutableState
import com.calrivik.android.data.local.model.NavigateStoreStockModel

class StoreStockClickAction(private val onClick: (OnlineProductDetailEvent) -> Unit, private val state: OnlineProductDetailViewState, private val isDialogVisible: MutableState<Boolean>, private val isStockVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // With the dialog visible, it sends the current location and the selected variant id, then
        // sets the stock view to hidden. Otherwise it only sets it to visible.
        isStockVisible.value = if (isDialogVisible.value) {
            // The !! throws if no variant is selected.
            onClick(OnlineProductDetailEvent.OnProductStoreStockClick(NavigateStoreStockModel(lat = state.currentLocation.latitude, lng = state.currentLocation.longitude, productId = state.selectedVariantItem!!.id)))
            false
        } else true
    }
}
