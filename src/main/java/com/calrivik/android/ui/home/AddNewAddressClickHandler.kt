/*
 * Records the given address in the session as the migrated one and flags the selection as coming
 * from home. It then sends AddNewAddressClicked, and the session fields are written before the
 * event is sent.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.util.Session

class AddNewAddressClickHandler(
    private val fragment: HomeFragment,
    private val address: AddressOutput
) : () -> Unit {
    override fun invoke() {
        Session.apply {
            migratedAddress = address
            addressSelectionFromHome = true
        }
        fragment.homeViewModel.setEvent(HomeEvent.AddNewAddressClicked)
    }
}
