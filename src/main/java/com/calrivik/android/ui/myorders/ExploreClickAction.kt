/*
 * Click handler that sends ExploreClicked; the view model answers by setting an
 * OrdersHomeEffectFactory effect.
 */
package com.calrivik.android.ui.myorders

import android.view.View

class ExploreClickAction(
    private val fragment: MyOrdersFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(MyOrdersEvent.ExploreClicked)
    }

}
