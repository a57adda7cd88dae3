/*
 * Drives a FAQ list in which at most one row is expanded at a time. The adapter keeps the expanded
 * position and passes it to each holder on bind; the holder renders question and answer from HTML,
 * shows the answer and turns the arrow only on the matching row. A tap reports the new position
 * back through a callback, and the position's setter rebinds the affected rows.
 */
package com.calrivik.android.ui.faq

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.toHtml
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.provider.CoilHtmlImageGetter
import com.calrivik.android.data.remote.model.output.FAQQuestion
import com.calrivik.android.databinding.ItemFaqQuestionBinding

class FaqVerticalAdapter(private val items: MutableList<FAQQuestion>) :
    RecyclerView.Adapter<FaqVerticalAdapter.FAQQuestionViewHolder>() {

    /**
     * Returns the same mutable list the adapter renders, not a copy.
     */
    val list: MutableList<FAQQuestion> get() = items

    // Refreshes both the previously and the newly expanded rows when the selection changes
    private var expandedItemPos = -1
        set(value) {
            // -1 means no row is expanded. For example, with row 0 open and row 2 tapped, the
            // value becomes 2 and both rows 2 and 0 are rebound, so 0 collapses and 2 expands.
            val oldPos = field
            field = value
            // Setting the same value again triggers no rebind.
            if (value != oldPos) {
                notifyItemChanged(value)
                notifyItemChanged(oldPos)
            }
        }

    class FAQQuestionViewHolder(var binding: ItemFaqQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            faqQuestion: FAQQuestion,
            selectedPosition: Int,
            callback: (Int) -> Unit,
        ) {
            with(binding) {
                tvQuestion.text = (faqQuestion.question ?: "")
                    .toHtml()
                tvAnswer.text = (faqQuestion.answer ?: "")
                    .toHtml(CoilHtmlImageGetter(root.context))

                // Tapping the expanded row collapses it, any other row gets expanded
                root.setOnClickListener {
                    // The tapped row's own position, or -1 if it was the open one, is sent back to
                    // the adapter.
                    callback.invoke(
                        if (selectedPosition == absoluteAdapterPosition) -1 else absoluteAdapterPosition
                    )
                }
                tvAnswer.visibleIf(selectedPosition == absoluteAdapterPosition)
                // getDimension returns pixels, so the size is applied with the pixel unit to avoid
                // scaling it a second time.
                tvAnswer.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    binding.root.resources.getDimension(R.dimen.faq_answer_text_size)
                )
                // The arrow animates from its current angle to 180 degrees when the row is
                // expanded and to 0 when it is collapsed.
                ivArrow
                    .animate()
                    .rotation(if (selectedPosition == absoluteAdapterPosition) 180f else 0f)
                    .setDuration(300)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQQuestionViewHolder {
        return FAQQuestionViewHolder(
            ItemFaqQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FAQQuestionViewHolder, position: Int) {
        // The callback writes through the property setter, so each tap also rebinds the old and
        // new expanded rows.
        holder.bindData(items[position], expandedItemPos) { expandedItemPos = it }
    }
}
