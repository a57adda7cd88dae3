/*
 * Puts the reloaded text into the search field only when it is not null, then always sends
 * FirebaseSendScreenEvent to the view model.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal fun initializeSearchText(
    searchText: String?,
    viewModel: OnlineMyOrdersListViewModel,
    searchFieldState: MutableState<TextFieldValue>
) {
    if (searchText != null) {
        searchFieldState.value = TextFieldValue(searchText)
    }
    viewModel.setEvent(OnlineMyOrdersListEvent.FirebaseSendScreenEvent)
}
