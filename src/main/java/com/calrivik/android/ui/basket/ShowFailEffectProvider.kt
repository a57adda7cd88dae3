/*
 * Builds a show-fail effect from a cart summary's friendly message; a missing message yields null
 * title and message.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput

internal class ShowFailEffectProvider(private val output: GetCartSummaryOutput) : () -> BasketEffect.ShowFail {
    override fun invoke(): BasketEffect.ShowFail =
        BasketEffect.ShowFail(output.friendlyMessage?.title, output.friendlyMessage?.message)
}
