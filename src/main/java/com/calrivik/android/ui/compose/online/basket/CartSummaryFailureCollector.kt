/*
 * Turns a cart summary output into a ShowFail effect on the view model, and sets nothing when the
 * output or its friendlyMessage is null.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput

class CartSummaryFailureCollector(
      private val model: OnlineBasketViewModel,
) {
    suspend operator fun invoke(output: GetCartSummaryOutput?) {
        val output = output
        if (output == null || output.friendlyMessage == null) {
            return
        }

        val failEffect = CartSummaryFailEffect(output)
        model.setEffect(failEffect)
    }
}
