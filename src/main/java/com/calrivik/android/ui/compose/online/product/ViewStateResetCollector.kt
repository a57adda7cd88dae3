/*
 * Marks loading as started by setting the loadingStarted status on the view model.
 */
package com.calrivik.android.ui.compose.online.product

internal class ViewStateResetCollector(
    private val viewModel: OnlineProductDetailViewModel
) {

    suspend fun collect() {
        viewModel.setState(LoadingStatus.loadingStarted)
    }
}
