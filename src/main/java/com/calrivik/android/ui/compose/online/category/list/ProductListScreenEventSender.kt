/*
 * Asks the view model to send the Firebase screen event, but only when the current view state has
 * a non-empty title.
 */
package com.calrivik.android.ui.compose.online.category.list

import androidx.compose.runtime.State

private fun ProductListScreenEventSender(
    viewModel: ProductListViewModel,
    state: State<ProductListViewState>,
) {
    if (state.value.title.isNotEmpty()) viewModel.setEvent(ProductListEvent.FirebaseSendScreenEvent)
}
