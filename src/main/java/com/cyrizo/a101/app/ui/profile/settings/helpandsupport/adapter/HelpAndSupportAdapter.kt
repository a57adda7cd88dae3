/*
 * Shows search items in a RecyclerView with one data-bound row per item, and reports a tap on a
 * row to the listener by the item's id. The diff callback matches rows by id and redraws a row
 * when any field differs. So submitting a new list rebinds only the rows that changed.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.databinding.ItemA101PlusSearchBinding

class HelpAndSupportAdapter(val listener: HelpAndSupportListener) :
    ListAdapter<SearchItem, RecyclerView.ViewHolder>(HelpAndSupportItemDiffUtil()) {

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<ItemA101PlusSearchBinding>(
            layoutInflater,
            R.layout.item_a101_plus_search,
            parent,
            false
        )

        return SearchViewHolder(binding)
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SearchViewHolder)?.run {
            val item = getItem(position)
            onBind(item, position)
        }
    }

    inner class SearchViewHolder(val binding: ItemA101PlusSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(searchItem: SearchItem, position: Int) {
            binding.searchItem = searchItem
            binding.position = position
            // Only the final row gets true: in a 5-item list, that is position 4.
            binding.isLastPosition = position == currentList.size - 1

            // A new listener is set on each bind, so the click carries the id of the item the row
            // shows now.
            binding.rlRoot.setOnClickListener { listener.onSearchItemClicked(searchItem.id) }

            binding.executePendingBindings()
        }
    }

    class HelpAndSupportItemDiffUtil : DiffUtil.ItemCallback<SearchItem>() {
        override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean =
            oldItem == newItem
    }
}
