/*
 * A stateless singleton callback that, each time it runs, returns the OnCloseButtonClicked effect
 * rather than sending an event.
 */
package com.calrivik.android.ui.compose.online.checkout

internal data object CloseClickAction : () -> OnlineCheckoutEffect {
    override fun invoke(): OnlineCheckoutEffect {
        return OnlineCheckoutEffect.OnCloseButtonClicked
    }
}
