/*
 * Recycler adapter that shows one row per Order, each with a nested list of that order's product
 * images. Each row is created with one image pool shared by all nested lists, then bound from list
 * by position. A tap on any image calls onClick with true.
 */
package com.calrivik.android.ui.orderdetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.databinding.ItemOrderDetailBinding
import com.calrivik.android.ui.myorders.OrderProductImagesAdapter

class OrderDetailAdapter(
    var list: List<Order>,
    val onClick: (Boolean) -> Unit
) : RecyclerView.Adapter<OrderDetailAdapter.OrderDetailViewHolder>() {

    // Shared between the nested image lists of all rows
    private val recycledViewPool = RecyclerView.RecycledViewPool()


    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {
        holder.bindData(list[position], onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailViewHolder {
        val binding = ItemOrderDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = OrderDetailViewHolder(binding)
        // Attached once at creation, so rebinding a reused row keeps the same pool.
        holder.binding.rvImages.setRecycledViewPool(recycledViewPool)

        return holder
    }

    class OrderDetailViewHolder(val binding: ItemOrderDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(
            order: Order,
            onClick: (Boolean) -> Unit
        ) {

            binding.rvImages.isNestedScrollingEnabled = false
            binding.rvImages.setHasFixedSize(true)

            // A null products list yields a null adapter, which clears any image adapter left from
            // the row's previous order.
            binding.rvImages.adapter = order.products?.let {
                OrderProductImagesAdapter(
                    it
                ) { onClick(true) }
            }
            // Shown only for a non-null, non-empty list; a null or empty list hides it.
            binding.rvImages.visibleIf(order.products?.isEmpty() == false)
        }
    }
}
