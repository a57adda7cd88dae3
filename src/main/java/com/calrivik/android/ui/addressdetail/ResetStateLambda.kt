/*
 * Reducer that ignores its argument and returns the view model's current state with isLoading
 * cleared.
 */
package com.calrivik.android.ui.addressdetail

class ResetStateLambda(private val viewModel: AddressDetailViewModel) : (AddressDetailState) -> AddressDetailState {
    override fun invoke(s: AddressDetailState): AddressDetailState = viewModel.currentState.copy(isLoading = false)
}
