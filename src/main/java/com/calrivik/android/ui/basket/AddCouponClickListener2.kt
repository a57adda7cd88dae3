/*
 * Turns a view click into an add-coupon event sent to the basket view model.
 */
package com.calrivik.android.ui.basket

import android.view.View

internal class AddCouponClickListener2(private val basketFragment: BasketFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        basketFragment.viewModel.setEvent(BasketEvent.AddCouponClicked)
    }
}
