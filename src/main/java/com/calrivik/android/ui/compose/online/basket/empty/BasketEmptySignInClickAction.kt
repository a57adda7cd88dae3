/*
 * Turns a sign-in click into a no-argument callback that emits OnSignInClick through onEvent.
 */
package com.calrivik.android.ui.compose.online.basket.empty

class BasketEmptySignInClickAction(
    private val onEvent: (BasketEmptyStateEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(BasketEmptyStateEvent.OnSignInClick)
    }
}
