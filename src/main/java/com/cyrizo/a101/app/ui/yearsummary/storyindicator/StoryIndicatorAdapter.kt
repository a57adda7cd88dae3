/*
 * Shows a row of story progress indicators in a RecyclerView by binding each StoryIndicatorItem to
 * an inflated data-binding layout. Lists come in through ListAdapter, and the diff callback below
 * decides which rows change. onCreateViewHolder builds holders from one cached inflater, and
 * onBindViewHolder passes the item at each position to the holder's bind.
 */
package com.cyrizo.a101.app.ui.yearsummary.storyindicator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.databinding.ItemA101PlusStoryIndicatorBinding

class StoryIndicatorAdapter :
    ListAdapter<StoryIndicatorItem, RecyclerView.ViewHolder>(StoryIndicatorItemDiffUtil) {

    private lateinit var layoutInflater: LayoutInflater

    /**
     * Identity and content are both judged by progress alone, so two items with equal progress
     * count as the same item. For example, two indicators both at 100 are matched to each other,
     * and changing one does not rebind the other.
     */
    object StoryIndicatorItemDiffUtil : DiffUtil.ItemCallback<StoryIndicatorItem>() {
        override fun areItemsTheSame(
            oldItem: StoryIndicatorItem,
            newItem: StoryIndicatorItem
        ): Boolean =
            oldItem.progress == newItem.progress

        override fun areContentsTheSame(
            oldItem: StoryIndicatorItem,
            newItem: StoryIndicatorItem
        ): Boolean =
            oldItem.progress == newItem.progress

    }

    inner class StoryIndicatorViewHolder(val binding: ItemA101PlusStoryIndicatorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StoryIndicatorItem) {
            binding.item = item
            // Applies the binding at once instead of on the next frame, so the row shows its new
            // progress before layout.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? StoryIndicatorViewHolder)?.run {
            val item = getItem(position)
            bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflater is created once and reused for later view holders
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        return StoryIndicatorViewHolder(
            ItemA101PlusStoryIndicatorBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }
}
