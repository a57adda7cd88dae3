/*
 * Shows a list of orders as RecyclerView rows, each with a status title, delivery address, action
 * button, divider and status icon. The adapter inflates one binding per row and gives every holder
 * the same OrderListener, so row taps and button taps go back to the host through that interface.
 * The list is kept as passed in; this class never changes it or notifies the view of changes.
 */
package com.calrivik.android.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.ItemActiveOrderBinding

class HomeOrderAdapter(
    val list: List<Order>,
    val listener: OrderListener
) : RecyclerView.Adapter<HomeOrderAdapter.ActiveOrderViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ActiveOrderViewHolder, position: Int) {
        // The list size is passed so the holder can tell whether this row is the last one.
        holder.bindData(list[position], list.size)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActiveOrderViewHolder =
        ActiveOrderViewHolder(
            ItemActiveOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )


    class ActiveOrderViewHolder(
        private val binding: ItemActiveOrderBinding,
        val listener: OrderListener
    ) : RecyclerView.ViewHolder(binding.root) {

        // With 3 orders, the row at adapter position 2 gives 2 + 1 == 3, so its divider is hidden.
        // Any status group other than the three named ones, null included, gets the delivered
        // icon.
        fun bindData(order: Order, listSize: Int) {
            // Holders are recycled, so the old root listener is cleared first. Otherwise an order
            // with a null orderId would keep the previous order's tap handler.
            binding.root.setOnClickListener(null)
            order.orderId?.let { orderId ->
                binding.root.setSafeOnClickListener { listener.onArrowClicked(orderId) }
            }


            binding.tvStatus.text = Util.getOrderStatusGroupTitle(
                binding.root.context,
                order.statusGroup,
                order.status
            )
            binding.tvAddress.text = order.shipmentAddress?.formattedAddress

            // Only "DELIVERED" gets the rate action. Every other group, null included, gets the
            // watch action.
            if (order.statusGroup == "DELIVERED") {
                binding.btnOrder.setButtonText(binding.root.context.resString(R.string.order_rate))
                binding.btnOrder.setSafeOnClickListener { listener.onOrderRateClicked(order) }
            } else {
                binding.btnOrder.setButtonText(binding.root.context.resString(R.string.order_watch))
                binding.btnOrder.setSafeOnClickListener { listener.onOrderWatchClicked(order) }
            }

            // son elemandysa bilgisi divi gizler
            binding.div.visibleIf(listSize != absoluteAdapterPosition.plus(1))

            // sipariş durumuna göre drawable kullanir
            binding.ivOrder.setImageResource(
                when (order.statusGroup) {
                    "NEW" -> R.drawable.ic_order_tracking_new
                    "IN_PROGRESS" -> R.drawable.ic_order_tracking_in_progress
                    "IN_TRANSIT" -> if (Session.channel == "SLOT") R.drawable.ic_slot_order_tracking_in_transit else R.drawable.ic_hour_order_tracking_in_transit
                    else -> R.drawable.ic_order_tracking_delivered
                }
            )
        }
    }

    /**
     * onArrowClicked only ever receives non-null ids, because the row tap handler is set only when
     * orderId exists.
     */
    interface OrderListener {

        fun onOrderWatchClicked(order: Order)

        fun onOrderRateClicked(order: Order)

        fun onArrowClicked(orderId: String)
    }
}
