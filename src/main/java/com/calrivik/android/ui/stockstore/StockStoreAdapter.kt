/*
 * Shows a fixed list of store stock entries in a RecyclerView, one ItemStockStoreBinding row per
 * item. onCreateViewHolder gives each holder the shared click listener. onBindViewHolder passes
 * the item at that position to bindData, which fills in the name, address, stock label and
 * distance, and tints the stock indicator. Tapping a row's direction button sends that store's
 * coordinates to the listener, if one was given.
 */
package com.calrivik.android.ui.stockstore

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.calrivik.android.data.remote.model.output.superapp.StockType
import com.calrivik.android.databinding.ItemStockStoreBinding

class StockStoreAdapter(
    private val list: List<ItemsGetListStores>,
    private val clickListener: OnClickListener?
) :
    RecyclerView.Adapter<StockStoreAdapter.StockStoreViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: StockStoreViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StockStoreViewHolder {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        val binding =
            ItemStockStoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return StockStoreViewHolder(binding, clickListener)
    }

    class StockStoreViewHolder(
        val binding: ItemStockStoreBinding,
        val clickListener: OnClickListener?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindData(itemsGetListStores: ItemsGetListStores) {
            binding.apply {
                tvStoreName.text = itemsGetListStores.name
                // Puts a space between address and township, then a slash before city.
                tvAddress.text = "${itemsGetListStores.address} ${itemsGetListStores.townShip}" +
                        "/${itemsGetListStores.city}"

                // Any stock level other than LOW gets the high colour, including a null
                // stockLevel.
                val color = if (itemsGetListStores.stockLevel?.stockName == StockType.LOW.stockName) {
                    R.color.stock_low_color
                } else R.color.stock_high_color

                val backgroundDrawable =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.circle_background)
                // mutate keeps the tint from changing drawable state that other uses of
                // circle_background share.
                backgroundDrawable?.mutate()?.setTint(
                    ContextCompat.getColor(
                        binding.root.context,
                        color
                    )
                )
                stockControl.background = backgroundDrawable

                // stockName is passed to resString as a resource id, with orZero applied when it
                // is null.
                tvStockCheck.text = binding.root.context.resString(itemsGetListStores.stockLevel?.stockName.orZero()).toString()
                // estimated_distance is a format string, and the item's formattedDistance fills
                // it.
                tvDistance.text = String.format(binding.root.context.resString(R.string.estimated_distance), itemsGetListStores.formattedDistance)

                // The lambda captures this item, so a recycled holder reports the coordinates from
                // its latest bind.
                btnDirection.setOnClickListener {
                    clickListener?.onDirectionClicked(
                        itemsGetListStores.lat,
                        itemsGetListStores.lng
                    )
                }
            }
        }

    }

    fun getList() = list

    /**
     * Receives the latitude and longitude of the store whose direction button was tapped.
     */
    interface OnClickListener {
        fun onDirectionClicked(lat: Double, lng: Double)
    }
}
