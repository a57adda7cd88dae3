/*
 * Marks the view state as loading when called, ignoring the collector it receives.
 */
package com.calrivik.android.ui.compose.online.order.previous

import kotlinx.coroutines.flow.FlowCollector

private class SetLoadingStateAction(private val viewModel: OnlinePreviousOrdersViewModel) {

    internal suspend operator fun invoke(@Suppress("unused") collector: FlowCollector<*>) {
        viewModel.setState(loadingState)
    }
}
