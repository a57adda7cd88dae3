/*
 * Builds a ShowFail effect from the response's friendly message. A null output or a null message
 * gives a null title and message.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput

class CartSummaryFailEffect(private val output: GetCartSummaryOutput?) : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.ShowFail(
            title = output?.friendlyMessage?.title,
            message = output?.friendlyMessage?.message
        )
    }
}
