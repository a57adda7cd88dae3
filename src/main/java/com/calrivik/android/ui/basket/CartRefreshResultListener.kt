/*
 * Triggers a basket refresh through the fragment's view model only when a fragment result sets
 * REFRESH_CART to true.
 */
package com.calrivik.android.ui.basket

import android.os.Bundle

internal class CartRefreshResultListener(
    private val fragment: BasketFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (bundle.getBoolean("REFRESH_CART")) fragment.viewModel.setEvent(BasketEvent.Refresh)
    }
}
