/*
 * Turns a click on any view into an AllInstallmentsClicked event on the checkout fragment's view
 * model; the clicked view is ignored.
 */
package com.calrivik.android.ui.checkout

import android.view.View

internal class AllInstallmentsClickListener(private val fragment: CheckoutFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(CheckoutEvent.AllInstallmentsClicked)
    }
}
