/*
 * Builds one row per day, showing the weekday and the day. Each row then shows either a nested
 * hour list from HourSlotPreviewAdapter or, when the whole Session slot list is unavailable, the
 * delivery time text. The selected date and hour are given to each row holder when it is created
 * and are passed on to the hour adapter, which uses them to highlight the chosen slot.
 */
package com.calrivik.android.ui.availableslotspreview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.common.extensions.getDay
import com.calrivik.android.common.extensions.getWeekDay
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.data.remote.model.output.SlotList
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.ItemDatePreviewBinding

class DateSlotPreviewAdapter(
    val selectedDate: String?,
    val selectedHour: String?,
    val list: List<SlotList>,
    val deliveryTime: String? = null
) : RecyclerView.Adapter<DateSlotPreviewAdapter.DateViewHolder>() {

    class DateViewHolder(
        private val binding: ItemDatePreviewBinding,
        private val selectedDate: String?,
        private val selectedHour: String?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(slotList: SlotList, deliveryTime: String?) {
            binding.apply {
                tvDate.text = getWeekDay(slotList.date) + " - " + getDay(slotList.date)
                // When every slot is unavailable and not all of them carry a friendly message,
                // show the delivery time instead of the hour list
                if (Session.slotList?.all { it.slots?.all { false == it.isAvailable } ?: false } == true
                    && Session.slotList?.all { it.slots?.all { null != it.friendlyMessage } ?: false } == false
                ) {
                    // The test reads Session.slotList rather than this row's slots, so every row
                    // takes the same branch. For example, two days whose slots are all
                    // unavailable, with one slot lacking a friendly message, make the second check
                    // false and reach here. A day with null slots makes the first check false and
                    // leads to the else branch, as does a null Session.slotList.
                    clSlot.visible()
                    rvHours.gone()
                    tvTitle.text = deliveryTime ?: ""
                } else {
                    // When slots is null, the hour adapter of this row is cleared.
                    rvHours.adapter = slotList.slots?.let { slots -> HourSlotPreviewAdapter(selectedDate, selectedHour, slotList.date, slots) }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val binding = ItemDatePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateViewHolder(binding, selectedDate, selectedHour)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) = holder.bindData(list[position], deliveryTime)

}
