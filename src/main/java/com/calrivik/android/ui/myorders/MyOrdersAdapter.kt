/*
 * Shows orders in a RecyclerView, with one card per order giving its id, creation date, total,
 * status and a row of product thumbnails. onCreateViewHolder builds each holder with the shared
 * click listener and attaches one shared view pool to its nested image list. bindData then refills
 * every card on each bind. Replacing the list through its setter or updateList rebinds the whole
 * view. A card click is handled by an OrderClickListener built from the order and its holder.
 */
package com.calrivik.android.ui.myorders

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.databinding.ItemOrderBinding
import java.util.Locale

class MyOrdersAdapter(
    val orderClickListener: OnOrderClickListener,
) : RecyclerView.Adapter<MyOrdersAdapter.OrderViewHolder>() {
    /**
     * Set on every holder's rvImages, so thumbnail item views can be reused across order cards
     * instead of each nested list keeping its own pool.
     */
    val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * The setter stores the given list as is and calls notifyDataSetChanged, so any assignment
     * rebinds all rows.
     */
    var list: List<Order> = ArrayList<Order>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives an order id. The same instance is handed to every holder created by this adapter.
     */
    interface OnOrderClickListener {
        fun onOrderClicked(orderId: String)
    }

    /**
     * The setter called by this assignment notifies too, and then this method calls
     * notifyDataSetChanged again.
     */
    fun updateList(newList: List<Order>) {
        this.list = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = this.list.size

    override fun onBindViewHolder(
        holder: OrderViewHolder,
        position: Int,
    ) {
        holder.bindData(this.list.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrderViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself, while the parent
        // still supplies layout params.
        val inflate = ItemOrderBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )
        val onOrderClickListener = this.orderClickListener
        val viewHolder = OrderViewHolder(inflate, onOrderClickListener)
        viewHolder.binding.rvImages.setRecycledViewPool(this.recycledViewPool)
        return viewHolder
    }

    class OrderViewHolder(
        val binding: ItemOrderBinding,
        val onOrderClickListener: OnOrderClickListener,
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Holders are reused for different orders, so both branches of each choice set the total
         * color, the status text and the status color, overwriting values from an earlier bound
         * order. SetTextI18n is suppressed because the date text is built by concatenation.
         */
        @SuppressLint("SetTextI18n")
        fun bindData(order: Order) {
            val binding = this.binding
            val root = binding.getRoot()
            val totalPrice = order.totalPrice
            val totalPrice2 = order.totalPrice
            // Both prices are compared as strings, so if both are null, "null" equals "null" and
            // the color is dark_black. For example, a discounted value of 80 against 100 after
            // promotions gives red.
            val i: Int
            // Red when the discounted total differs from the total after promotions
            if (totalPrice?.discounted.toString() != totalPrice2?.priceAfterPromotions.toString()) {
                i = R.color.red
            } else {
                i = R.color.dark_black
            }
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(root.getContext(), i))
            binding.tvOrderId.setText(order.orderId)
            // The date text reads day, month text, year, the clock string, then hour, a colon and
            // minute, each formatted by checkZeroByValue. There are spaces between parts but none
            // after the clock string, and a null month property appends the text null.
            val dateTimeByPattern = Util.getDateTimeByPattern(order.createdAt)
            val tvCreatedDate = binding.tvCreatedDate
            val dayOfMonth = dateTimeByPattern.getDayOfMonth()
            val monthOfYear = dateTimeByPattern.monthOfYear()
            val asText = monthOfYear?.getAsText(Locale.getDefault())
            val year = dateTimeByPattern.getYear()
            val context = binding.getRoot().getContext()
            val resString: String = context.resString(R.string.clock)
            val checkZeroByValue = Util.checkZeroByValue(dateTimeByPattern.getHourOfDay())
            val checkZeroByValue2 = Util.checkZeroByValue(dateTimeByPattern.getMinuteOfHour())
            val sb = StringBuilder()
            sb.append(dayOfMonth)
            sb.append(" ")
            sb.append(asText)
            sb.append(" ")
            sb.append(year)
            sb.append(" ")
            sb.append(resString)
            sb.append(checkZeroByValue)
            sb.append(":")
            sb.append(checkZeroByValue2)
            tvCreatedDate.setText(sb.toString())
            // A non-empty totalStr wins. Otherwise the total after promotions from totalPriceStr
            // is shown, and a null totalPriceStr clears the text.
            val totalStr = order.totalStr
            if (totalStr == null || totalStr.isEmpty()) {
                val tvTotalPrice = binding.tvTotalPrice
                val totalPriceStr = order.totalPriceStr
                tvTotalPrice.setText(if (totalPriceStr != null) totalPriceStr.priceAfterPromotions else null)
            } else {
                binding.tvTotalPrice.setText(order.totalStr)
            }
            // When statusGroup.isNull() holds, the raw status is shown in blue with the delivered
            // icon tinted blue. Otherwise the Util helpers pick the title, color and icon from the
            // group.
            val statusGroup = order.statusGroup
            if (statusGroup.isNull()) {
                binding.tvStatus.setText(order.status)
                binding.tvStatus.setTextColor(
                    binding.getRoot().getContext().resColor(
                        R.color.blue
                    )
                )
                binding.ivStatus.setImageResource(R.drawable.ic_order_delivered)
                binding.ivStatus.setColorFilter(
                    ContextCompat.getColor(
                        binding.ivStatus.getContext(),
                        R.color.blue
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                val tvStatus = binding.tvStatus
                val context2 = binding.getRoot().getContext()
                tvStatus.setText(
                    Util.getOrderStatusGroupTitle(
                        context2,
                        order.statusGroup,
                        order.status
                    )
                )
                val tvStatus2 = binding.tvStatus
                val context3 = binding.getRoot().getContext()
                tvStatus2.setTextColor(
                    Util.getOrderColor(
                        context3,
                        statusGroup
                    )
                )
                Util.getOrderIcon(binding.ivStatus, order.statusGroup)
            }
            // The thumbnail row does no nested scrolling and declares a size that does not depend
            // on its contents, so item changes need no relayout of the row.
            binding.rvImages.setNestedScrollingEnabled(false)
            binding.rvImages.setHasFixedSize(true)
            val orders = order.products
            // A new images adapter with an empty click lambda is made on every bind, and null
            // products detach the adapter.
            binding.rvImages.setAdapter(
                if (orders != null) OrderProductImagesAdapter(
                    orders
                ) {  } else null
            )
            val rvImages = binding.rvImages
            // The thumbnail row and the chevron get the same condition: true only when products is
            // non-null and non-empty.
            var hasNoProducts = false
            rvImages.visibleIf(!orders.isNullOrEmpty())
            val ivChevron = binding.ivChevron
            if (orders.isNullOrEmpty()) {
                hasNoProducts = true
            }
            ivChevron.visibleIf(!hasNoProducts)
            // The listener is replaced on every bind, so a click always carries the order
            // currently bound to this holder.
            binding.getRoot().setSafeOnClickListener(
                OrderClickListener(
                    order,
                    this
                )
            )
        }
    }
}
