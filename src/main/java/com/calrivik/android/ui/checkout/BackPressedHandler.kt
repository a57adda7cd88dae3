/*
 * Handles a back press by sending the same BackClicked event as BackClickAction2, without using or
 * disabling the callback it is given.
 */
package com.calrivik.android.ui.checkout

import androidx.activity.OnBackPressedCallback

internal class BackPressedHandler(private val fragment: CheckoutFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.viewModel.setEvent(CheckoutEvent.BackClicked)
    }
}
