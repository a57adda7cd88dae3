/*
 * Wraps the given URL in an UpdateIframe checkout effect.
 */
package com.calrivik.android.ui.checkout

class UpdateIframeEffect(
    private val url: String
) : () -> CheckoutEffect {

    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.UpdateIframe(url)
    }
}
