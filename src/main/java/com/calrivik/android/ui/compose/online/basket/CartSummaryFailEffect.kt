/*
 * Builds a ShowFail effect on demand from a cart summary output, passing friendlyMessage's title
 * and message, both null when friendlyMessage is null.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput

class CartSummaryFailEffect(
    private val output: GetCartSummaryOutput,
) : () -> OnlineBasketEffect {
    override fun invoke(): OnlineBasketEffect {
        val output = this.output
        return OnlineBasketEffect.ShowFail(
            output.friendlyMessage?.title,
            output.friendlyMessage?.message,
        )
    }
}
