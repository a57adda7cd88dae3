/*
 * Reducer copying the view model's current state with isLoading false, building from currentState
 * rather than from p1.
 */
package com.calrivik.android.ui.addressdetail

class ResetStateForFailAction(private val viewModel: AddressDetailViewModel) : (AddressDetailState) -> AddressDetailState {

    override fun invoke(p1: AddressDetailState): AddressDetailState {
        return viewModel.currentState.copy(
            isLoading = false
        )
    }
}
