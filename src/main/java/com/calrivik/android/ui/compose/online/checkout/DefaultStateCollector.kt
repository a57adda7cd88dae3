/*
 * A suspend callback that ignores its flow collector and only marks the checkout state as loading.
 */
package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

class DefaultStateCollector(
    val viewModel: OnlineCheckoutViewModel,
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState { copy(isLoading = true) }
    }
}
