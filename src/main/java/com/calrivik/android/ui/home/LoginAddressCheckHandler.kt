/*
 * Checks the session in order and sends only the first step that is needed: sign in, add an
 * address, or complete a selected address that has no latitude. If none applies, it does nothing.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.util.Session

class LoginAddressCheckHandler(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        when {
            !Session.isLoggedIn -> fragment.homeViewModel.setEvent(HomeEvent.SignInClicked)

            !Session.hasAddress() -> fragment.homeViewModel.setEvent(HomeEvent.AddNewAddressClicked)

            // Before sending the event, copies the selected address into migratedAddress and marks
            // the selection as coming from home.
            Session.selectedAddress?.location?.lat.isNull() -> {
                Session.apply {
                    addressSelectionFromHome = true
                    migratedAddress = selectedAddress
                }
                fragment.homeViewModel.setEvent(HomeEvent.AddNewAddressClicked)
            }
        }
    }
}
