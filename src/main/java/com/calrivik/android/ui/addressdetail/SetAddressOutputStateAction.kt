/*
 * Reducer that copies the view model's current state with addressOutput replaced by the output
 * given at construction; the passed-in p1 state is not read.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.data.remote.model.output.AddressOutput

class SetAddressOutputStateAction(
    private val viewModel: AddressDetailViewModel,
    private val output: AddressOutput
) : (AddressDetailState) -> AddressDetailState {

    override fun invoke(p1: AddressDetailState): AddressDetailState {
        return viewModel.currentState.copy(
            addressOutput = output
        )
    }
}
