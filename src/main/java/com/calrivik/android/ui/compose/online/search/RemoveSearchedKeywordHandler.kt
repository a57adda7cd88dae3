/*
 * Wraps a keyword in a SearchInput and sends it as an OnRemoveSearchedKeyword event.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.data.local.model.SearchInput

class RemoveSearchedKeywordHandler(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : (String) -> Unit {

    override fun invoke(value: String) {
        onEvent(
            OnlineSearchEvent.OnRemoveSearchedKeyword(
                SearchInput(
                    0,
                    id = value.hashCode().toString(),
                    value = value,
                )
            )
        )
    }
}
