/*
 * Turns the basket's address click into the step the user still lacks: signing in, a first
 * address, or re-entering the selected address when it has no latitude.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.util.Session

internal class AddressSelectionClickHandler(private val fragment: BasketFragment) : () -> Unit {
    override fun invoke() {
        // Cases are checked in order; a logged-in user with a located address gets no event.
        when {
            !Session.isLoggedIn -> fragment.viewModel.setEvent(BasketEvent.SignInClicked)

            !Session.hasAddress() -> fragment.viewModel.setEvent(BasketEvent.AddNewAddressClicked)
            Session.selectedAddress?.location?.lat.isNull() -> {
                // Keeps the selected address as the migrated one before sending the add-address
                // event.
                Session.addressSelectionFromHome = true
                Session.migratedAddress = Session.selectedAddress
                fragment.viewModel.setEvent(BasketEvent.AddNewAddressClicked)
            }
        }
    }
}
