package com.calrivik.android.ui.compose.online.category

import kotlinx.coroutines.flow.FlowCollector

/**
 * Init handler: directly sets the default (loading) state.
 */
class OnlineCategoriesInitCollector(
    private val viewModel: OnlineCategoriesViewModel,
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        // The given collector is not used. Only the default loading state is applied.
        viewModel.setState(setDefaultState)
    }
}
