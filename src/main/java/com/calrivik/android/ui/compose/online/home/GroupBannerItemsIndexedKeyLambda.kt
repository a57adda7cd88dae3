/*
 * Returns the lazy-list key for a banner position by handing the index and items[index] to
 * itemContent; an index outside items throws.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemSecond

class GroupBannerItemsIndexedKeyLambda(
    private val itemContent: (Int, ItemSecond) -> Any,
    private val items: List<ItemSecond>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return itemContent(index, items[index])
    }
}
