package com.calrivik.android.ui.returnselectproduct

class StartLoadingCollector(
    private val viewModel: ReturnSelectProductViewModel,
) {
    /**
     * Sets showLoading to true; runs before the first agreement state arrives.
     */
    suspend fun start() {
        viewModel.setState(LoadingStateUpdate.showLoadingOnStart)
    }
}
