/*
 * Click handler object: invoking it with any View ignores the view and forwards its stored
 * SlotList to the date-selection listener.
 */
package com.calrivik.android.ui.availableslots

import android.view.View
import com.calrivik.android.data.remote.model.output.SlotList

class DateSlotSelectAction(
    private val listener: DateSlotAdapter.DateSelectListener,
    private val slots: SlotList
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        listener.onAvailableSlotSelected(slots)
    }
}
