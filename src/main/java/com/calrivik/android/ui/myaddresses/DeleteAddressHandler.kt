/*
 * Sends a delete event for the captured address. It then re-renders the fragment from the
 * session's current address list, but only when that list is non-null.
 */
package com.calrivik.android.ui.myaddresses

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.util.Session

class DeleteAddressHandler(private val fragment: MyAddressesFragment, private val address: AddressOutput) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(MyAddressesEvent.onDeleteAddress(address))
        Session.addressListStateFlow.value?.let { fragment.setData(it) }
    }
}
