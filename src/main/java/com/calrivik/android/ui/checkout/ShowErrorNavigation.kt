/*
 * For a ShowError effect with shouldBack set, hands BackClickAction index 0 to handler with 100;
 * the effect must be a ShowError or the cast throws.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.common.extensions.handler

internal class ShowErrorNavigation(private val effect: CheckoutEffect, private val fragment: CheckoutFragment) : 
    () -> Unit {
    override fun invoke() {
        if ((effect as CheckoutEffect.ShowError).shouldBack) {
            handler(100, BackClickAction(fragment, 0))
        }
    }
}
