/*
 * Builds a click listener that ignores its view and sends ExploreClicked.
 */
package com.calrivik.android.ui.mycoupons

import android.view.View

fun onExploreClicked(viewModel: MyCouponsViewModel): (View) -> Unit = {
    viewModel.setEvent(MyCouponsEvent.ExploreClicked)
}
