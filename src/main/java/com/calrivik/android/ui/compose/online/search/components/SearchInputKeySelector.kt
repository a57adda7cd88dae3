/*
 * Keys a SearchInput by its value and ignores the index, so inputs with equal values get equal
 * keys.
 */
package com.calrivik.android.ui.compose.online.search.components

import com.calrivik.android.data.local.model.SearchInput

internal object SearchInputKeySelector : Function2<Int, SearchInput, Any> {

    override fun invoke(index: Int, item: SearchInput): Any {
        return item.value
    }
}
