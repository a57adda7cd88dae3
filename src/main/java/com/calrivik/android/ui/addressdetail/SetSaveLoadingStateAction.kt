/*
 * Reducer that copies the current state with isLoading taken from the event, which must be
 * SaveAddressDetailButtonClicked or the cast throws.
 */
package com.calrivik.android.ui.addressdetail

class SetSaveLoadingStateAction(
    private val viewModel: AddressDetailViewModel,
    private val event: AddressDetailEvent
) : (AddressDetailState) -> AddressDetailState {

    override fun invoke(p1: AddressDetailState): AddressDetailState {
        return viewModel.currentState.copy(
            isLoading = (event as AddressDetailEvent.SaveAddressDetailButtonClicked).isLoading
        )
    }
}
