/*
 * Returns the transform's result for an index together with the item at that index.
 */
package com.calrivik.android.ui.compose.online.product

class LightBoxPagerIndexedContent(
    private val transform: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = this.transform(index, this.items[index])
}
