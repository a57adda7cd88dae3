/*
 * Turns an index into mapper's result for the list item at that index.
 */
package com.calrivik.android.ui.compose.online.basket.components

internal class ItemContentTypeLambda(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
