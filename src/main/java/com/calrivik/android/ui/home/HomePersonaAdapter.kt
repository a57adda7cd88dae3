/*
 * Fills a RecyclerView with one banner row and then one row per recommended product, and turns
 * basket stepper taps into quantity-change callbacks. setItems stores the products, the banner
 * data and a map from product id to quantity, then rebinds every row. onBindViewHolder gives each
 * product holder its product and the quantity looked up by id. ProductsViewHolder draws prices,
 * discount and promotion badges, and wires the basket button. A basket tap first passes a popup
 * check for store, address and login, then a selectedId lock, and only then reaches
 * OnProductClickListener. The lock lives in the companion object, so every holder and every
 * adapter instance shares it, and a main-thread Handler releases it 500 ms after the last accepted
 * tap.
 */
package com.calrivik.android.ui.home

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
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
import com.calrivik.android.databinding.ItemHomePersonaProductBinding
import com.calrivik.android.databinding.ItemPersonaProductBannerBinding
import com.calrivik.android.domain.model.HomeRecommendation
import com.calrivik.android.ui.component.A101BasketButton

/**
 * Passes its single listener to every holder it creates, so banner, card and basket events all
 * reach the same callback object.
 */
class HomePersonaAdapter(private val onProductClickListener: OnProductClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * getItemViewType picks these by position alone: 0 for the banner at position 0 and 1 for
         * every later row.
         */
        const val VIEW_TYPE_IMAGE = 0
        const val VIEW_TYPE_PRODUCT = 1

        // Product whose basket change is in progress; taps on other products are ignored meanwhile
        var selectedId: String? = null
    }

    /**
     * Product rows start at adapter position 1, so index i of this list is shown at position i +
     * 1.
     */
    private var products: List<Product> = mutableListOf()
    private var bannerImage: String = ""
    private var bannerUrl: String = ""

    /**
     * Quantities keyed by product id; an id missing from the map is shown with quantity 0.
     */
    private var basketMap = hashMapOf<String, Int>()
    /**
     * One main-looper handler is shared by all product holders, so every reset task runs on the UI
     * thread, where it changes selectedId and calls the listener.
     */
    private val basketHandler = Handler(Looper.getMainLooper())
    /**
     * Read at bind time and captured by each row's basket listener, so a change takes effect only
     * for rows bound afterwards.
     */
    var shouldShowPopup: Boolean = false

    /**
     * The extra row is the banner; with an empty product list only the banner is shown.
     */
    override fun getItemCount() = products.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            holder.bindData(bannerImage, bannerUrl)
        } else if (holder is ProductsViewHolder) {
            // The position - 1 shift skips the banner row; a product with a null id is looked up
            // under the empty string.
            holder.bindData(
                products[position - 1],
                basketMap[products[position - 1].id.orEmpty()] ?: 0, shouldShowPopup
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_IMAGE) {
            val view = ItemPersonaProductBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ImageViewHolder(view, onProductClickListener)
        } else {
            val view = ItemHomePersonaProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ProductsViewHolder(view, basketHandler, onProductClickListener)
        }
    }

    class ImageViewHolder(
        private val binding: ItemPersonaProductBannerBinding,
        val onProductClickListener: OnProductClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Loads the banner URL into the ImageView, with the placeholder shown while loading, on
         * error and for null data. A tap on the image reports bannerUrl to the listener.
         */
        fun bindData(imageUrl: String, bannerUrl: String): Unit = with(binding.ivProductImage) {
            val mImageLoader = Coil.imageLoader(context)
            val ivBuilder = ImageRequest.Builder(context)
            ivBuilder.data(imageUrl)
                .target(this)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
            ivBuilder.fallback(R.drawable.ic_placeholder)
            mImageLoader.enqueue(ivBuilder.build())

            setSafeOnClickListener { onProductClickListener.onBannerClicked(bannerUrl) }

            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(imageUrl)
                    .target(this)
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .fallback(R.drawable.ic_placeholder).build()
            )
        }
    }

    class ProductsViewHolder(
        private val binding: ItemHomePersonaProductBinding,
        private val basketHandler: Handler,
        val onProductClickListener: OnProductClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        var product: Product? = null
        /**
         * Releases the basket lock and tells the listener the change has ended. Each accepted tap
         * cancels this task and posts it again 500 ms later, so a burst of taps on one product
         * keeps the lock until 500 ms after the last tap.
         */
        private val selectionResetTask = Runnable {
            selectedId = null
            onProductClickListener.onBasketChanging(false)
        }

        fun bindData(product: Product, qty: Int, shouldShowPopup: Boolean): Unit =
            with(binding.itemProduct) {
                this@ProductsViewHolder.product = product
                // Equal price strings use dark black unless the promotion code is Z120, and
                // differing strings use red. A null price turns both sides into the string "null",
                // so they count as equal.
                val discountColor =
                    if (product.price?.normalStr.toString() == product.price?.discountedStr.toString()) {
                        if (product.promotion?.code != "Z120")
                            R.color.dark_black
                        else R.color.red
                    } else R.color.red

                tvDiscountPrice.contentDescription =
                    "${product.attributes?.name} indirimli fiyatı"
                tvPrice.contentDescription = "${product.attributes?.name} fiyatı"

                tvPrice.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark_black
                    )
                )
                tvDiscountPrice.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        discountColor
                    )
                )

                tvTitle.text = product.attributes?.name
                tvTitle.contentDescription = product.attributes?.name
                // Takes the first image whose type, ignoring case, is "product"; when no such
                // image exists the URL is the empty string.
                val imageUrl = product.images?.filter { image ->
                    image.imageType?.lowercase() == "product"
                }?.getOrNull(0)?.url.orEmpty()

                ivIcon.contentDescription = "${product.attributes?.name} görseli"
                Coil.imageLoader(ivIcon.context).enqueue(
                    ImageRequest.Builder(ivIcon.context)
                        .data(imageUrl)
                        .target(ivIcon)
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .fallback(R.drawable.ic_placeholder).build()
                )
                // Spaces become line breaks, and the text from the first break to the end is drawn
                // at 6dp over a 10dp base size. For example, "a b" becomes "a\nb" with "\nb"
                // shrunk, while text without a space keeps one size.
                if (!product.price?.discountRateStr.isNullOrEmpty()) {
                    val text = SpannableString(
                        product.price?.discountRateStr.orEmpty().toString().replace(" ", "\n")
                    )
                    val index = text.indexOf("\n")
                    if (index != -1) {
                        text.setSpan(
                            AbsoluteSizeSpan(dpToPx(6)),
                            index, text.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    discountRateCard.discountRate.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(10).toFloat())
                    discountRateCard.discountRate.text = text
                    discountRateCard.root.visible()
                } else {
                    discountRateCard.root.gone()
                }

                // With no promotion image URL the badge is hidden through inVisible rather than
                // gone.
                if (product.promotion?.imageURL != null) {
                    productBadge.visible()
                    Coil.imageLoader(productBadge.context).enqueue(
                        ImageRequest.Builder(productBadge.context)
                            .data(product.promotion?.imageURL)
                            .target(productBadge)
                            .build()
                    )
                } else {
                    productBadge.inVisible()
                }

                // Holders are recycled, so the badge container is cleared first; otherwise badge
                // cards from a previously bound product would remain.
                llPromotionBadge.removeAllViews()

                when (DiscountCodeSlot.fromCode(product.promotion?.code)) {
                    DiscountCodeSlot.OVER_THAN_10 ->
                        llPromotionBadge.addOverThan10Card(product)

                    // Adds a second card, flagged true, when an alternative promotion exists.
                    DiscountCodeSlot.BUY_MORE_PAY_LESS -> {
                        if (llPromotionBadge.childCount == 0) {
                            llPromotionBadge.buyMorePayLess(product)
                            if (product.alternativePromotion != null) {
                                llPromotionBadge.buyMorePayLess(product, true)
                            }
                        }
                    }

                    else -> {}
                }

                tvDiscountPrice.text = product.price?.discountedStr
                tvPrice.text = product.price?.normalStr
                tvPrice.setStrikeLine()

                // The struck-through normal price shows only when its second character is a digit
                // and normal differs from discounted. For example, index 1 being '5' with normal
                // 10.0 and discounted 8.0 shows it. Equal prices, or a null or one-character
                // string, hide it, because a null character is not in the range.
                val isDigit =
                    product.price?.normalStr?.getOrNull(1) in '0'..'9'
                if (isDigit) {
                    if (product.price?.normal != product.price?.discounted)
                        tvPrice.visible()
                    else tvPrice.inVisible()
                } else tvPrice.inVisible()

                // Any nonzero quantity turns the border blue; quantity 0 keeps it light gray.
                clBorder.setStrokeColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (qty == 0) R.color.light_gray else R.color.blue
                    )
                )

                // Unit "ADT" uses the count limits and every other unit uses the weight limits; a
                // missing maximum falls back to -1 through orValue.
                val slotMinQty: Int? =
                    if (product.attributes?.salesUnitOfMeasure == "ADT") {
                        product.attributes?.slotMinQty
                    } else product.attributes?.slotMinWeight

                val stepper: Int? = product.attributes?.stepper

                val slotMaxQty: Int =
                    if (product.attributes?.salesUnitOfMeasure == "ADT") {
                        product.attributes?.slotMaxQty.orValue(-1)
                    } else product.attributes?.slotMaxWeight.orValue(-1)

                btnBasket.setValues(
                    qty,
                    product.attributes?.salesUnitOfMeasure,
                    slotMinQty,
                    stepper,
                    slotMaxQty
                )

                btnBasket.setState(qty)

                // A new listener is attached on every bind, so it captures this product and this
                // bind's shouldShowPopup rather than those of an earlier product.
                btnBasket.onBasketButtonListener = (object :
                    A101BasketButton.BasketButtonListener {
                    override fun onMinusBasketClicked() {
                        // With the check on, a default store, a missing address or a logged-out
                        // session each show the popup and return, leaving the quantity unchanged.
                        if (shouldShowPopup) {
                            if (Session.isDefaultStore) {
                                onProductClickListener.showPopup()
                                return
                            } else if (!Session.hasAddress()) {
                                onProductClickListener.showPopup()
                                return
                            } else if (!Session.isLoggedIn()) {
                                onProductClickListener.showPopup()
                                return
                            }
                        }

                        // && binds tighter than ||, so the tap proceeds when no product holds the
                        // lock, or when this product holds it and its button is not loading. A tap
                        // on another product within 500 ms of the last accepted tap is dropped.
                        if (selectedId == null || selectedId == product.id && !btnBasket.isLoading
                        ) {
                            selectedId = product.id
                            basketHandler.removeCallbacks(selectionResetTask)
                            // Read before decreaseQty so the difference can be computed; for
                            // example, going from 3 to 2 reports a difference of 1 and a current
                            // value of 2.
                            val previousValue = btnBasket.currentValue
                            btnBasket.decreaseQty()
                            basketHandler.postDelayed(selectionResetTask, 500)

                            // Only the change made by this tap is reported, down to 0 as well.
                            if (btnBasket.currentValue != previousValue) {
                                onProductClickListener.onProductRemovedFromCart(
                                    previousValue - btnBasket.currentValue, btnBasket.currentValue, product = product,
                                    product.price?.discounted ?: 0.0
                                )
                            }
                        }
                    }

                    override fun onPlusBasketClicked() {
                        if (shouldShowPopup) {
                            if (Session.isDefaultStore) {
                                onProductClickListener.showPopup()
                                return
                            } else if (!Session.hasAddress()) {
                                onProductClickListener.showPopup()
                                return
                            } else if (!Session.isLoggedIn()) {
                                onProductClickListener.showPopup()
                                return
                            }
                        }

                        if (selectedId == null || selectedId == product.id && !btnBasket.isLoading
                        ) {
                            selectedId = product.id
                            basketHandler.removeCallbacks(selectionResetTask)
                            val previousValue = btnBasket.currentValue
                            btnBasket.increaseQty()
                            basketHandler.postDelayed(selectionResetTask, 500)

                            // Sends the tracking event with the product id in both maps on every
                            // accepted plus tap, before the quantity check below.
                            AdjustHelper.trackEvent(
                                "YOUR_ADJUST_EVENT_TOKEN",
                                mapOf(
                                    "urunId" to product.id.orEmpty()
                                ),
                                mapOf(
                                    "urunId" to product.id.orEmpty()
                                )
                            )

                            // Only the change made by this tap is reported.
                            if (btnBasket.currentValue != 0) {
                                // The difference is current minus previous, so going from 2 to 3
                                // reports 1 with a current value of 3. The price falls back to 0.0
                                // when no discounted price exists.
                                onProductClickListener.onProductAddedToCart(
                                    btnBasket.currentValue - previousValue, btnBasket.currentValue, product = product,
                                    product.price?.discounted ?: 0.0, product.attributes?.assortedProduct
                                )
                            }
                        }
                    }
                })

                // A tap anywhere on the card opens the product by its id, or by the empty string
                // when the id is null.
                binding.root.setSafeOnClickListener {
                    onProductClickListener.onProductClicked(product.id.orEmpty())
                }
            }
    }

    /**
     * Stores the caller's map object itself, so later changes to that map appear on the next bind.
     * Clearing selectedId drops any lock left by a tap on the old data, and notifyDataSetChanged
     * rebinds every row.
     */
    fun setItems(basketMap: HashMap<String, Int>, homeRecommendation: HomeRecommendation) {
        this.basketMap = basketMap
        products = homeRecommendation.products.orEmpty()
        selectedId = null
        bannerImage = homeRecommendation.bannerImage.orEmpty()
        bannerUrl = homeRecommendation.bannerUrl.orEmpty()
        notifyDataSetChanged()
    }

    /**
     * Position 0 is the banner even when the product list is empty.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_IMAGE else VIEW_TYPE_PRODUCT
    }

    /**
     * Callbacks the host implements; the holders in this adapter call onProductClicked,
     * onProductAddedToCart, onProductRemovedFromCart, showPopup, onBasketChanging and
     * onBannerClicked.
     */
    interface OnProductClickListener {
        fun onProductClicked(productId: String, recommendedCode: String? = null)
        fun setItem(productId: String, qty: Int,recommendedCode: String?)
        fun onProductBasketClicked(productId: String, qty: Int)
        fun onProductAddedToCart(
            differenceValue: Int, currentValue: Int, product: Product?, price: Double,
            assortedProduct: Boolean?
        )

        fun onProductRemovedFromCart(
            differenceValue: Int,
            currentValue: Int,
            product: Product?,
            price: Double
        )

        fun showPopup()
        /**
         * Receives false when the 500 ms basket lock is released.
         */
        fun onBasketChanging(isChanging: Boolean)
        fun onBannerClicked(url: String)
    }
}
