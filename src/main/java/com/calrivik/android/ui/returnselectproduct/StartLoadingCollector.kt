package com.calrivik.android.ui.returnselectproduct

class StartLoadingCollector(
    private val viewModel: ReturnSelectProductViewModel,
) {
    /**
     * Turns loading on; runs before the first agreement state arrives.
     */
    suspend fun start() {
        viewModel.setState(LoadingStateUpdate.showLoadingOnStart)
    }
}
