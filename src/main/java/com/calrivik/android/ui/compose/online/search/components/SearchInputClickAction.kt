/*
 * Wraps a SearchInput and a string callback into a no-argument action that passes the input's
 * value to the callback when invoked.
 */
package com.calrivik.android.ui.compose.online.search.components

import com.calrivik.android.data.local.model.SearchInput

internal class SearchInputClickAction(private val onSearch: (String) -> Unit, private val selected: SearchInput, private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        // For every mode value, including 0, the callback receives the same input value.
        when (mode) {
            0 -> onSearch(selected.value)
            else -> onSearch(selected.value)
        }
    }
}
