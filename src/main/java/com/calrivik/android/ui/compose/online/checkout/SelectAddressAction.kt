/*
 * Finds the address with the stored id in the first emission of the addresses use case. It applies
 * that address as the delivery or invoice address according to the view state's flags, then marks
 * an address as selected.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.util.Session
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal class SelectAddressAction(
    val viewModel: OnlineCheckoutViewModel,
    val addressId: String,
) {
    suspend operator fun invoke() {
        // Returns with no state change if the flow's first value is null or contains no matching
        // id.
        val address: AddressOutput = viewModel.getAddressesUseCase().first()?.firstOrNull { it.addressId.contentEquals(addressId) } ?: return

        Timber.tag("onlineCheckout_route").i("online selected address found ${address.title} ${address.addressId}")

        // Delivery wins when both flags are set; when neither is set, the address is only logged
        // before the selected state is applied.
        when {
            viewModel.currentState.addDeliveryAddressFlag -> {
                Timber.tag("onlineCheckout_route").i("setting as delivery address")
                Session.setSelectedAddress(address)
                viewModel.updateDeliveryAddress(address)
                viewModel.selectAddressUseCase(address)
            }

            viewModel.currentState.addInvoiceAddressFlag -> {
                Timber.tag("onlineCheckout_route").i("setting as invoice address")
                viewModel.onSelectInvoiceAddress(address)
            }
        }

        viewModel.setState(CheckoutCompletedState.addressSelected)
    }
}
