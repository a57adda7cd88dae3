/*
 * Index lookup as above, except mapper must give a non-null value.
 */
package com.calrivik.android.ui.compose.online.basket.components

internal class ItemKeyLambda(
    private val mapper: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = mapper(items[index])
}
