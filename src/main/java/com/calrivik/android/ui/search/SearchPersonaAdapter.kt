/*
 * Shows search-persona products as RecyclerView rows, each with a price, an image, discount and
 * promotion badges, and a basket stepper. The adapter holds the product list and a map from
 * product id to basket quantity, both given by setItems, and onBindViewHolder passes each row its
 * quantity. A stepper tap changes the count at once and reports that tap's difference through
 * OnProductClickListener. The tap also posts a 500 ms runnable on a shared main-thread handler
 * that sends the settled quantity through setItem, and further taps within that delay restart it.
 * The companion selectedId lets only one product take stepper taps until setItems clears it.
 */
package com.calrivik.android.ui.search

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
import coil.load
import coil.request.ImageRequest
import com.calrivik.android.R
import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.extensions.buyMorePayLess
import com.calrivik.android.common.extensions.addOverThan10Card
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.inVisible
import com.calrivik.android.common.extensions.orValue
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.setStrikeLine
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.DiscountCodeSlot
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.ItemSearchPersonaProductBinding
import com.calrivik.android.ui.component.A101BasketButton

class SearchPersonaAdapter(private val onProductClickListener: OnProductClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read at bind time and handed to each row, so a change takes effect only when rows are bound
     * again, for example after setItems.
     */
    var shouldShowPopup = false
    var productsAddedToCart: ((String, String) -> Unit)? = null
    var productsRemovedFromCart: ((String) -> Unit)? = null

    /**
     * One handler on the main looper is shared by every holder. Each holder posts its own
     * runnable, so removeCallbacks in one row leaves other rows' queued updates alone.
     */
    private val basketHandler = Handler(Looper.getMainLooper())

    /**
     * Callbacks the host implements: the add and remove calls carry the change from a single tap,
     * while setItem carries the settled count after the delay.
     */
    interface OnProductClickListener {
        fun onPersonaProductClicked(productId: String, recommendedCode: String? = null)
        fun onPersonaProductAddedToCart(differenceValue: Int, currentValue: Int, product: Product?, price: Double, assortedProduct: Boolean?)
        fun onPersonaProductRemovedFromCart(differenceValue: Int, currentValue: Int, product: Product?, price: Double)
        fun onPersonaProductSearchClicked(productId: String, qty: Int)
        fun showPopup()
        fun setItem(productId: String, qty: Int,recommendedCode: String?)
    }

    class ProductsViewHolder(
        private val binding: ItemSearchPersonaProductBinding,
        private val basketHandler: Handler,
        val onProductClickListener: OnProductClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on each bind and read by the runnable, so it names the product this row currently
         * shows.
         */
        private var product: Product? = null
        /**
         * True from a tap until the runnable runs, which lets bindData send an update that is
         * still queued.
         */
        private var pending = false

        /**
         * Sends the button's current value rather than a per-tap change, so five quick taps from 0
         * end in one setItem call with 5. recommendedCode is always null here.
         */
        private val runnable = Runnable {
            pending = false
            product?.let {
                onProductClickListener.setItem(it.id.orEmpty(), binding.itemProduct.btnBasket.currentValue, null)
            }
        }

        fun bindData(product: Product, qty: Int, shouldShowPopup: Boolean) {
            // A change still waiting for its delay is sent for the product it was made on.
            if (pending) {
                // The flush runs before product and the button values are replaced below, so the
                // old product and its count (for example 3) are what setItem receives.
                basketHandler.removeCallbacks(runnable)
                runnable.run()
            }
            binding.itemProduct.apply {
                this@ProductsViewHolder.product = product
                // Prices are compared as strings, and toString on a null gives "null", so a price
                // missing on both sides counts as equal. Equal prices are dark unless the
                // promotion code is "Z120", and any difference paints the discounted price red.
                val color = if (product.price?.normalStr.toString() == product.price?.discountedStr.toString()) {
                    if (product.promotion?.code != "Z120")
                        R.color.dark_black
                    else
                        R.color.red
                } else {
                    R.color.red
                }
                tvDiscountPrice.contentDescription = product.attributes?.name + " indirimli fiyatı"
                tvPrice.contentDescription = product.attributes?.name + " fiyatı"
                tvPrice.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_black))
                tvDiscountPrice.setTextColor(ContextCompat.getColor(binding.root.context, color))
                tvTitle.text = product.attributes?.name
                tvTitle.contentDescription = product.attributes?.name

                // Takes the first image whose type, lowercased, is "product". When there is none,
                // the empty URL leaves the request to the placeholder and fallback drawables.
                val productImage = product.images?.filter { it.imageType?.lowercase() == "product" }
                    ?.getOrNull(0)?.url ?: ""


                ivIcon.contentDescription =
                    product.attributes?.name + " görseli"

                ResponseHelper.getImageLoader(ivIcon, "ivIcon").enqueue(
                    ResponseHelper.configureImageRequest(
                        ImageRequest.Builder(ivIcon.context),
                        imageUrl = productImage,
                        target = ivIcon,
                        placeholderDrawable = R.drawable.ic_placeholder,
                        fallbackDrawable = R.drawable.ic_placeholder
                    ).fallback(R.drawable.ic_placeholder)
                        .build()
                )


                val discountStr = product.price?.discountRateStr
                if (discountStr != null && discountStr.isNotEmpty()) {
                    // Every space becomes a line break, and the text from the first break to the
                    // end is drawn at 6 dp, so "A B" shows A at 10 dp over a smaller B. Text
                    // without a space gets no span.
                    val spannable = SpannableString(discountStr.replace(" ", "\n"))
                    val targetText = "\n"
                    val startIndex = spannable.indexOf(targetText)

                    if (startIndex != -1) {
                        val fontSize = 6
                        spannable.setSpan(
                            AbsoluteSizeSpan(fontSize.dpToPx()),
                            startIndex,
                            spannable.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    // The 10 dp size is converted to pixels and set in px units, matching the
                    // span, which is also sized in pixels.
                    discountRateCard.discountRate.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        10.dpToPx().toFloat()
                    )
                    discountRateCard.discountRate.setText(spannable)
                    discountRateCard.root.visible()
                } else {
                    discountRateCard.root.gone()
                }



                // inVisible rather than gone keeps the badge's space, so rows line up whether or
                // not a promotion image exists.
                if (product.promotion?.imageURL != null) {
                    productBadge.visible()
                    productBadge.load(product.promotion?.imageURL)
                } else {
                    productBadge.inVisible()
                }


                // Recycled rows keep their old child views, so the badge container is cleared
                // before the branch for this promotion code adds its cards.
                llPromotionBadge.removeAllViews()
                when (DiscountCodeSlot.fromCode(product.promotion?.code)) {
                    DiscountCodeSlot.OVER_THAN_10 -> {
                        llPromotionBadge.addOverThan10Card(product)
                    }

                    DiscountCodeSlot.BUY_MORE_PAY_LESS -> {
                        if (llPromotionBadge.childCount == 0) {
                            llPromotionBadge.buyMorePayLess(product)
                            // An alternative promotion adds a second card, built with the flag set
                            // to true.
                            product.alternativePromotion?.let {
                                llPromotionBadge.buyMorePayLess(product, true)
                            }
                        }
                    }

                    DiscountCodeSlot.DO_NOT_MISS -> {
                    }

                    DiscountCodeSlot.WEEKLY_HIGHLIGHTS -> {
                    }

                    else -> {}
                }

                tvDiscountPrice.text = product.price?.discountedStr
                tvPrice.text = product.price?.normalStr

                tvPrice.setStrikeLine()

                // The struck-through normal price shows only when its second character is a digit
                // and the numeric normal and discounted prices differ. Otherwise it stays
                // invisible but keeps its space.
                if (product.price?.normalStr?.getOrNull(1) in '0'..'9' &&
                    product.price?.normal != product.price?.discounted
                ) {
                    tvPrice.visible()
                } else {
                    tvPrice.inVisible()
                }

                // Any non-zero quantity gets a blue border, and zero gets light gray.
                clBorder.setStrokeColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (qty != 0) R.color.blue else R.color.light_gray
                    )
                )
                // When the sales unit is "ADT" the quantity limits apply, and for any other unit
                // the weight limits apply. The maximum is passed through orValue(-1).
                val slotMinQty = if (product.attributes?.salesUnitOfMeasure == "ADT") {
                    product.attributes?.slotMinQty
                } else {
                    product.attributes?.slotMinWeight
                }
                val stepper = product.attributes?.stepper

                val maxQty = if (product.attributes?.salesUnitOfMeasure == "ADT") {
                    product.attributes?.slotMaxQty.orValue(-1)
                } else {
                    product.attributes?.slotMaxWeight.orValue(-1)
                }

                btnBasket.setValues(
                    qty,
                    product.attributes?.salesUnitOfMeasure,
                    slotMinQty,
                    stepper,
                    maxQty = maxQty
                )
                btnBasket.setState(qty)
                // A new listener is set on every bind and captures this product, so a recycled
                // holder acts on the item it now shows.
                btnBasket.onBasketButtonListener = (object : A101BasketButton.BasketButtonListener {
                    override fun onMinusBasketClicked() {

                        // With the popup enabled, a default store, a missing address or a
                        // logged-out session shows the popup and leaves the count unchanged.
                        if (shouldShowPopup && (Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn())) {
                            onProductClickListener.showPopup()
                        } else {
                            // The first tap with no owner claims selectedId for this product.
                            // Later taps count only for that same product and only while the
                            // button is not loading, and taps on other products do nothing until
                            // setItems clears the owner.
                            if (selectedId == null) {
                                selectedId = product.id
                                // Any queued update is cancelled and a new one is posted 500 ms
                                // later, so a burst of taps yields a single setItem call.
                                basketHandler.removeCallbacks(runnable)
                                val previousValue = btnBasket.currentValue
                                btnBasket.decreaseQty()
                                basketHandler.postDelayed(runnable, 500)
                                pending = true

                                // Only the change made by this tap is reported, down to 0 as well.
                                if (btnBasket.currentValue != previousValue) {
                                    // The change is previous minus current: going from 3 to 2
                                    // reports 1, with current value 2.
                                    onProductClickListener.onPersonaProductRemovedFromCart(
                                        previousValue - btnBasket.currentValue,
                                        btnBasket.currentValue,
                                        product,
                                        product.price?.discounted ?: 0.0
                                    )
                                }


                            } else if (selectedId == product.id && !btnBasket.isLoading) {
                                // Same steps as the first-tap branch. Assigning selectedId again
                                // leaves its value as it was.
                                selectedId = product.id
                                basketHandler.removeCallbacks(runnable)
                                val previousValue = btnBasket.currentValue
                                btnBasket.decreaseQty()
                                basketHandler.postDelayed(runnable, 500)
                                pending = true

                                if (btnBasket.currentValue != previousValue) {
                                    onProductClickListener.onPersonaProductRemovedFromCart(
                                        previousValue - btnBasket.currentValue,
                                        btnBasket.currentValue,
                                        product,
                                        product.price?.discounted ?: 0.0
                                    )
                                }

                            }

                        }

                    }

                    override fun onPlusBasketClicked() {
                        if (shouldShowPopup && (Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn())) {
                            onProductClickListener.showPopup()
                        } else {
                            if (selectedId == null) {
                                selectedId = product.id
                                basketHandler.removeCallbacks(runnable)
                                val previousValue = btnBasket.currentValue
                                btnBasket.increaseQty()
                                basketHandler.postDelayed(runnable, 500)
                                pending = true

                                // The tracking event is sent on every accepted plus tap, whether
                                // or not the count moved, and the id falls back to an empty
                                // string.
                                AdjustHelper.trackEvent(
                                    adjustEventStr = "d45isn",
                                    callbackParams = mapOf(
                                        "urunId" to (product.id ?: ""),
                                    ),
                                    partnerParams = mapOf(
                                        "urunId" to (product.id ?: ""),
                                    )
                                )

                                // This checks that the new value is non-zero rather than that it
                                // changed, so a tap that leaves 5 at 5 still reports a difference
                                // of 0 with current value 5.
                                if (btnBasket.currentValue != 0) {
                                    // Only the change made by this tap is reported.
                                    onProductClickListener.onPersonaProductAddedToCart(
                                        btnBasket.currentValue - previousValue,
                                        btnBasket.currentValue,
                                        product,
                                        product.price?.discounted ?: 0.0,
                                        product.attributes?.assortedProduct
                                    )
                                }


                            } else if (selectedId == product.id && !btnBasket.isLoading) {
                                // Repeats the first-tap steps for taps on the product that already
                                // holds selectedId.
                                selectedId = product.id
                                basketHandler.removeCallbacks(runnable)
                                val previousValue = btnBasket.currentValue
                                btnBasket.increaseQty()
                                basketHandler.postDelayed(runnable, 500)
                                pending = true

                                AdjustHelper.trackEvent(
                                    adjustEventStr = "d45isn",
                                    callbackParams = mapOf(
                                        "urunId" to (product.id ?: ""),
                                    ),
                                    partnerParams = mapOf(
                                        "urunId" to (product.id ?: ""),
                                    )
                                )

                                if (btnBasket.currentValue != 0) {
                                    onProductClickListener.onPersonaProductAddedToCart(
                                        btnBasket.currentValue - previousValue,
                                        btnBasket.currentValue,
                                        product,
                                        product.price?.discounted ?: 0.0,
                                        product.attributes?.assortedProduct
                                    )
                                }


                            }

                        }

                    }

                })



            }
            // A row tap opens the product by its id, using an empty string when the id is null,
            // and passes no recommended code.
            binding.root.setSafeOnClickListener {
                onProductClickListener.onPersonaProductClicked(product.id ?: "")
            }

        }

    }

    /**
     * Replaced as a whole by setItems, and rows read from it by position.
     */
    private var products: List<Product> = arrayListOf()
    /**
     * Maps product id to basket quantity. The stored map is the caller's own reference and is read
     * again on every bind.
     */
    private var basketMap: HashMap<String, Int> = hashMapOf()
    override fun getItemCount(): Int = products.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductsViewHolder -> {
                // A product without an id is looked up under an empty string, and a missing entry
                // gives quantity 0, so a product not in the basket shows 0 and a gray border.
                val qty = basketMap[products[position].id ?: ""] ?: 0
                holder.bindData(
                    product = products[position],
                    qty = qty,
                    shouldShowPopup = shouldShowPopup
                )
            }
        }
    }

    /**
     * Clearing selectedId frees the stepper for any product. notifyDataSetChanged rebinds the
     * rows, and each rebind sends that row's queued update first.
     */
    fun setItems(productList: List<Product>, basketMap: HashMap<String, Int>) {
        this.basketMap = basketMap
        this.products = productList
        selectedId = null
        notifyDataSetChanged()
    }

    /**
     * viewType is not read, so every row is a ProductsViewHolder. attachToRoot is false because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder {
        return ProductsViewHolder(
            ItemSearchPersonaProductBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ),
            basketHandler,
            onProductClickListener
        )
    }
    companion object {
        /**
         * Kept in the companion, so it is shared by all adapter instances and all their rows
         * rather than held per list.
         */
        var selectedId: String? = null

    }
}
