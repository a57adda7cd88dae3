/*
 * Sends a ContinueClicked event to the basket view model whenever the bound view is clicked.
 */
package com.calrivik.android.ui.basket

import android.view.View

internal class ContinueClickListener(
    private val viewModel: BasketViewModel
) : (View) -> Unit {
    override fun invoke(p1: View) {
        viewModel.setEvent(BasketEvent.ContinueClicked)
    }
}
