/*
 * Text-field change callback that wraps each new TextFieldValue, selection included, in
 * OnSearchTextChange and sends it to onEvent unchanged.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.ui.text.input.TextFieldValue

class SearchTextChangeHandler(
    private val onEvent: (OnlineMyOrdersListEvent) -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        onEvent(OnlineMyOrdersListEvent.OnSearchTextChange(it))
    }
}
