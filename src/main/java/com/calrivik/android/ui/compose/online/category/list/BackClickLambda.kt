/*
 * Function object whose every call sends ProductListEvent.Back to onEvent.
 */
package com.calrivik.android.ui.compose.online.category.list

class BackClickLambda(
    private val onEvent: (ProductListEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ProductListEvent.Back)
    }
}
