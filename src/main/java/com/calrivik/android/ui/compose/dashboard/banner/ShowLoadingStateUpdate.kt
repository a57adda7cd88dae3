/*
 * Shaped as a flow start handler: applies showLoading to BannerViewModel and ignores the
 * collector.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import kotlinx.coroutines.flow.FlowCollector

class ShowLoadingStateUpdate(
    private val viewModel: BannerViewModel,
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(showLoading)
    }
}
