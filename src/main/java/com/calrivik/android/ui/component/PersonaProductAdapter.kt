/*
 * Shows a list of products, each with its image, prices, discount and promotion badges and a
 * quantity stepper, taking each row's quantity from a basket map keyed by product id. Stepper taps
 * go through handleBasketClick. It updates the button at once and restarts a 500 ms delay on one
 * shared main-thread Handler, so only the last quantity of a burst of taps reaches setItem. The
 * companion-level selectedId locks the stepper to one product at a time across every holder, and
 * resetLoadingState or setItems clears it. shouldShowPopup is read at bind time and decides
 * whether a store, address and login check comes before any basket change.
 */
package com.calrivik.android.ui.component

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.calrivik.android.R
import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.extensions.addOverThan10Card
import com.calrivik.android.common.extensions.buyMorePayLess
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.inVisible
import com.calrivik.android.common.extensions.orValue
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.setStrikeLine
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.data.remote.model.output.DiscountCodeSlot
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.ItemBasketPersonaProductBinding

class PersonaProductAdapter(
    private val onProductClickListener: OnProductClickListener
) :
    RecyclerView.Adapter<PersonaProductAdapter.PersonaProductViewHolder>() {

    /**
     * Rows in display order; getItemCount and every lookup by position or by id use this list.
     */
    private var products: List<Product> = emptyList()
    /**
     * Quantity per product id; a product with no entry is bound with quantity 0.
     */
    private var basketMap: HashMap<String, Int> = hashMapOf()

    /**
     * Read only when a row is bound, so changing it affects rows only after they are bound again.
     */
    var shouldShowPopup: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonaProductViewHolder {
        val binding = ItemBasketPersonaProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Every holder gets the same Handler, but each holder posts and removes only its own
        // basketRunnable, so debouncing one row does not cancel another.
        return PersonaProductViewHolder(binding, basketHandler, onProductClickListener)
    }

    override fun onBindViewHolder(holder: PersonaProductViewHolder, position: Int) {
        // A product with a null id is looked up under an empty key, and a missing entry falls back
        // to quantity 0.
        holder.bindData(
            products[position], basketMap[products[position].id ?: ""] ?: 0, shouldShowPopup
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetLoadingState() {
        // Rebinds only the locked product's row so its button is redrawn from the bound quantity;
        // if that product is no longer listed, the lock is still cleared.
        selectedId?.let { productId ->
            val index = products.indexOfFirst { it.id == productId }
            if (index != -1) {
                notifyItemChanged(index)
            }
        }
        selectedId = null
    }


    override fun getItemCount(): Int {
        return products.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(productList: List<Product>, basketMap: HashMap<String, Int>) {
        this.basketMap = basketMap
        products = productList
        // Clears the lock so a product id from the old list cannot block steppers in the new one.
        selectedId = null
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Shared by every adapter instance and holder; while it holds one product's id, stepper
         * taps on every other product are ignored.
         */
        var selectedId: String? = null
    }


    /**
     * Uses the main looper so setItem runs on the UI thread after the delay.
     */
    private val basketHandler = Handler(Looper.getMainLooper())

    /**
     * setItem, onPersonaProductClicked and showPopup must be implemented; the other methods have
     * empty defaults and are optional.
     */
    interface OnProductClickListener {
        fun onPersonaProductClicked(productId: String, recommendedCode: String? = null)
        fun onPersonaProductBasketClicked(productId: String, qty: Int) {}
        fun onPersonaProductSearchClicked(productId: String, qty: Int) {}
        fun setItem(productId: String, qty: Int, recommendedCode: String?)
        fun onBasketChanging(isChanging: Boolean) {}
        fun onPersonaProductAddedToCart(
            differenceValue: Int,
            currentValue: Int,
            product: Product?,
            price: Double,
            assortedProduct: Boolean?
        ) {
        }

        fun onPersonaProductRemovedFromCart(
            differenceValue: Int,
            currentValue: Int,
            product: Product?,
            price: Double
        ) {
        }

        fun showPopup()
    }

    class PersonaProductViewHolder(
        private val binding: ItemBasketPersonaProductBinding,
        private val basketHandler: Handler,
        internal val onProductClickListener: OnProductClickListener,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Product from the latest bindData; handleBasketClick does nothing while it is null.
         */
        private var product: Product? = null
        /**
         * Id and quantity waiting to be sent by basketRunnable; they are overwritten on each
         * accepted tap, so only the latest pair is sent.
         */
        private var pendingId: String? = null
        private var pendingQty: Int = 0

        // Sends the chosen quantity once the taps on the basket button have settled
        private val basketRunnable = Runnable {
            // Before any accepted tap pendingId is null, so the runnable sends nothing; a sent
            // update always has a null recommended code.
            pendingId?.let {
                onProductClickListener.setItem(
                    it,
                    pendingQty,
                    null
                )
            }
        }

        /**
         * previousQty is the quantity captured when the row was bound, not the value before the
         * current tap.
         */
        private fun handleBasketClick(previousQty: Int,requiresLogin: Boolean,isIncrease: Boolean) {
            // With requiresLogin set, a default store, a missing address or a missing login shows
            // the popup and stops before the button changes.
            if (requiresLogin && (Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn())) {
                onProductClickListener.showPopup()
                return
            }

            product?.let {
                val btn = binding.itemProduct.btnBasket

                // Example: a plus tap on product A sets selectedId to A; taps on product B are
                // then ignored until resetLoadingState or setItems clears the lock, and taps on A
                // are ignored while A's button is loading.
                if (selectedId == null || (selectedId == it.id && !btn.isLoading)) {
                    selectedId = it.id

                    // Removing before posting restarts the wait on each tap. Example: three plus
                    // taps 200 ms apart starting from 1 send a single setItem with 4, 500 ms after
                    // the last tap.
                    basketHandler.removeCallbacks(basketRunnable)
                    if (isIncrease) {
                        btn.increaseQty()
                    } else {
                        btn.decreaseQty()
                    }
                    // Set after increaseQty or decreaseQty so pendingQty holds the button's new
                    // value.
                    pendingId = it.id.orEmpty()
                    pendingQty = btn.currentValue
                    basketHandler.postDelayed(basketRunnable, 500)

                    AdjustHelper.trackEvent(
                        "ADJUST_EVENT_TOKEN",
                        mapOf("urunId" to (it.id ?: "")),
                        mapOf("urunId" to (it.id ?: ""))
                    )

                    // When the button reaches 0, neither the add nor the remove callback fires.
                    // The difference is measured against the bound quantity. Example: bound at 1,
                    // two plus taps report differences 1 and then 2, with current values 2 and 3.
                    if (btn.currentValue != 0) {
                        if (isIncrease) {
                            onProductClickListener.onPersonaProductAddedToCart(
                                differenceValue = btn.currentValue - previousQty,
                                currentValue = btn.currentValue,
                                product = it,
                                price = it.price?.discounted ?: 0.0,
                                assortedProduct = it.attributes?.assortedProduct
                            )
                        } else {
                            onProductClickListener.onPersonaProductRemovedFromCart(
                                differenceValue = previousQty - btn.currentValue,
                                currentValue = btn.currentValue,
                                product = it,
                                price = it.price?.discounted ?: 0.0
                            )
                        }
                    }
                }
            }
        }

        fun bindData(
            product: Product, qty: Int, shouldShowPopup: Boolean
        ) {
            this.product = product
            with(binding.itemProduct) {
                // The discounted price is red unless the normal and discounted strings match. When
                // they match, it turns dark black, except for promotion code Z120, which keeps it
                // red.
                var isDiscounted = R.color.red
                if (product.price?.normalStr.toString() == product.price?.discountedStr.toString()) {
                    isDiscounted =
                        if (product.promotion?.code != "Z120") R.color.dark_black
                        else R.color.red
                }

                tvDiscountPrice.contentDescription = product.attributes?.name + " indirimli fiyatı"
                tvPrice.contentDescription = product.attributes?.name + " fiyatı"
                tvPrice.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.dark_black
                    )
                )
                tvDiscountPrice.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, isDiscounted
                    )
                )
                tvTitle.text = product.attributes?.name
                tvTitle.contentDescription = product.attributes?.name
                // Uses the first image whose type is product in any letter case; if none matches,
                // the URL is empty and the request's error and fallback both show the placeholder.
                val imageUrl = product.images?.firstOrNull {
                    it.imageType?.lowercase() == "product"
                }?.url ?: ""
                ivIcon.contentDescription = product.attributes?.name + " görseli"
                Coil.imageLoader(ivIcon.context).enqueue(
                    ImageRequest.Builder(ivIcon.context)
                        .data(imageUrl)
                        .target(ivIcon)
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .fallback(R.drawable.ic_placeholder)
                        .build()
                )

                // Spaces become line breaks, and text from the first break to the end is drawn at
                // 6dp while the first line uses the 10dp text size. Example: "20 OFF" shows "20"
                // at 10dp above "OFF" at 6dp.
                val discountText = product.price?.discountRateStr
                if (!discountText.isNullOrEmpty()) {
                    val spannable = SpannableString(discountText.replace(" ", "\n"))
                    val firstNewline = spannable.indexOf("\n")
                    if (firstNewline != -1) {
                        spannable.setSpan(
                            AbsoluteSizeSpan(6.dpToPx()),
                            firstNewline,
                            spannable.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }

                    discountRateCard.discountRate.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, 10.dpToPx().toFloat()
                    )
                    discountRateCard.discountRate.text = spannable
                    discountRateCard.root.visible()
                } else {
                    discountRateCard.root.gone()
                }

                if (product.promotion?.imageURL != null) {
                    productBadge.visible()
                    Coil.imageLoader(productBadge.context).enqueue(
                        ImageRequest.Builder(productBadge.context)
                            .data(product.promotion?.imageURL)
                            .target(productBadge)
                            .build()
                    )
                } else {
                    // inVisible rather than gone, so a row without a badge keeps the badge's
                    // space.
                    productBadge.inVisible()
                }

                // Cleared first because a recycled row still holds the badges of the product it
                // showed before.
                llPromotionBadge.removeAllViews()
                when (DiscountCodeSlot.fromCode(product.promotion?.code)) {
                    DiscountCodeSlot.OVER_THAN_10 -> {
                        llPromotionBadge.addOverThan10Card(product)
                    }

                    DiscountCodeSlot.BUY_MORE_PAY_LESS -> {
                        if (llPromotionBadge.childCount == 0) {
                            llPromotionBadge.buyMorePayLess(product)
                            if (product.alternativePromotion != null) {
                                llPromotionBadge.buyMorePayLess(product, alternative = true)
                            }
                        }
                    }

                    else -> {}
                }

                tvDiscountPrice.text = product.price?.discountedStr
                tvPrice.text = product.price?.normalStr
                tvPrice.setStrikeLine()
                // The struck-through normal price is shown only if its second character is a digit
                // and the normal and discounted amounts differ. Example: a string whose second
                // character is '5' passes the first check; one with a space there hides the old
                // price.
                val intRange = '0'..'9'
                if (product.price?.normalStr?.getOrNull(1) in intRange) {
                    if (product.price?.normal != product.price?.discounted) {
                        tvPrice.visible()
                    } else {
                        tvPrice.inVisible()
                    }
                } else {
                    tvPrice.inVisible()
                }
                // A blue border marks a product already in the basket, and a light gray one marks
                // quantity 0.
                clBorder.setStrokeColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (qty != 0) R.color.blue
                        else R.color.light_gray
                    )
                )

                // Unit ADT takes count limits from slotMinQty and slotMaxQty; any other unit,
                // including null, takes weight limits. The max value goes through orValue(-1).
                val minValue = if (product.attributes?.salesUnitOfMeasure == "ADT") {
                    product.attributes?.slotMinQty
                } else {
                    product.attributes?.slotMinWeight
                }
                val stepper = product.attributes?.stepper

                val maxValue = if (product.attributes?.salesUnitOfMeasure == "ADT") {
                    product.attributes?.slotMaxQty.orValue(-1)
                } else {
                    product.attributes?.slotMaxWeight.orValue(-1)
                }

                btnBasket.setValues(
                    qty, product.attributes?.salesUnitOfMeasure,
                    minValue,
                    stepper,
                    maxValue
                )

                btnBasket.setState(qty)

                // The listener captures qty and shouldShowPopup from this bind, so taps use these
                // values until the row is bound again.
                btnBasket.onBasketButtonListener = object :
                    A101BasketButton.BasketButtonListener {
                    override fun onMinusBasketClicked() {
                        handleBasketClick(qty, shouldShowPopup,false)
                    }

                    override fun onPlusBasketClicked() {
                        handleBasketClick(qty, shouldShowPopup, true)
                    }
                }
            }

            // Tapping the row opens the product with no recommended code; a null id is sent as an
            // empty string.
            binding.root.setSafeOnClickListener {
                onProductClickListener.onPersonaProductClicked(product.id.orEmpty())
            }
        }
    }
}
