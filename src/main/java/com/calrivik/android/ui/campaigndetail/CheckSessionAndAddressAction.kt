/*
 * Runs as a no-argument callback that checks the session in order. If the user is not logged in,
 * it sends sign-in. If the user has no address, or the selected address has no latitude, it sends
 * add-address. Otherwise it does nothing.
 */
package com.calrivik.android.ui.campaigndetail

import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.util.Session

class CheckSessionAndAddressAction(
    private val fragment: CampaignDetailFragment
) : () -> Unit {
    override fun invoke() {
        when {
            !Session.isLoggedIn -> fragment.viewModel.setEvent(CampaignDetailEvent.SignInClicked)
            !Session.hasAddress() -> {
                fragment.viewModel.setEvent(CampaignDetailEvent.AddNewAddressClicked)
            }

            // When the latitude is missing, the selected address is first copied into
            // migratedAddress and the home-selection flag is raised.
            Session.selectedAddress?.location?.lat.isNull() -> {
                Session.addressSelectionFromHome = true
                Session.migratedAddress = Session.selectedAddress
                fragment.viewModel.setEvent(CampaignDetailEvent.AddNewAddressClicked)
            }
        }
    }
}
