/*
 * Any view click on the address area becomes an AddressClicked event.
 */
package com.calrivik.android.ui.home

import android.view.View

class AddressClickListener(
    private val viewModel: HomeViewModel,
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewModel.setEvent(HomeEvent.AddressClicked)
    }
}
