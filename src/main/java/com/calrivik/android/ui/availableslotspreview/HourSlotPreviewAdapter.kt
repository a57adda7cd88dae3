/*
 * Lists the hour slots of one day, showing each slot's time and an optional capacity message. The
 * day's date and the selected date and hour come from DateSlotPreviewAdapter and are handed to
 * each holder on bind, where they decide the colour of the time.
 */
package com.calrivik.android.ui.availableslotspreview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.data.remote.model.output.Slot
import com.calrivik.android.databinding.ItemHourPreviewBinding

class HourSlotPreviewAdapter(
    private val selectedDate: String?,
    private val selectedHour: String?,
    private val date: String?,
    private val list: List<Slot>
) : RecyclerView.Adapter<HourSlotPreviewAdapter.HourViewHolder>() {

    class HourViewHolder(private val binding: ItemHourPreviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            date: String?,
            selectedDate: String?,
            selectedHour: String?,
            slot: Slot
        ) {
            binding.apply {
                tvTitle.text = slot.time
                // Order matters: an unavailable slot is dark gray even when it is the selected
                // one, and a null isAvailable counts as available. Otherwise blue marks the slot
                // whose row date equals selectedDate and whose time equals selectedHour, and a
                // null date and time also match null selections.
                tvTitle.setTextColor(
                    when {
                        (slot.isAvailable == false) -> root.context.resColor(R.color.dark_gray)
                        date == selectedDate && selectedHour == slot.time -> root.context.resColor(R.color.blue)
                        else -> root.context.resColor(R.color.black)
                    }
                )
                // An empty message hides tvCapacity, and so does a null friendlyMessage or message.
                slot.friendlyMessage?.message.let {
                    if (!it.isNullOrEmpty()) {
                        tvCapacity.text = it
                        tvCapacity.setTextColor(tvCapacity.context.resColor(R.color.dark_gray))
                        // Both branches set visibility, so a recycled row that was hidden for an
                        // earlier slot shows its message again.
                        tvCapacity.visible()
                    } else
                        tvCapacity.gone()
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourViewHolder {
        val binding = ItemHourPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HourViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: HourViewHolder, position: Int) {
        val data = list[position]
        holder.bindData(date, selectedDate, selectedHour, data)
    }

}
