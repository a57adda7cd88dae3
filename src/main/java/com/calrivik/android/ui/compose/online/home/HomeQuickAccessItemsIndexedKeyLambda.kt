/*
 * Returns the lazy-list key for a quick-access position by handing the index and items[index] to
 * itemContent; an index outside items throws.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

class HomeQuickAccessItemsIndexedKeyLambda(
    private val itemContent: (Int, ItemFirst) -> Any,
    private val items: List<ItemFirst>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return itemContent(index, items[index])
    }
}
