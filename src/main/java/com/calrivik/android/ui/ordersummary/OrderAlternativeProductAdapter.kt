/*
 * Shows order lines that were swapped for an alternative. Each row binds one CartItem, with the
 * original product's image, name, price and quantity on one side and the same fields of its
 * replacement on the other. The adapter only sizes the list and inflates rows; all field mapping
 * happens in the holder's bindData. Row clicks go to handler objects, and note clicks go to the
 * shared product-click listener.
 */
package com.calrivik.android.ui.ordersummary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.setStrikeLine
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.databinding.ItemAlternativeSummaryBinding
import com.calrivik.android.ui.orderdetail.OrderDetailHeaderAdapter
import java.util.Locale

class OrderAlternativeProductAdapter(
    val list: List<CartItem>,
    private val onProductClickListener: OrderDetailHeaderAdapter.OnProductClickListener,
) :
    RecyclerView.Adapter<OrderAlternativeProductAdapter.ProductsViewHolder>() {
    /**
     * The row count follows the list given at construction; the adapter never changes that list
     * itself.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {

        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder =
        ProductsViewHolder(
            ItemAlternativeSummaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onProductClickListener
        )

    class ProductsViewHolder(
        private val binding: ItemAlternativeSummaryBinding,
        val productClickListener: OrderDetailHeaderAdapter.OnProductClickListener,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(cartItem: CartItem) {
            binding.run {
                // The placeholder shows while loading, the error drawable on failure and the
                // fallback when the URL is null, so a missing product image still gets the same
                // drawable.
                ivRealProduct.load(getProductImageUrl(cartItem)) {
                    placeholder(R.drawable.ic_placeholder)
                    error(R.drawable.ic_placeholder)
                    fallback(R.drawable.ic_placeholder)
                }
                tvTitle.text = cartItem.metadata?.attributes?.name
                tvDiscountPrice.text = cartItem.totalPriceStr?.priceAfterPromotions

                // A struck-through original price is shown only when the discounted total is above
                // the price after promotions. For example, 20.0 against 15.0 shows it. Missing
                // values become 0.0, so with both missing the test is 0.0 > 0.0, which is false,
                // and the field is cleared.
                if ((cartItem.totalPrice?.discounted
                        ?: 0.0) > (cartItem.totalPrice?.priceAfterPromotions ?: 0.0)
                ) {
                    tvRealPrice.text = cartItem.totalPriceStr?.discounted
                    tvRealPrice.setStrikeLine()

                } else {
                    tvRealPrice.text = null
                }
                tvRealProductAlternativeInfo.text =
                    tvRealProductAlternativeInfo.context.getString(R.string.changed_with_alternative)


                // A base unit of exactly "KG" with sales unit "ADT" shows the bare qty, so qty 3
                // gives "3". Any other base unit matching kg in any case appends the gram unit
                // string, so "kg" with qty 500 gives "500 " plus that string. All other units show
                // the bare qty.
                if (cartItem.metadata?.attributes?.baseUnitOfMeasure == "KG" && cartItem.metadata.attributes.salesUnitOfMeasure == "ADT") {
                    tvRealProductQty.text = cartItem.qty.toString()
                }  else {
                    if (cartItem.metadata?.attributes?.baseUnitOfMeasure?.lowercase(Locale.ROOT) == "kg") {
                        tvRealProductQty.text =
                            "${cartItem.qty} ${tvRealProductQty.context.getString(R.string.gr_unit)}"
                    } else {
                        tvRealProductQty.text = cartItem.qty.toString()
                    }
                }

                // The replacement image is loaded only when a replacement exists; the text fields
                // below use safe calls, so they are set even without one.
                cartItem.replacement?.let { model ->
                    ivAlternativeProduct.load(getProductImageUrl(model)) {
                        placeholder(R.drawable.ic_placeholder)
                        error(R.drawable.ic_placeholder)
                        fallback(R.drawable.ic_placeholder)
                    }
                }

                tvAlternativeTitle.text = cartItem.replacement?.metadata?.attributes?.name
                tvAlternativeDiscountPrice.text =
                    cartItem.replacement?.totalPriceStr?.priceAfterPromotions
                tvAlternativeInfo.text =
                    tvAlternativeInfo.context.getString(R.string.product_alternative)


                // The same strike-through rule as for the original product, applied to the
                // replacement's totals.
                if ((cartItem.replacement?.totalPrice?.discounted
                        ?: 0.0) > (cartItem.replacement?.totalPrice?.priceAfterPromotions ?: 0.0)
                ) {
                    tvAlternativePrice.text = cartItem.replacement?.totalPriceStr?.discounted
                    tvAlternativePrice.setStrikeLine()
                } else {
                    tvAlternativePrice.text = null
                }


                // The replacement's quantity uses only the case-insensitive kg check, so unlike
                // the original it has no sales-unit exception.
                if (cartItem.replacement?.metadata?.attributes?.baseUnitOfMeasure?.lowercase(Locale.ROOT) == "kg") {
                    tvAlternativeProductQty.text =
                        "${cartItem.replacement?.qty} ${tvRealProductQty.context.getString(R.string.gr_unit)}"
                } else {
                    tvAlternativeProductQty.text = cartItem.replacement?.qty.toString()
                }

                // Each half of the row gets its own click handler, built from the same cart item
                // and this holder.
                clReal.setSafeOnClickListener(SkuProductClickHandler(cartItem, this@ProductsViewHolder))
                clAlternative.setSafeOnClickListener(ReplacementProductClickHandler(cartItem, this@ProductsViewHolder))

                val customerNoteFromApi = cartItem.productNote
                // The note row appears only for a non-empty product note; clicking it reports the
                // item's sku, and reports nothing when the sku is null.
                if (!customerNoteFromApi.isNullOrEmpty()) {
                    llNote.visible()
                    llNote.setOnClickListener { cartItem.sku?.let { productClickListener.onSeeNoteClicked(it) } }
                } else {
                    llNote.gone()
                }
            }


        }

        companion object {
            /**
             * Returns the URL of the first image whose type is "product", or null when the
             * metadata, the images or any such image is missing.
             */
            private fun getProductImageUrl(cartItem: CartItem): String? {
                val imageType = "product"
                return cartItem.metadata?.images?.filter { it.imageType == imageType }
                    ?.getOrNull(0)?.url
            }
        }
    }
}
