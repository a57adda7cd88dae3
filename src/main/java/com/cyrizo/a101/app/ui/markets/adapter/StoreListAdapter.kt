/*
 * Shows stores in a RecyclerView, one data-bound row per list entry. Each bind writes the position
 * and store into the row binding. It then attaches two click handlers, for the arrow and for the
 * row. These look up storeClickListener only when tapped, so a listener set after binding still
 * receives clicks.
 */
package com.cyrizo.a101.app.ui.markets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.StoreResponsePayload
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.ItemA101PlusStoreBinding

class StoreListAdapter(
    private val storeResponseList: ArrayList<StoreResponsePayload>,
    var storeClickListener: OnStoreClickListener? = null
) : RecyclerView.Adapter<StoreListAdapter.StoreListViewHolder>() {
    override fun getItemCount(): Int = storeResponseList.size

    fun setClickListener(storeClickListener: OnStoreClickListener?) {
        // A null argument is ignored, so this cannot clear an existing listener; assigning the
        // public property directly can.
        storeClickListener?.let { this.storeClickListener = it }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreListViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemA101PlusStoreBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_a101_plus_store,
                parent,
                false
            )
        return StoreListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreListViewHolder, position: Int) {
        holder.onBind(holder.binding, storeResponseList[position], position)
    }

    inner class StoreListViewHolder(val binding: ItemA101PlusStoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            binding: ItemA101PlusStoreBinding,
            storeItem: StoreResponsePayload?,
            position: Int
        ) {
            // The tag and the bound position hold the position at bind time and go stale if rows
            // shift without being rebound.
            binding.clRoot.tag = position
            binding.position = position
            binding.storeItem = storeItem
            binding.ivArrow.setSafeOnClickListener(
                DirectionClickHandler(
                    this@StoreListAdapter,
                    storeItem
                )
            )
            binding.clRoot.setSafeOnClickListener(
                StoreItemClickHandler(this@StoreListAdapter, storeItem)
            )
            // Applies the bound values right away instead of on the next frame, so the row shows
            // its store before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }

    /**
     * Receiver for row taps; both methods accept null because the handlers are typed with a
     * nullable store.
     */
    interface OnStoreClickListener {
        fun onStoreItemClick(storeItem: StoreResponsePayload?)
        fun onDirectionClick(storeItem: StoreResponsePayload?)
    }
}
