/*
 * Sends the first missing step before an address can be used: sign-in when logged out, adding an
 * address when none exists, or re-entering one with no latitude.
 */
package com.calrivik.android.ui.productlist

import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.util.Session

internal class AddressCheckCallback(private val fragment: ProductListFragment) : () -> Unit {
    override fun invoke() {
        when {
            !Session.isLoggedIn -> fragment.viewModel.setEvent(ProductListEvent.SignInClicked)

            !Session.hasAddress() -> fragment.viewModel.setEvent(ProductListEvent.AddAddressClicked)
            Session.selectedAddress?.location?.lat.isNull() -> {
                // The selected address is saved for migration and the flow is marked as coming
                // from home.
                Session.addressSelectionFromHome = true
                Session.migratedAddress = Session.selectedAddress
                fragment.viewModel.setEvent(ProductListEvent.AddAddressClicked)
            }
        }
    }
}
