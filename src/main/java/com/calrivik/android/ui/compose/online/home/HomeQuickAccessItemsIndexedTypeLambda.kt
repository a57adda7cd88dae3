/*
 * Reports a null content type for every quick-access position, so all chips share one type; the
 * items[index] read throws for an index outside items.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

class HomeQuickAccessItemsIndexedTypeLambda(
    private val items: List<ItemFirst>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
