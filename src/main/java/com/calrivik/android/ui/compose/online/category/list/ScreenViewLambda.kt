/*
 * Function object with no arguments; each call sends ProductListEvent.FirebaseSendScreenEvent to
 * onEvent.
 */
package com.calrivik.android.ui.compose.online.category.list

class ScreenViewLambda(
    private val onEvent: (ProductListEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ProductListEvent.FirebaseSendScreenEvent)
    }
}
