/*
 * For a ShowFail effect with goDelivery set, hands BackClickAction index 4, which calls
 * onBackClicked, to handler with 100; otherwise it does nothing.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.common.extensions.handler

internal class ShowFailDeliveryNavigation(private val effect: CheckoutEffect, private val fragment: CheckoutFragment) :
    () -> Unit {
    override fun invoke() {
        (effect as CheckoutEffect.ShowFail).apply {
            if (goDelivery) {
                handler(100, BackClickAction(fragment, 4))
            }
        }

    }
}
