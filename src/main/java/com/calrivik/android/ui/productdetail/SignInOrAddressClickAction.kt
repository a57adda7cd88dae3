/*
 * Sends a sign-in event when no user is logged in, or an add-address event when a logged-in user
 * has no address. Otherwise it does nothing and never checks the selected address's coordinates.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.data.util.Session

class SignInOrAddressClickAction(
    private val fragment: ProductDetailFragment
) : () -> Unit {

    override fun invoke() {
        val pd = fragment
        if (!Session.isLoggedIn()) {
            pd.productViewModel.setEvent(ProductDetailEvent.SignInClicked)
        } else if (!Session.hasAddress()) {
            pd.productViewModel.setEvent(ProductDetailEvent.AddNewAddressClicked)
        }
    }
}
