/*
 * Click callback that tells the view model the user accepted account linking.
 */
package com.calrivik.android.ui.checkout

import android.view.View

class LinkAccountAcceptHandler(private val fragment: CheckoutFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(CheckoutEvent.AcceptedLinkAccount)
    }
}
