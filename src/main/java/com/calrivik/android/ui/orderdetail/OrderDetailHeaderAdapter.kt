/*
 * Binds each OrderProductSectionItem into a header row with a status title, icon and color, a
 * product area that switches between a horizontal strip and a full vertical list, an optional
 * alternative-products block and a warning bubble. The adapter keeps the section list and a set of
 * order-wide values and passes them to the view holder on every bind. bindData uses the section's
 * statusGroup string and the showCanceledItem flag to decide which child adapters it builds. It
 * then wires click listeners that receive the holder itself, so the toggle methods can later flip
 * the visible list, rotate an arrow and show or hide the bubble.
 */
package com.calrivik.android.ui.orderdetail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.setViewsGone
import com.calrivik.android.common.extensions.setViewsVisible
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.databinding.ItemOrderDetailHeaderBinding
import com.calrivik.android.ui.ordersummary.OrderAlternativeProductAdapter
import com.calrivik.android.ui.ordersummary.OrderSummaryProductAdapter

/**
 * The adapter keeps sections by reference, so any change made to that list elsewhere must be
 * followed by a notify call on this adapter before RecyclerView redraws the rows.
 */
class OrderDetailHeaderAdapter(
    private val cancelledBy: String?,
    private val showCanceledItem: Boolean,
    private val totalCancelledPriceStr: String,
    private val totalReturnedPriceStr: String,
    private val totalReturnInProgressPriceStr:String,
    private val sections: MutableList<OrderProductSectionItem>,
    private val onProductClickListener: OnProductClickListener,
): RecyclerView.Adapter<OrderDetailHeaderAdapter.OrderDetailHeaderViewHolder>() {

    /**
     * There is one row per section; an empty list shows no rows.
     */
    override fun getItemCount() = sections.size

    override fun onBindViewHolder(holder: OrderDetailHeaderViewHolder, position: Int) {
        val item = sections[position]
        // Every row gets the same adapter-wide values; only the section differs by position.
        holder.bindData(
            orderProductSection = item,
            cancelledBy = cancelledBy,
            showCanceledItem = showCanceledItem,
            totalCancelledPriceStr = totalCancelledPriceStr,
            totalReturnedPriceStr = totalReturnedPriceStr,
            totalReturnInProgressPriceStr = totalReturnInProgressPriceStr
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailHeaderViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so its layout params apply.
        val binding: ItemOrderDetailHeaderBinding =
            ItemOrderDetailHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderDetailHeaderViewHolder(binding, onProductClickListener)    }

    /**
     * The listener objects built in bindData are given this holder, so they can call toggleItems,
     * toggleAlternativeProducts and toggleBubbleMessage on the row they belong to.
     */
    class OrderDetailHeaderViewHolder(
        private val binding: ItemOrderDetailHeaderBinding,
        private val productClickListener: OnProductClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The title, icon, color and the initial visibility of the strip and the vertical list are
         * always set. Child adapters are attached only for the status groups matched below, and
         * the click listeners are set again on every bind.
         */
        fun bindData(
            orderProductSection: OrderProductSectionItem,
            cancelledBy: String?,
            showCanceledItem: Boolean,
            totalCancelledPriceStr: String,
            totalReturnedPriceStr: String,
            totalReturnInProgressPriceStr:String,
        ) {

            // statusGroup is compared against fixed literals, so a value with other case or
            // spelling matches none of the branches.
            val statusGroup: String? = orderProductSection.statusGroup

            // Set SectionOrder
            val orderStatusGroupTitle: CharSequence? = Util.getOrderStatusGroupTitle(orderProductSection)

            binding.tvHeaderTitle.text = orderStatusGroupTitle
            orderStatusGroupTitle?.let {
                // This runs only when the title is not null. A null title leaves these two views
                // as they were until the block below sets them.
                binding.tvHeaderTitle.visibleIf(it.isNotEmpty())
                binding.ivHeaderIcon.visibleIf(it.isNotEmpty())
            }
            Util.getOrderIcon(binding.ivHeaderIcon, orderProductSection.statusGroup)
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // Util must return a valid color string such as "#RRGGBB".
            binding.tvHeaderTitle.setTextColor(
                Color.parseColor(
                    Util.getOrderColorItemHeader(
                        orderProductSection
                    )
                )
            )
            // An empty title or the NEW group starts the row expanded: the full list shows and the
            // strip, count, arrow, title and icon are hidden. A null title fails isEmpty() ==
            // true, so it goes to the collapsed branch unless the group is NEW.
            if (orderStatusGroupTitle?.isEmpty() == true || statusGroup == "NEW") {
                binding.rvItems.visible()
                setViewsGone(
                    binding.rvItemsHorizontalProducts,
                    binding.tvProductCount,
                    binding.ivProdArrow,
                    binding.tvHeaderTitle,
                    binding.ivHeaderIcon
                )
            } else {
                binding.rvItems.gone()

                setViewsVisible(
                    binding.rvItemsHorizontalProducts,
                    binding.tvProductCount,
                    binding.ivProdArrow,
                    binding.tvHeaderTitle,
                    binding.ivHeaderIcon
                )
            }

            // This list only decides whether the alternative block is shown.
            val replacementItems: MutableList<CartItem> = mutableListOf()

            val items = orderProductSection.items
            for (i in items) {
                if (i.replacement.isNotNull()) {
                    replacementItems.add(i)
                }
            }

            binding.tvAlternativeHeaderTitle.text =
                orderProductSection.itemsBadge?.alternative?.text ?: ""

            // The alternative block and divider3 are exclusive: with at least one replacement the
            // block shows and the divider hides, otherwise the reverse.
            binding.clAlternative.visibleIf(replacementItems.isNotEmpty())
            binding.divider3.visibleIf(replacementItems.isEmpty())

            if (replacementItems.isNotEmpty()) {
                // The alternative adapter receives the section's full item list, not only the
                // items that have a replacement.
                val alternativeAdapter =
                    OrderAlternativeProductAdapter(orderProductSection.items, productClickListener)
                binding.rvAlternativeItems.adapter = alternativeAdapter


                // Horizontal Adapter
                val productsList = mutableListOf<Product>()
                // Items with null metadata are skipped, so the strip can hold fewer products than
                // the section has items. For example, 3 items with one null metadata give 2
                // products.
                for (p in orderProductSection.items) {
                    p.metadata?.let { product ->
                        productsList.add(product)
                    }
                }

                binding.tvAlternativeProductCount.text =
                    Util.getOrderStatusQty(orderProductSection)

                // The products are wrapped in a single Order, so OrderDetailAdapter always gets a
                // one-element list here.
                val itemsBonus = listOf(
                    Order(
                        products = productsList
                    )
                )
                binding.rvAlternativeHorizontalProducts.adapter =
                    OrderDetailAdapter(
                        itemsBonus,
                        HeaderRefreshCallback(this)
                    )
            }

            // The list has exactly one entry per item, in item order, with a null reasonType
            // stored as "", so OrderSummaryProductAdapter can index it alongside the items.
            val reasonTypeList = mutableListOf<String>()
            for (rs in orderProductSection.items) {
                reasonTypeList.add(rs.reasonType.orEmpty())
            }


            // When this flag is true, only the five cancel and return groups below get adapters.
            // When it is false, only NEW and DELIVERED do, and any other group keeps whatever
            // adapters the views already had.
            if (showCanceledItem) {
                if(statusGroup == "CANCELLED" || statusGroup == "CANCEL_IN_PROGRESS"
                    || statusGroup == "RETURN_IN_PROGRESS" || statusGroup == "RETURN"
                    || statusGroup == "RETURNING_TO_STORE"){
                    // CANCEL_IN_PROGRESS and RETURN_IN_PROGRESS are not listed, so they fall to
                    // NOTHING. For example, "RETURN_IN_PROGRESS" passes the check above but binds
                    // with OrderResponseType.NOTHING.
                    val responseType = when (statusGroup) {
                        "CANCELLED" -> OrderResponseType.CANCEL
                        "RETURN" -> OrderResponseType.RETURN
                        "RETURNING_TO_STORE" -> OrderResponseType.RETURNING_TO_STORE
                        else -> OrderResponseType.NOTHING
                    }

                    // Horizontal Adapter
                    val productsList = mutableListOf<Product>()
                    for (p in orderProductSection.items) {
                        p.metadata?.let { product ->
                            productsList.add(product)
                        }
                    }

                    binding.tvProductCount.text = Util.getOrderStatusQty(orderProductSection)

                    val itemsBonus = listOf(
                        Order(
                            products = productsList
                        )
                    )
                    binding.rvItemsHorizontalProducts.adapter =
                        OrderDetailAdapter(
                            itemsBonus,
                            StatusGroupUpdateCallback(this, orderProductSection)
                        )

                    val adapter =
                        OrderSummaryProductAdapter(
                            responseType,
                            orderProductSection.items,
                            reasonTypeList,
                            productClickListener
                        )
                    binding.rvItems.adapter = adapter


                    // Inside this branch the else case is reached only by RETURNING_TO_STORE,
                    // which hides the bubble. If a matched badge has no warning, the text is set
                    // to null and the bubble container keeps its visibility.
                    when (statusGroup){
                        "RETURN" -> {
                            binding.tvBubbleMessage.text = orderProductSection.itemsBadge?.returnItem?.warning?.let {
                                Util.createSpannableStringFromWarnings(it)
                            }
                        }

                        "RETURN_IN_PROGRESS" -> {
                            binding.tvBubbleMessage.text = orderProductSection.itemsBadge?.returnInProgress?.warning?.let {
                                Util.createSpannableStringFromWarnings(it)
                            }
                        }

                        "CANCEL_IN_PROGRESS", "CANCELLED" ->{
                            binding.tvBubbleMessage.text = orderProductSection.itemsBadge?.cancelled?.warning?.let {
                                Util.createSpannableStringFromWarnings(
                                    it
                                )
                            }
                        }

                        else -> binding.clBubbleMessage.gone()
                    }

                }

            } else {
                // The unfiltered view binds only NEW and DELIVERED, always with
                // OrderResponseType.NOTHING.
                if (statusGroup == "NEW" || statusGroup == "DELIVERED") {
                    // Horizontal Adapter
                    val productsList = mutableListOf<Product>()
                    for (p in orderProductSection.items) {
                        p.metadata?.let { product ->
                            productsList.add(product)
                        }
                    }

                    binding.tvProductCount.text = Util.getOrderStatusQty(orderProductSection)

                    val itemsBonus = listOf(
                        Order(
                            products = productsList
                        )
                    )
                    binding.rvItemsHorizontalProducts.adapter =
                        OrderDetailAdapter(
                            itemsBonus,
                            StatusGroupRefreshCallback(this, orderProductSection)
                        )

                    val adapter =
                        OrderSummaryProductAdapter(
                            OrderResponseType.NOTHING,
                            orderProductSection.items,
                            reasonTypeList,
                            productClickListener
                        )
                    binding.rvItems.adapter = adapter

                }
            }

            // One listener type serves the header, the strip image and the bubble text, told apart
            // by the last argument 0, 1 or 2.
            binding.clHeader.setOnClickListener(StatusGroupClickListener(this, orderProductSection, 0))

            // Alternatif Ürünler Başlığına Tiklandiginda
            binding.clAlternativeHeader.setOnClickListener(HeaderClickListener(this, 0))

            binding.ivItemsHorizontalProductsWithout.setOnClickListener(
                StatusGroupClickListener(this, orderProductSection, 1))

            binding.ivAlternativeHorizontalProductsWithout.setOnClickListener(
                HeaderClickListener(this, 1))

            binding.tvBubbleMessage.setOnClickListener(StatusGroupClickListener(this, orderProductSection, 2))

        }

        /**
         * The two product views are swapped so exactly one shows. Any visibility other than GONE,
         * including INVISIBLE, counts as shown and gets hidden.
         */
        fun toggleItems(): ViewPropertyAnimator {
            if (binding.rvItems.visibility == View.GONE) {
                binding.rvItems.visible()
                binding.rvItemsHorizontalProducts.gone()
            } else {
                binding.rvItems.gone()
                binding.rvItemsHorizontalProducts.visible()
            }

            // The rotation is read after the swap: a list that was GONE becomes visible and the
            // arrow turns to 180f, and the next call turns it back to 0f, over 300 ms.
            return binding.ivProdArrow.animate().rotation(if (binding.rvItems.visibility == View.VISIBLE) 180f else 0f)
                .setDuration(300)
        }

        /**
         * This works like toggleItems for the alternative list and its strip, using
         * ivAlternativeArrow.
         */
        fun toggleAlternativeProducts(): ViewPropertyAnimator {
            if (binding.rvAlternativeItems.visibility == View.GONE) {
                binding.rvAlternativeItems.visible()
                binding.rvAlternativeHorizontalProducts.gone()
            } else {
                binding.rvAlternativeItems.gone()
                binding.rvAlternativeHorizontalProducts.visible()
            }
            return binding.ivAlternativeArrow.animate().rotation(if (binding.rvAlternativeItems.visibility == View.VISIBLE) 180f else 0f)
                .setDuration(300)
        }

        /**
         * The bubble does not change for NEW, DELIVERED or RETURNING_TO_STORE. A null statusGroup
         * passes the check, so its bubble toggles.
         */
        fun toggleBubbleMessage(statusGroup: String?) {
            if (statusGroup != "NEW" && statusGroup != "DELIVERED" && statusGroup != "RETURNING_TO_STORE") {
                if (binding.clBubbleMessage.visibility == View.GONE) {
                    binding.clBubbleMessage.visible()
                } else {
                    binding.clBubbleMessage.gone()
                }
            }
        }
    }

    /**
     * Both callbacks receive only a product id, so the receiver must resolve the product itself.
     */
    interface OnProductClickListener {
        fun onProductClicked(productId: String)
        fun onSeeNoteClicked(productId: String)
    }

    companion object

}
