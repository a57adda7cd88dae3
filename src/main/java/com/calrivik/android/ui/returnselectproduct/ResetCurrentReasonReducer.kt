/*
 * Clears the reason type of one product, matched by sku against the event's product id, in both
 * the full product list and the selected list so that the two stay consistent.
 */
package com.calrivik.android.ui.returnselectproduct

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ResetCurrentReasonReducer(
    val event: ReturnSelectProductEvent
) : Lambda<ReturnSelectProductState>(1), Function1<ReturnSelectProductState, ReturnSelectProductState> {
    override fun invoke(state: ReturnSelectProductState): ReturnSelectProductState {
        // Every sku match is cleared, so duplicates of one sku are all reset; a null list stays
        // null.
        val updatedList = state.productList?.map {
            if (it.sku == (event as ReturnSelectProductEvent.ResetCurrentReason).productId) {
                it.copy(reasonType = null)
            } else {
                // Non-matching items are still copied, so the new lists share no item instances
                // with the old state.
                it.copy()
            }
        }
        val selectedItems = state.selectedItems?.map {
            if (it.sku == (event as ReturnSelectProductEvent.ResetCurrentReason).productId) {
                it.copy(reasonType = null)
            } else {
                it.copy()
            }
        }
        return state.copy(
            productList = updatedList,
            selectedItems = selectedItems
        )
    }
}
