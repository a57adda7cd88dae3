/*
 * Reacts to a cart summary response. Code 8002 triggers a reducer state update, and any friendly
 * message is raised as a fail effect. Both can happen for the same response.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput

class CartSummaryHandler(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(data: GetCartSummaryOutput?) {
        if (data?.code == 8002) {
            viewModel.setState(CheckoutStateReducer(viewModel, 19))
        }
        if (data?.friendlyMessage.isNotNull()) {
            viewModel.setEffect(CartSummaryFailEffect(data))
        }
    }
}
