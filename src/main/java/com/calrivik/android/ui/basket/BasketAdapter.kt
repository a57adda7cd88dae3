/*
 * Shows cart items, one row each, with a quantity stepper in normal mode and a selection mark in
 * remove mode. Each row sends quantity changes to the listener's setItem only once the taps pause,
 * and flushes a waiting change before it is rebound to another item. setRemoveMode and selectAll
 * change CartItem.isSelected on the held list, and each change redraws all rows.
 */
package com.calrivik.android.ui.basket

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.orValue
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.setStrikeLine
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.databinding.ItemBasketProductBinding
import com.calrivik.android.ui.component.A101BasketButton.BasketButtonListener

/**
 * The basket's product rows. In remove mode every row shows its selection mark and a tap toggles
 * it; the selected rows' skus are what getAllRemovedItem returns.
 */
class BasketAdapter(val listener: OnProductClickListener) :
    RecyclerView.Adapter<BasketAdapter.BasketViewHolder>() {

    /**
     * Holds the list passed to setList itself, so isSelected changes made here are seen by whoever
     * owns that list.
     */
    var list: ArrayList<CartItem> = ArrayList()
        private set

    private var isRemoveMode = false

    /**
     * Callbacks to the host screen; setItem receives the sku and the stepper's quantity after the
     * delay.
     */
    interface OnProductClickListener {
        fun onProductClicked(productId: String, recommendedCode: String? = null)
        fun onProductBasketClicked(productId: String, qty: Int)
        fun setItem(productId: String, qty: Int, recommendedCode: String?)
        fun onBasketChanging(started: Boolean)
        fun onDeleteClicked(sku: String)
        fun onNoteClicked(productId: String)
        fun isAllItemChecked(isChecked: Boolean)
    }

    fun setList(list: ArrayList<CartItem>) {
        this.list = list
        // The whole list is redrawn; there is no per-item diff.
        notifyDataSetChanged()
    }

    /** Entering or leaving remove mode clears every selection. */
    fun setRemoveMode(isRemoveMode: Boolean) {
        this.isRemoveMode = isRemoveMode
        list.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    /**
     * Keeps the current mode and sets every item to the given value, unlike setRemoveMode which
     * clears them.
     */
    fun selectAll(isSelected: Boolean) {
        list.forEach { it.isSelected = isSelected }
        notifyDataSetChanged()
    }

    /**
     * Selected items without a sku are dropped: three selected rows with one null sku give two
     * skus.
     */
    fun getAllRemovedItem(): List<String> = list.filter { it.isSelected }.mapNotNull { it.sku }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketViewHolder =
        BasketViewHolder(
            ItemBasketProductBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )

    override fun onBindViewHolder(holder: BasketViewHolder, position: Int) {
        // A new toggle callback built on this adapter is passed on every bind.
        holder.bindData(list[position], isRemoveMode, CheckAllItemsSelected(this))
    }

    class BasketViewHolder(
        private val binding: ItemBasketProductBinding,
        val listener: OnProductClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Posts on the main looper so the delayed send runs on the UI thread, where the stepper is
         * read.
         */
        private val handler = Handler(Looper.getMainLooper())
        private var item: CartItem? = null

        // Sends the quantity once the taps have paused for 500 ms.
        private var pending = false
        /**
         * Reads the stepper when it fires, not when tapped: three plus taps 200 ms apart starting
         * from 2 cancel two posts and send one setItem with 5, 500 ms after the last tap.
         */
        private val runnable = Runnable {
            pending = false
            item?.sku?.let { sku ->
                listener.setItem(sku, binding.btnBasket.currentValue, null)
            }
        }

        fun bindData(item: CartItem, isRemoveMode: Boolean, onToggle: () -> Unit) {
            // A change still waiting for its delay is sent for the item it was made on.
            if (pending) {
                handler.removeCallbacks(runnable)
                runnable.run()
            }
            // Set only after the flush above, since the runnable reads the sku from this field.
            this.item = item
            val product = item.metadata
            binding.tvTitle.text = product?.attributes?.name
            binding.tvTitle.contentDescription = product?.attributes?.name
            // First image whose type is product; with none the url is null and Coil shows the
            // fallback drawable.
            val imageUrl = product?.images?.filter { it.imageType == "product" }?.getOrNull(0)?.url
            binding.ivIcon.load(imageUrl) {
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
                fallback(R.drawable.ic_placeholder)
            }

            binding.tvDiscountPrice.text = item.totalPriceStr?.priceAfterPromotions
            // When discounted and priceAfterPromotions differ, for example 50 and 40, 40 is shown
            // in red with 50 struck through beside it; two nulls count as equal, so no discount is
            // shown.
            val hasDiscount = item.totalPrice?.discounted != item.totalPrice?.priceAfterPromotions
            binding.tvDiscountPrice.setTextColor(
                ContextCompat.getColor(binding.root.context, if (hasDiscount) R.color.red else R.color.dark_black)
            )
            binding.tvPrice.text = item.totalPriceStr?.discounted
            binding.tvPrice.setStrikeLine()
            binding.tvPrice.visibleIf(hasDiscount)

            // GetCartUseCase marks the items that have a note kept on this device.
            binding.llNoteBlue.visibleIf(item.isNoteAdded)
            binding.llNoteBlack.visibleIf(!item.isNoteAdded)
            binding.ivNote.setSafeOnClickListener(NoteClickListener(this, item))
            binding.llNoteBlack.setSafeOnClickListener(NoteClickListenerA(this, item))
            binding.llNoteBlue.setSafeOnClickListener(NoteClickListenerF(this, item))
            binding.tvNote.setSafeOnClickListener(BasketItemNoteClickListener(this, item))

            binding.ivIcon.setSafeOnClickListener(ProductClickListener(this, item))
            binding.tvTitle.setSafeOnClickListener(ProductClickListenerTwo(this, item))
            // A null sku is sent as an empty string.
            binding.flDelete.setSafeOnClickListener { listener.onDeleteClicked(item.sku.orEmpty()) }

            val attributes = product?.attributes
            // Unit ADT takes the quantity limits and any other unit the weight limits; a missing
            // maximum becomes -1.
            val isPiece = attributes?.salesUnitOfMeasure == "ADT"
            binding.btnBasket.setValues(
                item.qty,
                attributes?.salesUnitOfMeasure,
                if (isPiece) attributes?.slotMinQty else attributes?.slotMinWeight,
                attributes?.stepper,
                if (isPiece) attributes?.slotMaxQty.orValue(-1) else attributes?.slotMaxWeight.orValue(-1)
            )
            // A null quantity counts as 0 here and for the border: blue when the item is in the
            // basket, gray otherwise.
            binding.btnBasket.setState(item.qty.orValue(0))
            binding.clBorder.setStrokeColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (item.qty.orValue(0) != 0) R.color.blue else R.color.light_gray
                )
            )
            // Set anew on each bind. Each tap cancels the waiting send, steps the stepper and
            // posts again, so the delay restarts; taps while the stepper is loading are ignored.
            binding.btnBasket.onBasketButtonListener = (object : BasketButtonListener {
                override fun onPlusBasketClicked() {
                    if (binding.btnBasket.isLoading) return
                    handler.removeCallbacks(runnable)
                    // Called on every accepted tap, before the quantity is sent.
                    listener.onBasketChanging(true)
                    binding.btnBasket.increaseQty()
                    pending = true
                    handler.postDelayed(runnable, 500L)
                }

                override fun onMinusBasketClicked() {
                    if (binding.btnBasket.isLoading) return
                    handler.removeCallbacks(runnable)
                    listener.onBasketChanging(true)
                    binding.btnBasket.decreaseQty()
                    pending = true
                    handler.postDelayed(runnable, 500L)
                }
            })

            // Remove mode hides the stepper and makes the whole row a selection target; otherwise
            // a row tap opens the product, as an image tap does.
            if (isRemoveMode) {
                binding.ivRemove.visible()
                binding.btnBasket.gone()
                updateSelection(item.isSelected)
                binding.root.setSafeOnClickListener(CartItemSelectClickListener(item, this, onToggle))
            } else {
                binding.ivRemove.gone()
                binding.btnBasket.visible()
                binding.root.setSafeOnClickListener(ProductClickListener(this, item))
            }
        }

        fun updateSelection(isSelected: Boolean) {
            binding.ivRemove.setImageResource(
                if (isSelected) R.drawable.ic_radio_button_full else R.drawable.ic_radio_button_empty
            )
        }
    }
}
