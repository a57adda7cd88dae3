/*
 * Shows one date's hour slots as radio-style rows and reports the tapped hour to a SelectListener.
 * The adapter keeps a single selectedPosition and passes it to HourViewHolder on every bind. The
 * holder then styles the row as selected, unselected or unavailable. A tap stores the new
 * position, notifies the listener with the adapter's date and the slot's time, then redraws all
 * rows so only the new choice looks selected.
 */
package com.calrivik.android.ui.availableslots

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.data.remote.model.output.Slot
import com.calrivik.android.databinding.ItemHourSlotBinding

class HourSlotAdapter(
    val date: String?,
    private val hourTime: String?,
    val list: List<Slot>,
    private val selectListener: SelectListener
) : RecyclerView.Adapter<HourSlotAdapter.HourViewHolder>() {

    private lateinit var binding: ItemHourSlotBinding
    /**
     * Seeded from the first slot whose time equals hourTime, else -1 so no row starts selected;
     * e.g. times [09:00, 10:00] with hourTime 10:00 gives 1.
     */
    var selectedPosition = list.indexOfFirst { it.time == hourTime }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: HourViewHolder, position: Int) {
        val slot = list[position]
        // The callback reads the holder's position at tap time instead of capturing position,
        // because rows can move after binding.
        holder.bindData(date, slot, selectedPosition) { slotDate, slotTime ->
            selectedPosition = holder.absoluteAdapterPosition
            // A detached holder reports NO_POSITION; the tap is dropped, and selectedPosition
            // stays NO_POSITION until the next valid tap.
            if (selectedPosition != RecyclerView.NO_POSITION) {
                selectListener.onHourSlotSelected(slotDate, slotTime)
                // A full rebind is needed because each row only learns whether it is selected
                // while it is being bound.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourViewHolder {
        binding = ItemHourSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HourViewHolder(binding)
    }

    class HourViewHolder(private val binding: ItemHourSlotBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            date: String?,
            slot: Slot,
            selectedPosition: Int,
            callback: (String?, String?) -> Unit
        ) {
            binding.tvRange.text = slot.time
            if (slot.isAvailable == true) {
                if (absoluteAdapterPosition == selectedPosition) {
                    binding.ivRadioButton.setImageResource(R.drawable.ic_radio_button_full)
                    binding.root.background =
                        resDrawable(binding.root.context, R.drawable.bg_blue_ultra_light_blue_bordered_r24)
                } else {
                    binding.ivRadioButton.setImageResource(R.drawable.ic_radio_button_empty)
                    binding.root.background =
                        resDrawable(binding.root.context, R.drawable.bg_light_gray_bordered_r24)
                }
                // Rows are recycled, so everything an unavailable row changes (radio, capacity
                // text, enabled flags, layout rules) is reset here.
                binding.ivRadioButton.visibility = View.VISIBLE
                binding.tvCapacity.gone()
                binding.root.isEnabled = true
                binding.root.isClickable = true
                binding.tvRange.setTextColor(resColor(binding.tvRange.context, R.color.black))
                (binding.llHour.layoutParams as RelativeLayout.LayoutParams).addRule(
                    RelativeLayout.CENTER_VERTICAL
                )
                (binding.llHour.layoutParams as RelativeLayout.LayoutParams).addRule(
                    RelativeLayout.RIGHT_OF,
                    binding.ivRadioButton.id
                )
            } else {
                (binding.llHour.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_IN_PARENT)
                (binding.llHour.layoutParams as RelativeLayout.LayoutParams).removeRule(RelativeLayout.RIGHT_OF)
                // Unavailable rows are disabled and greyed, with the hour text centred because the
                // radio beside it is hidden.
                binding.root.background =
                    resDrawable(binding.root.context, R.drawable.bg_grey_bordered_button_disable)
                binding.root.isEnabled = false
                binding.root.isClickable = false
                binding.tvRange.setTextColor(
                    resColor(
                        binding.tvRange.context, R.color.dark_gray
                    )
                )
                binding.ivRadioButton.gone()
                // let runs even for a null message; the check inside decides whether capacity text
                // shows.
                slot.friendlyMessage?.message.let {
                    if (!it.isNullOrEmpty()) {
                        binding.tvCapacity.text = it
                        binding.tvCapacity.setTextColor(
                            resColor(
                                binding.tvCapacity.context, R.color.dark_gray
                            )
                        )
                        binding.tvCapacity.visible()
                    } else {
                        // An empty or null message hides the capacity text.
                        binding.tvCapacity.gone()
                    }
                }
            }
            // Every row gets this listener, passing the adapter-wide date with this row's time.
            binding.root.setSafeOnClickListener {
                callback(date, slot.time)
            }
        }
    }

    interface SelectListener {
        fun onHourSlotSelected(date: String?, hour: String?)
    }
}
