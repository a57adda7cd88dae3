/*
 * Function object with no arguments; each call forwards ProductListEvent.onKeepShoppingClick to
 * onEvent.
 */
package com.calrivik.android.ui.compose.online.category.list

class KeepShoppingClickLambda(
    private val onEvent: (ProductListEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ProductListEvent.onKeepShoppingClick)
    }
}
