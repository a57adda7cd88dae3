/*
 * Requests a basket refresh when a fragment result reports removed items; a missing REMOVED_ITEMS
 * key reads as false.
 */
package com.calrivik.android.ui.basket

import android.os.Bundle

internal class BasketResultListener(
    private val viewModel: BasketViewModel
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
         if (bundle.getBoolean("REMOVED_ITEMS"))  viewModel.setEvent(BasketEvent.Refresh)
    }
}
