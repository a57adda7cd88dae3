/*
 * Function object with no arguments; each call forwards ProductListEvent.OnSignInClick to onEvent.
 */
package com.calrivik.android.ui.compose.online.category.list

class SignInClickLambda(
    private val onEvent: (ProductListEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ProductListEvent.OnSignInClick)
    }
}
