/*
 * Builds the next state by copying the view model's current state with isLoading set to false; the
 * passed state is not read.
 */
package com.calrivik.android.ui.addressdetail

internal class ClearPendingState(private val viewModel: AddressDetailViewModel) :
    (AddressDetailState) -> AddressDetailState {
    override fun invoke(currentState: AddressDetailState): AddressDetailState =
        viewModel.currentState.copy(isLoading = false)
}
