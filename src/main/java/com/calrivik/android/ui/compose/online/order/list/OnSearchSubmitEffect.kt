/*
 * Suspending effect that replays a search submission: it first loads the stored text into the
 * search field, then triggers the search.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

class OnSearchSubmitEffect(
    private val onEvent: (OnlineMyOrdersListEvent) -> Unit,
    private val searchText: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null searchText is sent as an empty field, and the text change is always dispatched
        // before OnSearchClick.
        onEvent(OnlineMyOrdersListEvent.OnSearchTextChange(TextFieldValue(searchText ?: "")))
        onEvent(OnlineMyOrdersListEvent.OnSearchClick)
    }
}
