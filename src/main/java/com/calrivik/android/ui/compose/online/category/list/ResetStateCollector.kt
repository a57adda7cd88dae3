/*
 * Applies ProductListReducer.sortReducer to the view model whenever run; the flow collector passed
 * in is not used.
 */
package com.calrivik.android.ui.compose.online.category.list

import kotlinx.coroutines.flow.FlowCollector

class ResetStateCollector(
    val viewModel: ProductListViewModel,
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(
        flowCollector: FlowCollector<*>,
    ) {
        viewModel.setState(ProductListReducer.sortReducer)
    }
}
