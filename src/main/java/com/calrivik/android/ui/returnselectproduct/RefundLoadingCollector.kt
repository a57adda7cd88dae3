/*
 * Sets isLoading to true through the shared showLoadingOnRefund update.
 */
package com.calrivik.android.ui.returnselectproduct

class RefundLoadingCollector(
    private val viewModel: ReturnSelectProductViewModel,
) {
    suspend fun refund() {
        viewModel.setState(LoadingStateUpdate.showLoadingOnRefund)
    }
}
