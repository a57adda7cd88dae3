/*
 * Reports a null content type for every banner position, so all banners share one type; the
 * items[index] read still throws for an index outside items.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemSecond

class GroupBannerItemsIndexedTypeLambda(
    private val items: List<ItemSecond>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
