/*
 * Wraps the sign-in dialog dismissal as a no-argument callback that sends OnDismissSignInDialog to
 * onEvent.
 */
package com.calrivik.android.ui.compose.online.basket.empty

class BasketEmptyDismissSignInDialogAction(
    private val onEvent: (BasketEmptyStateEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(BasketEmptyStateEvent.OnDismissSignInDialog)
    }
}
