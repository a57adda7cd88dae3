/*
 * Function object with no arguments; each call forwards ProductListEvent.OnSortByClick to onEvent.
 */
package com.calrivik.android.ui.compose.online.category.list

class SortByClickLambda(
    private val onEvent: (ProductListEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ProductListEvent.OnSortByClick)
    }
}
