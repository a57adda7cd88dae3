/*
 * Reducer that ignores its argument and returns the view model's current state with isLoading set
 * to false.
 */
package com.calrivik.android.ui.addressdetail

class ResetAddressDetailStateLambda(
    private val viewModel: AddressDetailViewModel
) : (AddressDetailState) -> AddressDetailState {
    override fun invoke(state: AddressDetailState) = viewModel.currentState.copy(
        isLoading = false
    )
}
