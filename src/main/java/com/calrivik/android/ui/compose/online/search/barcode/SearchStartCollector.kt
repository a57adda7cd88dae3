/*
 * Marks the view state as searching each time it is called, and ignores the flow collector
 * argument.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import kotlinx.coroutines.flow.FlowCollector

internal class SearchStartCollector(
    private val viewModel: OnlineBarcodeViewModel,
) {
    suspend fun collect(unused: FlowCollector<*>) {
        viewModel.setState(BarcodeViewStateReducer.SearchStartedReducer)
    }
}
