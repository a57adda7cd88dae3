/*
 * Returns the transform's result, which may be null, for the item found at the given index.
 */
package com.calrivik.android.ui.compose.online.product

class ImageVariableSelectorKey(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = this.transform.invoke(this.items.get(index))
}
