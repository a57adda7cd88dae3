/*
 * Click listener that forwards any tap to the view model as an AddNoteClicked event.
 */
package com.calrivik.android.ui.ordertracking

import android.view.View

class AddNoteClickHandler(
    private val fragment: OrderTrackingFragment
) : (View) -> Unit {
    override fun invoke(clicked: View) {
        fragment.viewModel.setEvent(OrderTrackingEvent.AddNoteClicked)
    }
}
