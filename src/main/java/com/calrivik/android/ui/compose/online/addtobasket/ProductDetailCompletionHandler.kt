/*
 * Resets the view model to the preset loading state whenever invoked; the flow collector argument
 * is unused.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import kotlinx.coroutines.flow.FlowCollector

class ProductDetailCompletionHandler(private val viewModel: AddToBasketViewModel) {

    suspend operator fun invoke(flowCollector: FlowCollector<*>) {
        viewModel.setState(AddToBasketPresetStates.loadingState)
    }
}
