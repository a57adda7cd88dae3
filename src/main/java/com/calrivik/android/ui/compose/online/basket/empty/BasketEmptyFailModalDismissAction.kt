/*
 * Adapts the fail-modal dismissal into a plain callback that forwards OnFailModalDismiss to
 * onEvent.
 */
package com.calrivik.android.ui.compose.online.basket.empty

class BasketEmptyFailModalDismissAction(
    private val onEvent: (BasketEmptyStateEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(BasketEmptyStateEvent.OnFailModalDismiss)
    }
}
