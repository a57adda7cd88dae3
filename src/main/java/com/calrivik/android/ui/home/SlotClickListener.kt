/*
 * Any view click on the slot area becomes a SlotClicked event.
 */
package com.calrivik.android.ui.home

import android.view.View

class SlotClickListener(
    private val viewModel: HomeViewModel,
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewModel.setEvent(HomeEvent.SlotClicked)
    }
}
