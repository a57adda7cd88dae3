package com.calrivik.android.ui.compose.online.product

/**
 * Maps an item index to the key that [keyFunction] gives for the item at that index.
 */
class ProductListKeyFunction(
    private val keyFunction: ((item: Any) -> Any),
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * Index must be within items; lazy lists need the returned keys to be unique.
     */
    override fun invoke(index: Int): Any = keyFunction.invoke(items[index])
}
