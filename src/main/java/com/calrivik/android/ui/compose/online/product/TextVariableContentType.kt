package com.calrivik.android.ui.compose.online.product

/**
 * Maps an item index to the content type that [contentTypeFunction] gives for the item at that index.
 */
class TextVariableContentType(
    private val contentTypeFunction: (item: Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * Index must be within items; a null result gives the item no content type.
     */
    override fun invoke(index: Int): Any? = contentTypeFunction.invoke(items[index])
}
