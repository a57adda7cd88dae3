/*
 * Reduces a ListStateChanged event into a new screen state: it copies the event's validity flag
 * and selected count, rebuilds the list with photo data cleared on unselected rows, and recomputes
 * the selected subset.
 */
package com.calrivik.android.ui.returnselectproduct

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ListStateChangedReducer(
    val event: ReturnSelectProductEvent
) : Lambda<ReturnSelectProductState>(1), Function1<ReturnSelectProductState, ReturnSelectProductState> {
    override fun invoke(state: ReturnSelectProductState): ReturnSelectProductState {
        // The event's selectedItems field is a count stored as selectedProductCount; the state's
        // selectedItems list comes from the filter below instead.
        val selectedCount = (event as ReturnSelectProductEvent.ListStateChanged).selectedItems
        val returnIsValid = (event as ReturnSelectProductEvent.ListStateChanged).returnIsValid
        // Each cast assumes a ListStateChanged event, and any other kind throws; selected rows
        // keep their photos either way.
        val selectedItems = (event as ReturnSelectProductEvent.ListStateChanged).list.filter { it.isSelected }
        // Unselected items lose their photos and hide the photo list.
        val newList = (event as ReturnSelectProductEvent.ListStateChanged).list.map {
            it.copy(
                imgListVisibility = if (it.isSelected) it.imgListVisibility else false,
                imgList = if (it.isSelected) it.imgList else emptyList()
            )
        }
        return state.copy(
            returnIsValid = returnIsValid,
            productList = newList,
            selectedProductCount = selectedCount,
            selectedItems = selectedItems
        )
    }
}
