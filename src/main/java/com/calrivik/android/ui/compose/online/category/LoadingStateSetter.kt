package com.calrivik.android.ui.compose.online.category

/**
 * Shows the loading state when the flow starts.
 */
class LoadingStateSetter(
    private val viewModel: OnlineCategoriesViewModel
) {
    fun showLoading() {
        // Runs from onStart, before the first tree state is handled.
        viewModel.setState(showLoadingState)
    }
}
