/*
 * Forwards a select-all toggle to onEvent as OnSelectAllFilterDetails, carrying the selected flag
 * unchanged.
 */
package com.calrivik.android.ui.compose.online.category.list

class SelectAllFilterDetailsAction(
    val onEvent: (ProductListEvent) -> Unit,
) : Function1<Boolean, Unit> {

    override fun invoke(selected: Boolean) {
        onEvent(ProductListEvent.OnSelectAllFilterDetails(selected))
    }
}
