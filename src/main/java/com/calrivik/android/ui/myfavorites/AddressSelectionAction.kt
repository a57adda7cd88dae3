/*
 * Routes an address-selection tap by session state, posting a sign-in or add-address event to the
 * view model.
 */
package com.calrivik.android.ui.myfavorites

import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.util.Session

class AddressSelectionAction(val fragment: MyFavoritesFragment) : () -> Unit {

  override fun invoke() {
    when {
      Session.isLoggedIn.not() -> {
        fragment.viewModel.setEvent(MyFavoritesEvent.SignInClicked)
      }
      Session.hasAddress().not() -> {
        fragment.viewModel.setEvent(MyFavoritesEvent.AddNewAddressClicked)
      }
      // This branch runs when the user is logged in with an address that has no latitude. It marks
      // the flow as started from home and copies the selected address into migratedAddress before
      // asking for a new address. If the latitude is set, no branch matches and nothing happens.
      Session.selectedAddress?.location?.lat.isNull() -> {
        Session.addressSelectionFromHome = true
        Session.migratedAddress = Session.selectedAddress
        fragment.viewModel.setEvent(MyFavoritesEvent.AddNewAddressClicked)
      }
    }
  }
}
