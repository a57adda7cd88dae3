/*
 * Applies a reducer to the view model that replaces its state with the given addresses.
 */
package com.calrivik.android.ui.myaddresses

import com.calrivik.android.data.remote.model.output.AddressOutput

class SetAddressesStateCoroutine(private val viewModel: MyAddressesViewModel) {
    suspend operator fun invoke(addresses: List<AddressOutput>?) = viewModel.setState(SetAddressesStateReducer(addresses))
}
