/*
 * Pushes the show-loading state update into the view model each time this suspend callback is
 * invoked.
 */
package com.calrivik.android.ui.returnselectproduct

import kotlinx.coroutines.flow.FlowCollector

class ClearStateCollector(
    private val viewModel: ReturnSelectProductViewModel
) {
    suspend fun invoke(
        collector: FlowCollector<Any?>?
    ) {
        viewModel.setState(LoadingStateUpdate.showLoadingOnLoad)
    }
}
