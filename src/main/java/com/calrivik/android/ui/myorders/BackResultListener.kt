/*
 * Reacts to a fragment result by reloading the orders page, without pull-to-refresh, when the
 * bundle's IS_BACK flag is true; a missing key reads as false.
 */
package com.calrivik.android.ui.myorders

import android.os.Bundle

class BackResultListener(
    private val fragment: MyOrdersFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        if (bundle.getBoolean("IS_BACK")) {
            fragment.viewModel.setEvent(MyOrdersEvent.RefreshPage(false))
        }
    }
}
