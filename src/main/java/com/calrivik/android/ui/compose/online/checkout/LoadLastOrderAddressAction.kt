/*
 * Starts collecting the view model's last-order-address flow and sends each emission to
 * LastOrderAddressCollector. The collector receives the same address list and selection ref.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.AddressOutput
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.yield
import timber.log.Timber

class LoadLastOrderAddressAction(
    private val viewModel: OnlineCheckoutViewModel,
    private val addressList: List<AddressOutput>?,
    private val selectedAddressRef: Ref.ObjectRef<AddressOutput?>,
) {
    suspend fun execute() {
        // Yields once so other coroutines can run, and so a cancelled job stops before the use
        // case is called.
        yield()
        Timber.tag("address_selection").i("getLastOrderAddressUseCase")
        viewModel.getLastOrderAddressUseCase()
            .collect(LastOrderAddressCollector(addressList, selectedAddressRef, viewModel))
    }
}
