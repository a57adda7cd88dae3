/*
 * Picks the follow-up navigation for a ShowFail effect and does nothing for a timeout error. Flags
 * are checked in the order goBackBasket, shouldBack, goDelivery, and only the first one that is
 * set acts, each handing a BackClickAction to handler with 100.
 */
package com.calrivik.android.ui.checkout

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.calrivik.android.common.extensions.handler

internal class ShowFailNavigation(private val effect: CheckoutEffect, private val fragment: CheckoutFragment) :
    () -> Unit {
    override fun invoke() {
        (effect as CheckoutEffect.ShowFail).apply {
            if (!this.isTimeoutError) {
                if (goBackBasket) {
                    // Before going back to the basket, a MY_DELIVERY_INFO fragment result is set
                    // with REMOVED_ITEMS true.
                    fragment.setFragmentResult(
                        "MY_DELIVERY_INFO", bundleOf(
                            "REMOVED_ITEMS" to true
                        )
                    )
                    handler(100, BackClickAction(fragment, 1))
                } else if (shouldBack) handler(100, BackClickAction(fragment, 2))
                else if (goDelivery) handler(100, BackClickAction(fragment, 3))
            }
        }
    }
}
