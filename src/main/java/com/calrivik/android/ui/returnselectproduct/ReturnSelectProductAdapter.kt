/*
 * Drives a RecyclerView of cart items in a return request. Each row lets the user tick an item,
 * pick a reason, attach photos (up to three are shown) and step the return quantity. All state
 * lives on the shared CartItem objects, which the adapter and view holder change in place. Public
 * mutators follow one order: change the item, rebind every row with notifyDataSetChanged, then
 * call notifySelectionChanged so OnProductListener gets the current validity, count and lists.
 * Reason, photo and close taps go out through the listener with the item's sku, and setReason,
 * adapterSet, removeItem and removeAll take changes back by sku.
 */
package com.calrivik.android.ui.returnselectproduct

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.setStrikeLine
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.extensions.visibleInvisibleIf
import com.calrivik.android.data.local.model.configureImageRequest
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.databinding.ItemReturnProductBinding
import com.calrivik.android.ui.component.A101BasketButton
import com.calrivik.android.ui.returnselectreason.SelectedReasonModel

/**
 * The items list is never replaced, so positions and the size given to each holder stay fixed. Its
 * CartItem objects are shared with the listener, so changes made here are visible to the caller.
 */
class ReturnSelectProductAdapter(
    private val items: List<CartItem>,
    private val listener: OnProductListener
) : RecyclerView.Adapter<ReturnSelectProductAdapter.ReturnProductViewHolder>() {


    /**
     * Works out the summary from the items' current fields and sends it to the listener. It does
     * not rebind rows, so callers that changed item data call notifyDataSetChanged first.
     */
    fun notifySelectionChanged() {
        val selected = items.filter { it.isSelected }
        // A return is valid only when every selected item has a reason
        val isReturnValid = if (selected.isNotEmpty() && selected.any { it.reasonType == null }) {
            false
        } else {
            getAllSelectedItems().isNotEmpty()
        }
        // This compares against returnable items only, since non-returnable ones can never be
        // selected.
        val isAllSelected = selected.size >= items.count { it.isReturnable }
        // Example: one selected ADT item with returnQty 3 and one selected KG item give 3 + 1 = 4.
        // Non-ADT items always count as one line.
        val totalSelectedCount = selected.sumOf {
            if (it.metadata?.attributes?.salesUnitOfMeasure == "ADT") {
                it.returnQty ?: 1
            } else 1
        }
        // items.toList() hands over a new list object, but the CartItem elements in it are the
        // same objects the adapter keeps changing.
        listener.onSelectionChanged(
            isReturnValid,
            totalSelectedCount,
            isAllSelected,
            items.toList(),
            getAllSelectedItems()
        )
    }

    /**
     * Records a reason key and appends one photo uri to the item whose sku matches, then opens its
     * photo area. The uri is always appended, with no limit on the list size here.
     */
    fun adapterSet(uri: Uri, selectedReasonModel: SelectedReasonModel?) {
        // With a null model the search looks for an item whose sku is null. If nothing matches,
        // the safe calls skip every change but the rows still rebind and the summary is still
        // reported.
        val listItem = items.find { it.sku == selectedReasonModel?.productId }
        listItem?.reasonType = selectedReasonModel?.reasonModel?.key
        if (listItem?.imgList == null) {
            listItem?.imgList = listOf(uri)
        } else {
            val currentList = listItem.imgList?.toMutableList()
            currentList?.add(uri)
            listItem.imgList = currentList
        }
        listItem?.imgListVisibility = true
        notifyDataSetChanged()
        notifySelectionChanged()
    }

    /**
     * Items with a selection but no reason are left out, so they never reach the listener's
     * selected list.
     */
    fun getAllSelectedItems() = items.filter { it.isSelected && it.reasonType != null }
    override fun getItemCount() = items.size

    /**
     * Leaves imgList as an empty list rather than null. The bind code treats an empty list and a
     * null list differently when it styles the reason field.
     */
    fun removeAll(productId: String) {
        val item = items.firstOrNull { it.sku == productId }
        val mutableList = item?.imgList?.toMutableList()
        mutableList?.clear()
        item?.imgList = mutableList
        item?.imgListVisibility = false
        notifyDataSetChanged()
        notifySelectionChanged()
    }

    /**
     * The position must lie in 0 until imgList.size, or removeAt throws. When the last photo is
     * removed, the photo area is hidden before the list shrinks, because the size check needs the
     * old size of 1.
     */
    fun removeItem(productId: String, position: Int) {
        val item = items.firstOrNull { it.sku == productId }
        if (item?.imgList?.size == 1) {
            item.imgListVisibility = false
        }
        val mutableList = item?.imgList?.toMutableList()
        mutableList?.removeAt(position)
        item?.imgList = mutableList
        notifyDataSetChanged()
        notifySelectionChanged()
    }

    /**
     * Non-returnable items keep their selection state, and any item left unselected loses its
     * reason. returnQty is not touched here. It is set or cleared by setDefaultReturnQty during
     * the rebind that follows.
     */
    fun setAllSelected(isChecked: Boolean) {
        items.forEach {
            if (it.isReturnable) it.isSelected = isChecked
            if (!it.isSelected) it.reasonType = null
        }
        notifyDataSetChanged()
        notifySelectionChanged()
    }

    /**
     * A null imageRequired counts as false. The rows rebind and the summary is sent even if no
     * item has the given productId.
     */
    fun setReason(it: SelectedReasonModel) {
        items.find { p -> p.sku == it.productId }?.let { product ->
            product.reasonType = it.reasonModel?.key
            product.reasonImageRequired = it.reasonModel?.imageRequired == true
            product.reasonReturnSlotsOpen = it.reasonModel?.returnSlotsOpen
        }
        notifyDataSetChanged()
        notifySelectionChanged()
    }


    override fun onBindViewHolder(holder: ReturnProductViewHolder, position: Int) {
        // The first callback reports the selection summary. The second rebinds every row, so a
        // change on one row also refreshes the others.
        holder.bindData(items[position], object : () -> Unit {
            override operator fun invoke() = notifySelectionChanged()
        }, object : () -> Unit {
            override operator fun invoke() = notifyDataSetChanged()
        })
    }

    /**
     * listSize is captured when the holder is created. It stays correct only because the items
     * list never changes size.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnProductViewHolder =
        ReturnProductViewHolder(
            ItemReturnProductBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), items.size, listener
        )

    class ReturnProductViewHolder(
        private val binding: ItemReturnProductBinding, private val listSize: Int,
        val onProductListener: OnProductListener
    ) : RecyclerView.ViewHolder(binding.root) {

        // Binding also writes to the model: setDefaultReturnQty may set or clear returnQty, so
        // rebinding is part of keeping quantities in line with selection.
        fun bindData(
            product: CartItem, validCallback: () -> Unit, qtyChangeCallback: () -> Unit
        ) = with(binding) {
            tvTitle.text = product.metadata?.attributes?.name
            tvDiscountPrice.text = product.totalPriceStr?.priceAfterPromotions
            // Missing prices count as 0.0. Example: discounted 50.0 and priceAfterPromotions 40.0
            // shows the discounted string struck through next to the promotion price. Otherwise
            // tvPrice is not written here.
            if ((product.totalPrice?.discounted
                    ?: 0.0) > (product.totalPrice?.priceAfterPromotions ?: 0.0)
            ) {
                tvPrice.text = product.totalPriceStr?.discounted
                tvPrice.setStrikeLine()
            }

            // Uses the first image typed "product". A null url shows the placeholder.
            val imgUrl = product.metadata?.images?.firstOrNull { it.imageType == "product" }?.url
            ivIcon.context.imageLoader
                .enqueue(ImageRequest.Builder(ivIcon.context)
                    .apply {
                        configureImageRequest(this, imgUrl.orEmpty(), ivIcon, R.drawable.ic_placeholder, R.drawable.ic_placeholder)
                        fallback(R.drawable.ic_placeholder)
                    }.build())

            val isItemSelected = product.isSelected
            ivRemove.setImageDrawable(
                ivRemove.context.resDrawable(
                    if (isItemSelected) R.drawable.ic_checkbox_full else R.drawable.ic_checkbox_empty
                )
            )

            // The reason field is red with a hint when there is no reason, or when a reason exists
            // but the photo area is open with an empty photo list. Otherwise it is black and shows
            // the reason text.
            if (product.reasonType == null) {
                tvReason.setRedBorder()
                tvReason.setInputHint(binding.root.context.resString(R.string.select_reason))
            } else {
                // A null imgList has a null size, which is not 0, so it takes the black-border
                // branch below.
                if (product.imgList?.size == 0) {
                    if (product.imgListVisibility) {
                        tvReason.setRedBorder()
                        tvReason.setInputHint(binding.root.context.resString(R.string.select_reason))
                    } else {
                        tvReason.setBlackBorder()
                        tvReason.setInputHint(null)
                        // The label comes from the item's own reasonList by key. If the key is
                        // missing, null text is passed.
                        tvReason.setInputText(product.reasonList?.find { it.key == product.reasonType }?.text)
                    }
                } else {
                    tvReason.setBlackBorder()
                    tvReason.setInputHint(null)
                    tvReason.setInputText(product.reasonList?.find { it.key == product.reasonType }?.text)
                }

            }

            llImage.visibleIf(product.imgListVisibility)
            btnPhotoAdd.visibleIf(product.imgListVisibility)
            // Only sizes 1, 2 and 3 match a branch. A null list, an empty list or a larger list
            // leaves the photo cards as they are.
            when (product.imgList?.size) {
                1 -> {
                    val uri = product.imgList?.get(0)
                    ivFirst.context.imageLoader
                        .enqueue(ImageRequest.Builder(ivFirst.context)
                            .apply {
                                data(uri)
                                target(ivFirst)
                                error(R.drawable.ic_placeholder)
                                placeholder(R.drawable.ic_placeholder)
                                fallback(R.drawable.ic_placeholder)
                            }
                            .build())

                    cvSecond.visibleIf(false)
                    cvThird.visibleIf(false)
                    cvPhotoAdd.visibleIf(true)
                }

                // cvThird is first shown and then hidden again at the end of this branch, so with
                // two photos only the first two cards and the add card are visible.
                2 -> {
                    cvSecond.visibleIf(true)
                    cvThird.visibleIf(true)
                    val uri = product.imgList?.get(0)
                    ivFirst.context.imageLoader
                        .enqueue(
                            ImageRequest.Builder(ivFirst.context)
                                .apply {
                                    data(uri)
                                    target(ivFirst)
                                    error(R.drawable.ic_placeholder)
                                    placeholder(R.drawable.ic_placeholder)
                                    fallback(R.drawable.ic_placeholder)
                                }
                                .build()
                        )

                    val uriSecond = product.imgList?.get(1)
                    ivSecond.context.imageLoader
                        .enqueue(
                            ImageRequest.Builder(ivSecond.context)
                                .apply {
                                    data(uriSecond)
                                    target(ivSecond)
                                    error(R.drawable.ic_placeholder)
                                    placeholder(R.drawable.ic_placeholder)
                                    fallback(R.drawable.ic_placeholder)
                                }
                                .build()
                        )
                    cvThird.visibleIf(false)
                    cvPhotoAdd.visibleIf(true)
                }

                3 -> {
                    cvSecond.visibleIf(true)
                    cvThird.visibleIf(true)
                    val uri = product.imgList?.get(0)
                    ivFirst.context.imageLoader
                        .enqueue(
                            ImageRequest.Builder(ivFirst.context)
                                .apply {
                                    data(uri)
                                    target(ivFirst)
                                    error(R.drawable.ic_placeholder)
                                    placeholder(R.drawable.ic_placeholder)
                                    fallback(R.drawable.ic_placeholder)
                                }
                                .build()
                        )
                    val uriSecond = product.imgList?.get(1)
                    ivSecond.context.imageLoader
                        .enqueue(
                            ImageRequest.Builder(ivSecond.context)
                                .apply {
                                    data(uriSecond)
                                    target(ivSecond)
                                    error(R.drawable.ic_placeholder)
                                    placeholder(R.drawable.ic_placeholder)
                                    fallback(R.drawable.ic_placeholder)
                                }
                                .build()
                        )
                    val uriThird = product.imgList?.get(2)
                    ivThird.context.imageLoader
                        .enqueue(
                            ImageRequest.Builder(ivThird.context)
                                .apply {
                                    data(uriThird)
                                    target(ivThird)
                                    error(R.drawable.ic_placeholder)
                                    placeholder(R.drawable.ic_placeholder)
                                    fallback(R.drawable.ic_placeholder)
                                }
                                .build()
                        )

                    // At three photos the add card is hidden, so the row offers no more slots.
                    cvPhotoAdd.visibleIf(false)
                }

            }

            // This must run before setValues, so a selected item has a returnQty to show instead
            // of the fallback of 1.
            setDefaultReturnQty(product)
            val stepper = product.metadata?.attributes?.stepper
            // The third value is the full quantity for weight-based items. Otherwise it is
            // slotMinQty for ADT or slotMinWeight for other units, each defaulting to 1. A missing
            // unit is passed as "ADT".
            binding.btnBasket.setValues(
                product.returnQty ?: 1,
                product.metadata?.attributes?.salesUnitOfMeasure
                    ?: "ADT",
                if (isWeightBased(product)) product.qty ?: 1
                else if (product.metadata?.attributes?.salesUnitOfMeasure == "ADT") product.metadata?.attributes?.slotMinQty ?: 1
                else product.metadata?.attributes?.slotMinWeight ?: 1,
                stepper,
                product.qty ?: 1,
                true
            )
            binding.btnBasket.setState(product.returnQty ?: 1)
            // A new listener object is set on every bind, so the callbacks always refer to the
            // product currently bound to this row.
            binding.btnBasket.onBasketButtonListener = (object :
                A101BasketButton.BasketButtonListener {
                // The button changes its own qty first, and returnQty is copied from it. The
                // callbacks rebind rows and then report the selection.
                override fun onMinusBasketClicked() {
                    binding.btnBasket.decreaseQty()
                    product.returnQty = binding.btnBasket.qty
                    qtyChangeCallback()
                    validCallback()
                }

                override fun onPlusBasketClicked() {
                    binding.btnBasket.increaseQty()
                    product.returnQty = binding.btnBasket.qty
                    qtyChangeCallback()
                    validCallback()
                }

            })

            // Uses the visibility helpers shared with the checkbox handler, so a fresh bind and a
            // tap give the same layout.
            updateBasketVisibility(product)
            ivRemove.visibleInvisibleIf(product.isReturnable)
            tvReason.visibleIf(product.isReturnable && product.isSelected)
            updateInfoVisibility(product)
            // Returnable items fall back to the no-partial-return strings and show the info block
            // only when weight-based and selected. Non-returnable items show the server message,
            // or the return-day warning without a description.
            root.context.apply {
                if (product.isReturnable) {
                    val returnMessage = product.returnMessage
                    tvReasonInfo.text =
                        returnMessage?.title ?: resString(R.string.no_partial_return_title)
                    tvReasonDesc.text =
                        returnMessage?.message ?: resString(R.string.no_partial_return_desc)
                    if (isWeightBased(product) && product.isSelected) {
                        tvReasonDesc.visible()
                        llInfo.visible()
                    } else llInfo.gone()
                } else {
                    val returnMessage = product.returnMessage
                    if (returnMessage != null) {
                        tvReasonInfo.text = returnMessage.title
                        tvReasonDesc.text = returnMessage.message
                        tvReasonDesc.visible()
                    } else {
                        tvReasonInfo.text = resString(R.string.reason_return_day_warning)
                        tvReasonDesc.gone()
                    }
                }
            }

            // Uses the visibility call that keeps layout space, so the divider is invisible but
            // not gone on the last row.
            divider.visibleInvisibleIf(listSize - 1 != absoluteAdapterPosition)
            // The price strings are compared through toString(), so two null strings both become
            // "null" and count as equal, which gives dark_black.
            val priceColor = if (product.price?.normalStr.toString() !=
                product.price?.discountedStr.toString()) R.color.red else R.color.dark_black
            tvPrice.setTextColor(ContextCompat.getColor(root.context, R.color.dark_black))
            tvDiscountPrice.setTextColor(ContextCompat.getColor(root.context, priceColor))
            // A checkbox tap updates only this row's views and model, with no rebind. Clearing the
            // reason runs before the returnQty and visibility updates, and the summary is reported
            // last.
            ivRemove.setSafeOnClickListener {
                product.isSelected = !product.isSelected
                setSelectedIcon(product.isSelected)
                resetReason(product)
                setDefaultReturnQty(product)
                setReasonVisibility(product)
                updateBasketVisibility(product)
                updateInfoVisibility(product)
                validCallback()
            }
            tvReason.setSafeOnClickListener {
                onProductListener.onSelectReasonClicked(product.sku.orEmpty(), product.reasonType)
            }
            cvPhotoAdd.setSafeOnClickListener {
                onProductListener.onPhotoAdd(product.sku.orEmpty(), product.reasonType)
            }
            cvFirst.setSafeOnClickListener {
                onProductListener.onPhotoClick(product.sku.orEmpty(), product.imgList)
            }
            cvSecond.setSafeOnClickListener {
                onProductListener.onPhotoClick(product.sku.orEmpty(), product.imgList)
            }
            cvThird.setSafeOnClickListener {
                onProductListener.onPhotoClick(product.sku.orEmpty(), product.imgList)
            }
            // Each close icon sends its fixed index 0 to 2. isLastItem is true when only one photo
            // remains.
            ivFirstClose.setSafeOnClickListener {
                onProductListener.onPhotoCloseClick(product.sku.orEmpty(), 0, product.imgList?.size == 1)
            }
            ivSecondClose.setSafeOnClickListener {
                onProductListener.onPhotoCloseClick(product.sku.orEmpty(), 1, product.imgList?.size == 1)
            }
            ivThirdClose.setSafeOnClickListener {
                onProductListener.onPhotoCloseClick(product.sku.orEmpty(), 2, product.imgList?.size == 1)
            }

        }

        // Called only after toggling, so a deselected item never keeps a stale reason.
        fun resetReason(item: CartItem) {
            if (!item.isSelected) item.reasonType = null
        }

        fun setReasonVisibility(item: CartItem) {
            binding.tvReason.visibleIf(item.isReturnable && item.isSelected)
        }

        fun setSelectedIcon(isSelected: Boolean) {
            binding.ivRemove.setImageDrawable(
                binding.ivRemove.context.resDrawable(
                    if (isSelected) R.drawable.ic_checkbox_full else R.drawable.ic_checkbox_empty
                )
            )
        }

        // Non-returnable items always show the info block. Returnable ones show it only when
        // selected and weight-based.
        fun updateInfoVisibility(item: CartItem) {
            binding.llInfo.visibleIf(!item.isReturnable || (item.isSelected && isWeightBased(item)))
        }

        // Example: qty 1 and no slotMinWeight gives 1 == 1, so the stepper stays hidden and the
        // quantity cannot be changed.
        fun updateBasketVisibility(item: CartItem) {
            binding.btnBasket.visibleIf(
                item.isReturnable && item.isSelected && (item.metadata?.attributes?.slotMinWeight
                    ?: 1) != item.qty
            )
        }

        companion object {
            // Weight-based items return their whole quantity by default; others start at 1
            fun setDefaultReturnQty(item: CartItem) {
                // An existing returnQty is kept, so rebinding never resets a quantity the user
                // stepped. Example: a selected KG item with qty 2.5 and no returnQty gets 2.5, a
                // selected ADT piece item gets 1, and any deselected item gets null.
                if (item.isSelected) {
                    if (item.returnQty == null) {
                        if (isWeightBased(item) || item.metadata?.attributes?.salesUnitOfMeasure == "KG") {
                            item.returnQty = item.qty
                        } else {
                            item.returnQty = 1
                        }
                    }
                } else {
                    item.returnQty = null
                }

            }

            // Items sold per piece or per kilogram whose base unit is kilograms
            fun isWeightBased(item: CartItem) =
                (item.metadata?.attributes?.salesUnitOfMeasure == "ADT" && item.metadata?.attributes?.baseUnitOfMeasure == "KG") || (item.metadata?.attributes?.salesUnitOfMeasure == "KG" && item.metadata?.attributes?.baseUnitOfMeasure == "KG")
        }
    }

    /**
     * Every callback identifies the row by sku, with an empty string for a null sku.
     */
    interface OnProductListener {
        fun onSelectReasonClicked(
            productId: String,
            reasonType: String?
        )

        fun onPhotoClick(
            productId: String,
            list: List<Uri?>?
        )

        /**
         * With the default false, callers that leave out isLastItem are treated as removing a
         * photo that is not the last one.
         */
        fun onPhotoCloseClick(
            productId: String,
            position: Int,
            isLastItem: Boolean = false
        )

        fun onPhotoClearAll(
            productId: String
        )

        /**
         * Filled in by notifySelectionChanged: validity, the weighted selected count, whether all
         * returnable items are ticked, all items, and the selected items that have a reason.
         */
        fun onSelectionChanged(
            returnIsValid: Boolean,
            selectedItems: Int,
            isAllChecked: Boolean,
            productList: List<CartItem>,
            selectedList: List<CartItem>
        )

        fun onPhotoAdd(
            productId: String,
            reasonType: String?
        )
    }
}
