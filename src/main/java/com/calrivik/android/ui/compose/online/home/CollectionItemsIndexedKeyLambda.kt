/*
 * Gives the lazy-list key for an index by passing the index and items[index] to itemContent.
 */
package com.calrivik.android.ui.compose.online.home

class CollectionItemsIndexedKeyLambda(
    private val itemContent: (Int, CollectionItem) -> Any,
    private val items: List<CollectionItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return itemContent(index, items[index])
    }
}
