/*
 * Chooses the next step from the shared Session object. Signed-out users get SignInClicked, and
 * signed-in users without an address get AddAddressClicked.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.util.Session

class SignInOrAddressAction(private val fragment: CollectionsFragment) : () -> Unit {
    override operator fun invoke() {
        Session.let {
            if (it.isLoggedIn.not()) {
                fragment.viewModel.setEvent(CollectionsEvent.SignInClicked)
            } else {
                if (!it.hasAddress()) {
                    fragment.viewModel.setEvent(CollectionsEvent.AddAddressClicked)
                } else {
                    // When this latitude check passes, Session is flagged and the selected address
                    // is copied to migratedAddress before AddAddressClicked is sent; otherwise a
                    // signed-in user with an address gets no event.
                    if (it.selectedAddress?.location?.lat.isNull()) {
                        it.addressSelectionFromHome = true
                        it.migratedAddress = it.selectedAddress
                        fragment.viewModel.setEvent(CollectionsEvent.AddAddressClicked)
                    }
                }
            }
        }
    }
}
