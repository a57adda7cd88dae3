/*
 * Resets the search screen by sending the reset search state to the view model whenever it is
 * invoked.
 */
package com.calrivik.android.ui.compose.online.search

import kotlinx.coroutines.flow.FlowCollector

internal class ResetStateCollector (
    private val viewModel: OnlineSearchViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(ResetSearchState)
    }
}
