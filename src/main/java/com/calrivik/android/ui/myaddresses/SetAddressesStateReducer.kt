/*
 * Reducer that ignores the previous state and returns GetAddresses, where a null list becomes an
 * empty one.
 */
package com.calrivik.android.ui.myaddresses

import com.calrivik.android.data.remote.model.output.AddressOutput

class SetAddressesStateReducer(private val addresses: List<AddressOutput>?) : (MyAddressesState) -> MyAddressesState {
    override fun invoke(state: MyAddressesState) = MyAddressesState.GetAddresses(addresses.orEmpty())
}
