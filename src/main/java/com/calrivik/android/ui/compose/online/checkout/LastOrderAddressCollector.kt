/*
 * Picks a delivery address when the last order's address arrives from a flow, and hands it to the
 * view model. Each emission first stores the whole address list in Session. It keeps an address
 * already held in the shared ref. Otherwise it takes the list entry whose addressId matches the
 * last order's, otherwise the list's last entry. With a null or empty list the result is null.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.util.Session
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import timber.log.Timber

class LastOrderAddressCollector(
    private val addressList: List<AddressOutput>?,
    private val selectedAddressRef: Ref.ObjectRef<AddressOutput?>,
    private val viewModel: OnlineCheckoutViewModel,
) : FlowCollector<AddressOutput?> {
    override suspend fun emit(value: AddressOutput?) {
        val lastOrderAddress = value
        val tag = Timber.tag("address_selection")
        tag.i("lastOrderAddress : " + lastOrderAddress?.title)
        Session.setAddressList(addressList)
        var selectedAddress = selectedAddressRef.element
        // Fall back to the last order's address, then to the last address in the list
        if (selectedAddress == null) {
            val addresses = addressList
            // A null lastOrderAddress never matches unless an entry's addressId is null too, since
            // null == null is true here.
            selectedAddress = addresses?.find { lastOrderAddress?.addressId == it.addressId }
            if (selectedAddress == null) {
                val addresses2 = addressList
                selectedAddress = if (addresses2 != null) addresses2.lastOrNull() else null
            }
        }
        Timber.tag("address_selection")
            .i("selectedAddress : " + selectedAddress?.title)
        // While the basket requires a TC ID, no address is passed to the view model, although the
        // list is still stored in Session.
        if (!viewModel.currentState.basketItemRequiresTcId) {
            viewModel.selectAddress(selectedAddress)
        }
    }
}
