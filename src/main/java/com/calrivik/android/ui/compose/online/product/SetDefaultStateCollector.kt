/*
 * Works as a flow hook with the onStart shape: it resets the view model to LoadingStatus.Default
 * and does nothing with the collector.
 */
package com.calrivik.android.ui.compose.online.product

import kotlinx.coroutines.flow.FlowCollector

internal class SetDefaultStateCollector(private val viewModel: OnlineProductDetailViewModel) : suspend FlowCollector<*>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(LoadingStatus.Default)
    }
}
