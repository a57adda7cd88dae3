/*
 * Collects the session's advanced-cart refresh flow into a collector built from the view model.
 */
package com.calrivik.android.ui.basket

import androidx.activity.C
import com.calrivik.android.data.util.Session

internal class RefreshCartCollector(private val viewModel: BasketViewModel) {
    suspend operator fun invoke() {
        Session.refreshAdvancedCart.collect(C(viewModel, 17))
    }
}
