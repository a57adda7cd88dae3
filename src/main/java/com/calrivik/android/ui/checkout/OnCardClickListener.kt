/*
 * Sends OnCardClicked to the fragment's view model when the card view is clicked.
 */
package com.calrivik.android.ui.checkout

import android.view.View

internal class OnCardClickListener(private val fragment: CheckoutFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(CheckoutEvent.OnCardClicked)
    }
}
