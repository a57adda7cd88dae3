/*
 * Fragment result callback that sends the bundle's "NOTE" string as an AddedNote event. If there
 * is no note, nothing is sent.
 */
package com.calrivik.android.ui.ordertracking

import android.os.Bundle

class NoteResultListener(
    private val fragment: OrderTrackingFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, data: Bundle) {
        data.getString("NOTE")?.let {
            fragment.viewModel.setEvent(OrderTrackingEvent.AddedNote(it))
        }
    }
}
