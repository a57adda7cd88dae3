/*
 * Click listener that sends AddCouponClicked to the basket fragment's view model, whatever view
 * was clicked.
 */
package com.calrivik.android.ui.basket

import android.view.View

internal class AddCouponClickLambda(private val fragment: BasketFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(BasketEvent.AddCouponClicked)
    }
}
