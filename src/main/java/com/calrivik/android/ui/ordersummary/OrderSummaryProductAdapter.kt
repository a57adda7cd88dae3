/*
 * Shows each cart item of an order summary as a row with its title, prices, product image,
 * quantity, reason and status label. The adapter hands the holder the order's response type, the
 * item at a position and the reason entry at that same position. The holder sets the visibility of
 * each optional view on every bind, so a recycled row carries no visibility over from an earlier
 * item.
 */
package com.calrivik.android.ui.ordersummary

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.setStrikeLine
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleInvisibleIf
import com.calrivik.android.data.local.model.configureImageRequest
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.databinding.ItemOrderSummaryBinding
import com.calrivik.android.ui.addressdetail.AddressDetailClickListener
import com.calrivik.android.ui.orderdetail.OrderDetailHeaderAdapter
import com.calrivik.android.ui.orderdetail.OrderResponseType

class OrderSummaryProductAdapter(
    private val orderResponseType: OrderResponseType,
    val list: List<CartItem>,
    val reasonTypeList: List<String>?,
    private val onProductClickListener: OrderDetailHeaderAdapter.OnProductClickListener?,
) : RecyclerView.Adapter<OrderSummaryProductAdapter.ProductsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder {
        val binding = ItemOrderSummaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductsViewHolder(binding, onProductClickListener)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {
        // reasonTypeList is read with the same index as list, so when it is given it must hold at
        // least as many entries as list.
        holder.bindData(orderResponseType, list[position], reasonTypeList?.let { it[position] })
    }

    class ProductsViewHolder(
        private val binding: ItemOrderSummaryBinding,
        val onProductClickListener: OrderDetailHeaderAdapter.OnProductClickListener?,
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindData(
            orderResponseType: OrderResponseType,
            cartItem: CartItem,
            reasonType: String?,
        ) {
            // Both totals are compared as text, so two nulls count as equal and the promoted price
            // stays dark. Any difference, such as 100 discounted against 80 after promotions,
            // turns it red.
            var priceTextColor =
                if ("${cartItem.totalPrice?.discounted}" != "${cartItem.totalPrice?.priceAfterPromotions}") {
                    R.color.red
                } else {
                    R.color.dark_black
                }
            // The struck-through original price is always dark, whatever the promotion.
            binding.tvPrice.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.dark_black,
                )
            )
            binding.tvDiscountPrice.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    priceTextColor,
                )
            )
            binding.tvTitle.text =
                cartItem.metadata?.attributes?.name
            binding.tvDiscountPrice.text =
                cartItem.totalPriceStr?.priceAfterPromotions
            // The original price is shown only when promotions change it. With 100 against 80,
            // tvPrice shows the discounted string struck through, and equal values hide it.
            if (cartItem.totalPrice?.discounted != cartItem.totalPrice?.priceAfterPromotions) {
                binding.tvPrice.text =
                    cartItem.totalPriceStr?.discounted
                binding.tvPrice.visibleInvisibleIf(true)
                binding.tvPrice.setStrikeLine()
            } else {
                binding.tvPrice.visibleInvisibleIf(false)
            }
            // Takes the URL of the first image typed product. Missing metadata, missing images or
            // no match give null, which is passed on below as an empty string. The placeholder
            // drawable is set as both placeholder and fallback.
            val imageUrl = cartItem.metadata?.images?.filter { it.imageType == "product" }
                ?.let {
                    it.getOrNull(0)?.url
                }
            val imageLoader = Coil.imageLoader(binding.ivProduct.context)

            val request = configureImageRequest(
                    ImageRequest.Builder(binding.ivProduct.context),
                    imageUrl = imageUrl.orEmpty(),
                    target = binding.ivProduct,
                    fallbackDrawable = R.drawable.ic_placeholder,
                    placeholderDrawable = R.drawable.ic_placeholder
                )
                .fallback(R.drawable.ic_placeholder)
                .build()

            // The request targets ivProduct itself, so the image is applied when the queued load
            // finishes.
            imageLoader.enqueue(request)
            // The item's own reasonType key is looked up in its reasonList to get the text placed
            // after the reason prefix. Without a reasonType the reason line is hidden.
            cartItem.reasonType?.let {
                binding.tvReasonInfo.visible()
                val reasonText = cartItem.reasonList
                    ?.find { reason -> reason.key == it }?.text
                binding.tvReasonInfo.text =
                    String.format(
                        binding.root.context.resString(R.string.reason_prefix),
                        reasonText,
                    )
            } ?: run {
                binding.tvReasonInfo.gone()
            }
            // The reason entry at this position, not the item's reasonType, chooses between the
            // returned and the ordered quantity. Unless the sales unit is ADT, the gram unit
            // string is appended, so 3 shows as 3 for ADT and as 3 plus the unit otherwise.
            if (reasonType != null) {
                binding.tvQty.text =
                    if (cartItem.metadata?.attributes?.salesUnitOfMeasure == "ADT") {
                        "${cartItem.returnQty}"
                    } else {
                        "${cartItem.returnQty} ${binding.root.context.resString(R.string.gr_unit)}"
                    }
            } else {
                binding.tvQty.text =
                    if (cartItem.metadata?.attributes?.salesUnitOfMeasure == "ADT") {
                        "${cartItem.qty}"
                    } else {
                        "${cartItem.qty} ${binding.root.context.resString(R.string.gr_unit)}"
                    }
            }
            // Matches on the enum constant name. Only these three types show a status label, and
            // any other type hides tvInfo.
            when (orderResponseType.name) {
                "RETURN" ->
                    showInfo(binding.root.context.resString(R.string.order_return))

                "RETURNING_TO_STORE" ->
                    showInfo(binding.root.context.resString(R.string.order_returning_to_store))

                "CANCEL" ->
                    showInfo(binding.root.context.resString(R.string.order_cancelled))

                else -> binding.tvInfo.gone()
            }
            binding.root.setSafeOnClickListener(
                ProductSkuClickHandler(cartItem, this)
            )
            // A null note fails the == true check, so the note row is shown and clickable only for
            // items with a non-empty note.
            if (cartItem.productNote?.isNotEmpty() == true) {
                binding.llNote.visible()
                binding.llNote.setOnClickListener(
                    AddressDetailClickListener(4, this, cartItem)
                )
            } else {
                binding.llNote.gone()
            }
        }

        /**
         * Sets the text before making the label visible.
         */
        private fun showInfo(info: String?) {
            binding.tvInfo.text = info
            binding.tvInfo.visible()
        }
    }
}
