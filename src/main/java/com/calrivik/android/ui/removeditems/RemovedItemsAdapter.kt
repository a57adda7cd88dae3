/*
 * Shows a list of removed basket items in a RecyclerView, one row per RemovedItem with a product
 * image, name, previous quantity and removed quantity. The adapter only inflates a row binding and
 * wraps it in a view holder. Each holder fills its row in bindData. Quantities go through
 * formatQuantity, which shows "ADT" counts as they are and divides any other quantity by 1000 with
 * a kilogram label.
 */
package com.calrivik.android.ui.removeditems

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.data.remote.model.output.RemovedItem
import com.calrivik.android.databinding.ItemRemovedItemsBinding

class RemovedItemsAdapter(private val items: List<RemovedItem> = ArrayList()) :
    RecyclerView.Adapter<RemovedItemsAdapter.RemovedItemsViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it holds only the most recently inflated row;
     * each holder uses its own binding.
     */
    lateinit var binding: ItemRemovedItemsBinding

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RemovedItemsViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemovedItemsViewHolder {
        binding = ItemRemovedItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RemovedItemsViewHolder(binding)
    }

    class RemovedItemsViewHolder(val binding: ItemRemovedItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindData(removedItem: RemovedItem) {
            // Takes the URL of the first image whose type is "product"; with no metadata, no
            // images or no match it is null, and Coil then shows the fallback placeholder.
            val productImage =
                removedItem.metadata?.images?.filter { e -> e.imageType == "product" }?.getOrNull(0)?.url
            binding.ivIcon.load(productImage) {
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
                fallback(R.drawable.ic_placeholder)
            }
            binding.tvTitle.text = removedItem.metadata?.attributes?.name.orEmpty()
            binding.tvOldQty.text =
                formatQuantity(binding.root.context, removedItem, removedItem.oldQty)

            // When everything that was there was removed, a fixed "all removed" text replaces the
            // count.
            if (removedItem.removedQty == removedItem.oldQty) {
                binding.tvRemovedQty.text = binding.root.context.getString(R.string.all_removed)
            } else {
                binding.tvRemovedQty.text = String.format(
                    binding.root.context.getString(R.string.removed_item_count),
                    formatQuantity(binding.root.context, removedItem, removedItem.removedQty)
                )
            }
        }

        companion object {
            // Items not sold by piece ("ADT") carry grams and are shown in kilograms.
            private fun formatQuantity(
                context: Context,
                item: RemovedItem,
                quantity: Int
            ): String {
                val salesUnit = item.metadata?.attributes?.salesUnitOfMeasure
                return if (salesUnit == "ADT") {
                    quantity.toString()
                } else {
                    // For example, 1500 becomes "1.5 " plus the kg unit string, and 1000 becomes
                    // "1.0 " plus the kg unit string.
                    val kgValue = quantity.toDouble() / 1000.0
                    kgValue.toString() + " " + context.resString(R.string.kg_unit)
                }
            }
        }
    }
}
