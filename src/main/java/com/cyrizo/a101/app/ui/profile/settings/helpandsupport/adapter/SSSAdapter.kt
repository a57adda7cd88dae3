/*
 * Shows question items in a RecyclerView with one data-bound row each, using tt_fors_medium for
 * the title when the item is expanded and tt_fors_regular otherwise. A tap hides the keyboard and
 * hands the whole item to the listener, which decides what changes. Rows are matched by question
 * text and rebound when any field differs. So a new list that toggles isExpand rebinds just that
 * row.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.hideKeyboard
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.ItemA101PlusSssBinding

class SSSAdapter(private val sssListener: SSSListener) :
    ListAdapter<SSSItem, RecyclerView.ViewHolder>(SSSDiffUtil()) {

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SSSViewHolder {
        // The inflater is built once from the first parent's context and reused.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<ItemA101PlusSssBinding>(
            layoutInflater,
            R.layout.item_a101_plus_sss,
            parent,
            false
        )

        return SSSViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SSSViewHolder)?.run {
            val item = getItem(position)
            onBind(item)
        }
    }

    inner class SSSViewHolder(val binding: ItemA101PlusSssBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(sssItem: SSSItem) {
            binding.sssItem = sssItem

            // The font is set in both branches on every bind, because a recycled row may still
            // carry the other font.
            if (sssItem.isExpand) {
                binding.tvName.typeface =
                    ResourcesCompat.getFont(binding.tvName.context, R.font.tt_fors_medium)
            } else {
                binding.tvName.typeface =
                    ResourcesCompat.getFont(binding.tvName.context, R.font.tt_fors_regular)
            }

            // The item captured here is the one bound now, so a recycled row reports its current
            // item.
            binding.clRoot.setSafeOnClickListener {
                it.context.hideKeyboard()
                sssListener.onSSSItemClicked(sssItem)
            }

            binding.executePendingBindings()
        }
    }

    class SSSDiffUtil : DiffUtil.ItemCallback<SSSItem>() {
        /**
         * Two items with identical question text count as the same row.
         */
        override fun areItemsTheSame(oldItem: SSSItem, newItem: SSSItem): Boolean =
            oldItem.question == newItem.question

        override fun areContentsTheSame(oldItem: SSSItem, newItem: SSSItem): Boolean =
            oldItem == newItem
    }
}
