/*
 * Looks up the item at an index and returns the transform's result for it.
 */
package com.calrivik.android.ui.compose.online.product

class ImageVariableSelectorContentType(
    private val transform: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = this.transform(this.items[index])
}
