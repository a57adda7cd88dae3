/*
 * Produces a copy of the view model's current state with isLoading set to true; every variant
 * value gives this same result, and the passed state is not read.
 */
package com.calrivik.android.ui.addressdetail

internal class ShowLoadingState(
    private val viewModel: AddressDetailViewModel,
    private val variant: Int,
) : (AddressDetailState) -> AddressDetailState {
    override fun invoke(currentState: AddressDetailState): AddressDetailState = when (variant) {
        0 -> viewModel.currentState.copy(isLoading = true)
        else -> viewModel.currentState.copy(isLoading = true)
    }
}
