/*
 * Routes a tap on the product page by session state. A signed-out user gets a sign-in event, and a
 * logged-in user with no address gets an add-address event. When the selected address has no
 * latitude, the address-selection flag is set and that address is stored as the migrated one
 * before the add-address event is sent. A logged-in user whose selected address has a latitude
 * triggers nothing.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.util.Session

class AddressValidationClickAction(
    private val fragment: ProductDetailFragment
) : () -> Unit {

    override fun invoke() {
        val pd = fragment
        if (!Session.isLoggedIn()) {
            pd.productViewModel.setEvent(ProductDetailEvent.SignInClicked)
        } else if (!Session.hasAddress()) {
            pd.productViewModel.setEvent(ProductDetailEvent.AddNewAddressClicked)
        } else {
            val address = Session.selectedAddress
            // An address without coordinates has to be re-entered
            if (address?.location?.lat.isNull()) {
                Session.addressSelectionFromHome = true
                Session.migratedAddress = Session.selectedAddress
                pd.productViewModel.setEvent(ProductDetailEvent.AddNewAddressClicked)
            }
        }
    }
}
