/*
 * Picks the prompt the campaign product list raises before a session-bound action. Logged-out
 * users get sign-in. Users with no address get add-address, and so do users whose selected address
 * has no latitude. Otherwise it does nothing.
 */
package com.calrivik.android.ui.campaignproductlist

import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.util.Session

internal class CheckSessionAction(private val fragment: CampaignProductListFragment) : Function0<Unit> {

    override fun invoke() {

        if (!Session.isLoggedIn())
            fragment.viewModel.setEvent(CampaignProductListEvent.SignInClicked)
        else {
            if (!Session.hasAddress())
                fragment.viewModel.setEvent(CampaignProductListEvent.AddAddressClicked)
            else
                if (Session.selectedAddress?.location?.lat.isNull()) {
                    // Before opening add-address, copies the selected address into migratedAddress
                    // and marks the selection as coming from home.
                    Session.addressSelectionFromHome = true
                    Session.migratedAddress = Session.selectedAddress
                    fragment.viewModel.setEvent(CampaignProductListEvent.AddAddressClicked)
                }
        }

    }

}
