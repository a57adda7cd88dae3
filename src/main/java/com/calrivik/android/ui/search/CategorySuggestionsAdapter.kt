/*
 * Lists category suggestions under a title row, reporting taps through a listener. Position 0 is
 * always the title row and later rows map to list entries one place earlier. The view type chosen
 * in getItemViewType selects which holder onCreateViewHolder builds, and onBindViewHolder fills
 * it.
 */
package com.calrivik.android.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.data.remote.model.output.CategorySuggestion
import com.calrivik.android.databinding.ItemSearchSuggestionTitleBinding
import com.calrivik.android.databinding.ItemSuggestionBinding

class CategorySuggestionsAdapter(
    val list:List<CategorySuggestion>,
    val listener: CategorySuggestionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adds one row for the title and shows at most two suggestions: 5 items give 3 rows, 1 item
     * gives 2, and an empty list still gives 1 row, the title.
     */
    override fun getItemCount(): Int = if (list.size > 2) 3 else list.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position - 1 offset skips the title row, so row 1 binds list[0] and row 2 binds
        // list[1].
        if (holder is TitleViewHolder) holder.bindData()
        else if (holder is SuggestionViewHolder) holder.bindData(list[position - 1])
    }

    /**
     * Type 0 is the title and 1 is a suggestion; onCreateViewHolder relies on these same two
     * values.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            TitleViewHolder(
                ItemSearchSuggestionTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            SuggestionViewHolder(
                ItemSuggestionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                listener
            )
        }
    }

    interface CategorySuggestionListener {
        fun onCategorySuggestionClicked(categorySuggestion: CategorySuggestion)
    }

    class SuggestionViewHolder(
        private val binding: ItemSuggestionBinding,
        val listener: CategorySuggestionListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Hides the product image and sets the title's start margin to 0, because this layout
         * shows category names without an image. Clicks report the suggestion bound here.
         */
        fun bindData(categorySuggestion: CategorySuggestion) {
            binding.apply {
                tvTitle.text = categorySuggestion.name
                ivProduct.gone()
                // The cast needs the title's parent to be a ConstraintLayout, or it throws
                // ClassCastException.
                tvTitle.layoutParams = (tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = 0
                }
                root.setSafeOnClickListener {
                    listener.onCategorySuggestionClicked(categorySuggestion)
                }
            }
        }
    }

    class TitleViewHolder(private val binding: ItemSearchSuggestionTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData() {
            // The root view is itself the text view, so the categories string resource is written
            // to the root.
            binding.root.text = binding.root.context.resString(R.string.categories)
        }
    }
}
