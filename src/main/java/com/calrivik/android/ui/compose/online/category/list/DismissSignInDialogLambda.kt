/*
 * Function object with no arguments; each call reports ProductListEvent.OnDismissSignInDialog to
 * onEvent.
 */
package com.calrivik.android.ui.compose.online.category.list

class DismissSignInDialogLambda(
    private val onEvent: (ProductListEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ProductListEvent.OnDismissSignInDialog)
    }
}
