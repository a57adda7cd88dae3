/*
 * Shows delivery dates as fixed-width chips and keeps one chip highlighted as selected.
 * Construction picks the matching date, or the first date if none matches, and reports it to the
 * listener right away. Clicking a chip stores its current position, reports its slot list and
 * rebinds every row. The rebind moves the highlight to the new chip.
 */
package com.calrivik.android.ui.availableslots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.getDay
import com.calrivik.android.common.extensions.getWeekDay
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.util.UiUtil
import com.calrivik.android.data.remote.model.output.SlotList
import com.calrivik.android.databinding.ItemDaySlotBinding

class DateSlotAdapter(
    val date: String?,
    val list: List<SlotList>,
    val dateSelectListener: DateSelectListener
) : RecyclerView.Adapter<DateSlotAdapter.DateViewHolder>() {

    private lateinit var binding: ItemDaySlotBinding
    /**
     * Starts at 0, so the first date is selected when the given date is null or absent from the
     * list.
     */
    private var selectedPosition = 0

    init {
        // Preselect the given date if present, otherwise the first one
        if (list.isNotEmpty()) {
            val indexOfSelectedDate = list.indexOfFirst { it.date == date }
            if (indexOfSelectedDate != -1)
                selectedPosition = indexOfSelectedDate

            // This runs inside the constructor, so the listener is called before the adapter is
            // attached to any RecyclerView. An empty list reports nothing.
            dateSelectListener.onAvailableSlotSelected(list[selectedPosition])
        }
    }

    override fun getItemCount(): Int =
        list.size

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.bindData(list[position], selectedPosition, object : DateSelectListener{
            override fun onAvailableSlotSelected(slotList: SlotList) {
                // The position is read at click time rather than taken from the bound position, so
                // it stays correct if rows have shifted.
                selectedPosition = holder.absoluteAdapterPosition
                dateSelectListener.onAvailableSlotSelected(slotList)
                // A full rebind is needed because the old chip's background must also change back.
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        binding = ItemDaySlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateViewHolder(binding)
    }

    class DateViewHolder(private val binding: ItemDaySlotBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            slotList: SlotList,
            selectedPosition: Int,
            dateSelectListener: DateSelectListener
        ) {
            binding.tvDay.text = getDay(slotList.date)
            binding.tvWeekday.text = getWeekDay(slotList.date)
            if (absoluteAdapterPosition == selectedPosition) {
                binding.root.background =
                    binding.root.context.resDrawable(R.drawable.bg_blue_ultra_light_blue_bordered_r24)
            } else {
                binding.root.background =
                    binding.root.context.resDrawable(R.drawable.bg_light_gray_bordered_r24)
            }

            // Three items fit across the screen width
            val itemWidth = (UiUtil.screenWidth - 64.dpToPx()) / 3
            val itemHeight = 50.dpToPx()
            // Worked example: on a 1080 px screen at 3x density, 64 dp is 192 px, so each chip is
            // (1080 - 192) / 3 = 296 px wide. Three chips with 8 dp margins on each side span 3 ×
            // 296 + 144 = 1032 px.
            binding.root.layoutParams = ConstraintLayout.LayoutParams(
                itemWidth, itemHeight
            ).apply {
                setMargins(8.dpToPx(), 0, 8.dpToPx(), 0)
            }

            binding.root.setSafeOnClickListener {
                dateSelectListener.onAvailableSlotSelected(slotList)
            }
        }
    }

    interface DateSelectListener {
        fun onAvailableSlotSelected(slotList: SlotList)
    }
}
