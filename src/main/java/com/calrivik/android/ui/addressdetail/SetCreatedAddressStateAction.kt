/*
 * Reducer that copies the view model's current state with addressOutput set to
 * Session.createdAddress, read when invoke runs rather than at construction.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.data.util.Session

class SetCreatedAddressStateAction(private val viewModel: AddressDetailViewModel) :
    (AddressDetailState) -> AddressDetailState {

    override fun invoke(p1: AddressDetailState): AddressDetailState {
        return viewModel.currentState.copy(
            addressOutput = Session.createdAddress
        )
    }
}
