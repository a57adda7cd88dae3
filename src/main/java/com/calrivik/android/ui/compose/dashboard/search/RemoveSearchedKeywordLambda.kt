/*
 * Wraps each keyword in a removal event and forwards it to the callback.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.data.local.model.SearchInput

class RemoveSearchedKeywordLambda(
    private val onRemoveKeyword: (DashboardSearchEvent) -> Unit
) : Function1<String, Unit> {

    override fun invoke(keyword: String) {
        // Equal keywords give equal hashCode strings here; the first field is fixed at 0.
        val event = DashboardSearchEvent.OnRemoveSearchedKeyword(
            SearchInput(0, keyword.hashCode().toString(), keyword)
        )
        onRemoveKeyword(event)
    }
}
