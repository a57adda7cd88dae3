/*
 * Feeds a RecyclerView with previous search inputs. onCreateViewHolder inflates one row binding
 * per holder and hands it the shared listener. onBindViewHolder sets the row text from the input
 * at that position and attaches a click listener built from the holder and that input. The list is
 * read as given and is never changed here.
 */
package com.calrivik.android.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.databinding.ItemOldSearchBinding

class OldSearchAdapter(
    val list: List<SearchInput>,
    private val oldSearchListener: OldSearchListener
) : RecyclerView.Adapter<OldSearchAdapter.OldSearchViewHolder>() {

    // Shows at most five previous searches.
    override fun getItemCount(): Int {
        if (list.size > 5) {
            return 5
        }
        return list.size
    }

    override fun onBindViewHolder(holder: OldSearchViewHolder, position: Int) {
        // Positions only run from 0 to 4 because the item count is capped, so entries past the
        // fifth are never bound.
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OldSearchViewHolder {
        val binding = ItemOldSearchBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return OldSearchViewHolder(binding, oldSearchListener)
    }

    class OldSearchViewHolder(private val binding: ItemOldSearchBinding, val oldSearchListener: OldSearchListener) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(searchInput: SearchInput) {
            with(binding) {
                root.text = searchInput.value
                // Building the listener on every bind pairs it with the input this row now shows,
                // not with one from an earlier bind of a recycled holder.
                root.setSafeOnClickListener(OldSearchClickListener(this@OldSearchViewHolder, searchInput))
            }
        }
    }

    interface OldSearchListener {
        fun onOldSearchClicked(searchInput: SearchInput)
    }
}
