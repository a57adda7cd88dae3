/*
 * Gives every collection item the same null content type; the items[index] read throws for an
 * out-of-range index.
 */
package com.calrivik.android.ui.compose.online.home

class CollectionItemsIndexedTypeLambda(
    private val items: List<CollectionItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
