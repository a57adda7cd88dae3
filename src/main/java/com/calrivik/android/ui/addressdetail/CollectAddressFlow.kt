/*
 * Runs address removal for one key: it first puts the view model into the loading state, then
 * collects the removal use case's flow through RemoveAddressFlowCollector, which passes each
 * outcome on to the onFinished or onError callback.
 */
package com.calrivik.android.ui.addressdetail

internal class CollectAddressFlow(
    private val viewModel: AddressDetailViewModel,
    private val addressKey: String,
    private val onFinished: () -> Unit,
    private val onError: (errorMsg: String, errorDescription: String) -> Unit
) {
    suspend fun collect() {
        viewModel.setState(ShowLoadingState(viewModel, 0))
        viewModel.removeAddressUseCase(addressKey)
            .collect(
                RemoveAddressFlowCollector(
                    viewModel, onFinished = onFinished, onError = onError,
                )
            )
    }
}
