/*
 * Drives the horizontal FAQ topic strip and tracks a single selected index. A tap on a title goes
 * from the view holder's click handler to the callback in onBindViewHolder. That callback sets
 * selectedPosition, whose setter repaints the old and new rows and reports the new position. It
 * then passes the topic's questions to the listener. updateUI applies the same steps for an index
 * chosen in code.
 */
package com.calrivik.android.ui.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.data.remote.model.output.FAQContent
import com.calrivik.android.data.remote.model.output.FAQQuestion
import com.calrivik.android.databinding.ItemFaqTitleBinding

class FaqHorizontalAdapter(
    val list: List<FAQContent>,
    val listener: FaqHorizontalListener
) : RecyclerView.Adapter<FaqHorizontalAdapter.FaqTopicViewHolder>() {
    /**
     * The initializer writes the field directly, so the first item starts highlighted without a
     * listener call.
     */
    var selectedPosition: Int = 0
        set(value) {
            val oldPosition = field
            field = value
            // Redraw the old and new selection and report the change
            if (value != oldPosition) {
                notifyItemChanged(value)
                notifyItemChanged(oldPosition)
                listener.onPositionSelected(value)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqTopicViewHolder {
        return FaqTopicViewHolder(
            ItemFaqTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    /**
     * For an index out of range, or a topic whose questions are null, only the selection changes
     * and no questions are sent.
     */
    fun updateUI(index: Int) {
        selectedPosition = index
        list.getOrNull(index)?.questions?.let { questions ->
            listener.onTitleClicked(questions)
        }
    }

    override fun onBindViewHolder(holder: FaqTopicViewHolder, position: Int) {
        holder.bindData(list[position], selectedPosition) { selectedList, index ->
            selectedPosition = index
            listener.onTitleClicked(selectedList)
        }
    }

    /**
     * onPositionSelected fires only when the selection changes. onTitleClicked fires on every
     * accepted tap or updateUI call.
     */
    interface FaqHorizontalListener {
        fun onPositionSelected(position: Int)
        fun onTitleClicked(list: List<FAQQuestion>)
    }

    class FaqTopicViewHolder(var binding: ItemFaqTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            faqContent: FAQContent,
            selectedPosition: Int,
            callback: (questions: List<FAQQuestion>, position: Int) -> Unit
        ) {
            binding.tvValue.text = faqContent.topic
            // absoluteAdapterPosition is read at click time, so it reflects the row's current
            // position. A topic with null questions ignores taps entirely.
            binding.root.setSafeOnClickListener {
                faqContent.questions?.let {
                    callback(it, absoluteAdapterPosition)
                }
            }
            // The highlight is chosen from the selection passed in at bind time, so a change shows
            // only after notifyItemChanged rebinds the row.
            if (selectedPosition == absoluteAdapterPosition) {
                binding.root.background =
                    resDrawable(binding.root.context, R.drawable.bg_solid_button)
                binding.tvValue.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        android.R.color.white
                    )
                )
            } else {
                binding.root.background =
                    resDrawable(binding.root.context, R.drawable.bg_light_gray_bordered_r24)
                binding.tvValue.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.black
                    )
                )
            }
        }
    }
}
