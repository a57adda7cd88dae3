/*
 * Emits a show-fail effect whenever a cart summary carries a friendly message; null summaries or
 * messages produce nothing.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput

internal class CartSummaryEffectCollector(private val viewModel: BasketViewModel) {
    suspend operator fun invoke(cartSummary: GetCartSummaryOutput?) {
        if (cartSummary?.friendlyMessage != null) {
            viewModel.setEffect(ShowFailEffectProvider(cartSummary))
        }
    }
}
