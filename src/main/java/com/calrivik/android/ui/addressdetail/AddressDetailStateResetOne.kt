/*
 * Reducer that sets isLoading to false by copying viewModel.currentState, not the state parameter
 * it receives.
 */
package com.calrivik.android.ui.addressdetail

class AddressDetailStateResetOne(private val viewModel: AddressDetailViewModel) : Function1<AddressDetailState, AddressDetailState> {
    override fun invoke(state: AddressDetailState): AddressDetailState {
        return viewModel.currentState.copy(
            isLoading = false
        )
    }
}
