/*
 * Function object with no arguments; each call forwards ProductListEvent.OnFilterClick to onEvent.
 */
package com.calrivik.android.ui.compose.online.category.list

class FilterClickLambda(
    private val onEvent: (ProductListEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ProductListEvent.OnFilterClick)
    }
}
