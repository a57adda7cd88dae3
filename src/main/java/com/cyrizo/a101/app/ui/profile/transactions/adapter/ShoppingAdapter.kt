/*
 * Shows a paged shopping history in a RecyclerView, with one optional loading row after the items.
 * Data binding calls setShoppingList with each new list. The first non-null list creates the
 * adapter, and later lists replace the current one through addItems, which redraws everything. The
 * hasNextPage flag decides whether getItemCount adds the loading position, and getItemViewType
 * picks the row kind by comparing the position with the list size. A tap on a row is passed to the
 * OnShoppingClickListener given at creation. setShoppingRequestListener attaches a scroll listener
 * whose loadMoreItems forwards to the request listener.
 */
package com.cyrizo.a101.app.ui.profile.transactions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener
import com.cyrizo.a101.databinding.ItemA101PlusShoppingBinding
import kotlin.jvm.JvmStatic

/**
 * The click listener is fixed when the adapter is built; only the list and the next-page flag
 * change afterwards.
 */
class ShoppingAdapter(
    shoppingList: List<ShoppingHistoryItem>,
    hasNextPage: Boolean?,
    internal val shoppingClickListener: OnShoppingClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * addItems replaces this reference instead of appending to it, so whatever list is passed in
     * is exactly what the adapter shows.
     */
    var shoppingItems = shoppingList
    private var hasNextPage: Boolean? = hasNextPage

    fun addItems(shoppingItems: List<ShoppingHistoryItem>, nextPage: Boolean?) {
        // An empty list is ignored completely: the items and the next-page flag stay as they were,
        // and no refresh happens.
        if (shoppingItems.isNotEmpty()) {
            this.hasNextPage = nextPage
            this.shoppingItems = shoppingItems
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // Only a true flag adds the loading row, and null counts as no next page; for example, 10
        // items with hasNextPage true give 11 positions.
        return if (hasNextPage == true) shoppingItems.size + 1 else shoppingItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is the loading row at index shoppingItems.size, one past the last item; with 10
        // items, position 10 is type 0 and positions 0 to 9 are type 1.
        return if (position == shoppingItems.size) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Item rows index the list directly, and the loading row has nothing to bind.
        when (holder) {
            is ShoppingViewHolder -> {
                holder.onBind(holder.binding, shoppingItems[position], position)
            }
            is ProgressViewHolder -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0 inflates the loading layout without data binding, and every other type gets a
            // bound shopping row.
            0 -> ProgressViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_a101_plus_loading, parent, false)
            )
            else -> {
                val binding = DataBindingUtil.inflate<ItemA101PlusShoppingBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_a101_plus_shopping,
                    parent,
                    false
                )
                ShoppingViewHolder(binding)
            }
        }
    }

    inner class ShoppingViewHolder(val binding: ItemA101PlusShoppingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            binding: ItemA101PlusShoppingBinding,
            shoppingItem: ShoppingHistoryItem?,
            position: Int
        ) {
            binding.shoppingItem = shoppingItem
            binding.position = position
            // Compared against the adapter's current list, so with 5 items only position 4 is
            // flagged as last.
            binding.isLastItem = position == shoppingItems.lastIndex
            binding.tvDate.text = shoppingItem?.formattedDate
            // The lambda captures the item from this bind, so a recycled row reports the item it
            // was most recently bound to.
            binding.rlContainer.setSafeOnClickListener {
                shoppingClickListener.shoppingClicked(shoppingItem)
            }
            // Applies the variables set above now rather than on the next frame, so the row is
            // laid out with its current data.
            binding.executePendingBindings()
        }
    }

    interface OnShoppingClickListener {
        fun shoppingClicked(item: ShoppingHistoryItem?)
    }

    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        @JvmStatic
        @BindingAdapter(
            requireAll = false,
            value = ["setShoppingList", "setHasNextPage", "setShoppingClickListener"]
        )
        /**
         * Because requireAll is false, any subset of the three attributes can trigger this call.
         * The first non-null list builds the adapter together with the listener. Later calls hand
         * only the list and the flag to addItems, so a changed listener value is never applied.
         */
        fun setShoppingList(
            recyclerView: RecyclerView,
            shoppingItems: List<ShoppingHistoryItem>?,
            hasNextPage: Boolean?,
            shoppingClickListener: OnShoppingClickListener
        ) {
            // The binding passes null until the first page has arrived.
            if (shoppingItems != null) {
                if (recyclerView.adapter == null) {
                    val adapter = ShoppingAdapter(shoppingItems, hasNextPage, shoppingClickListener)
                    recyclerView.adapter = adapter
                } else {
                    (recyclerView.adapter as ShoppingAdapter).addItems(shoppingItems, hasNextPage)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("setShoppingRequestListener")
        fun setShoppingRequestListener(
            recyclerView: RecyclerView,
            shoppingRequestListener: RecyclerViewPaginationListener.RequestListener?
        ) {
            // Each call adds one more scroll listener, and the cast requires that a
            // LinearLayoutManager is already set on the RecyclerView when binding runs.
            recyclerView.addOnScrollListener(object :
                RecyclerViewPaginationListener(recyclerView.layoutManager as LinearLayoutManager) {
                override fun loadMoreItems() {
                    // With a null request listener, load-more events do nothing.
                    shoppingRequestListener?.sendRequest()
                }
            })
        }
    }
}
