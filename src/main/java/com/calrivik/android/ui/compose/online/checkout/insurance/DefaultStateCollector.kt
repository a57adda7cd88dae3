/*
 * Switches the insurance screen state to loading by copying it with loading set to true.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultStateCollector(
    private val viewModel: OnlineCheckoutInsuranceViewModel
) : Any() {

    suspend operator fun invoke(args: FlowCollector<*>) {
        viewModel.setState { copy(loading = true) }
    }
}
