/*
 * Feeds a RecyclerView with a title row followed by product suggestions. getItemViewType marks
 * position 0 as type 0. onCreateViewHolder turns that type into a TitleViewHolder and any other
 * type into a SuggestionViewHolder holding the shared listener, and onBindViewHolder binds each
 * row by its holder class. Suggestion rows sit one slot after their list index because the title
 * takes the first slot.
 */
package com.calrivik.android.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.databinding.ItemSearchSuggestionTitleBinding
import com.calrivik.android.databinding.ItemSuggestionBinding

class ProductSuggestionsAdapter(val list: List<Product>, private val productSuggestionListener: ProductSuggestionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // One title row followed by at most five suggestions.
    override fun getItemCount(): Int {
        if (list.size > 5) {
            return 6
        }
        return list.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TitleViewHolder) {
            holder.bindData()
        } else if (holder is SuggestionViewHolder) {
            // Subtracting one skips the title slot: position 1 shows list[0], and with the count
            // capped at six the last position, 5, shows list[4].
            holder.bindData(list[position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 arrives only for position 0, through getItemViewType.
        return if (viewType == 0) {
            val binding = ItemSearchSuggestionTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TitleViewHolder(binding)
        } else {
            val binding = ItemSuggestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SuggestionViewHolder(binding, productSuggestionListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    interface ProductSuggestionListener {
        fun onProductSuggestionClicked(id: String)
    }

    class SuggestionViewHolder(private val binding: ItemSuggestionBinding, val productSuggestionListener: ProductSuggestionListener) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(value: Product) {
            // Takes the url of the first image whose type is "product". Null images, no match or a
            // null url give an empty string, and the same placeholder drawable then serves as
            // placeholder, error and fallback image.
            val url = value.images?.filter { it.imageType == "product" }?.getOrNull(0)?.url.orEmpty()
            with(binding) {
                ivProduct.load(url) {
                    placeholder(R.drawable.ic_placeholder)
                    error(R.drawable.ic_placeholder)
                    fallback(R.drawable.ic_placeholder)
                }
                // A null attributes or name sets the title text to null.
                tvTitle.text = value.attributes?.name
                root.setSafeOnClickListener(ProductSuggestionClickListener(this@SuggestionViewHolder, value))
            }
        }
    }

    class TitleViewHolder(private val binding: ItemSearchSuggestionTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData() {
            with(binding) {
                root.text = root.context.resString(R.string.products)
            }
        }
    }
}
