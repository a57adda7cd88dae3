/*
 * Shows a list of discounted products as cards, each with a name, an image, old and new prices, a
 * discount-rate label, promotion badges and a basket quantity button. setProductsWithBasket stores
 * the products and a map from product id to quantity, then rebinds every card. onBindViewHolder
 * looks up each card's quantity and passes it to the holder with the popup flag and both
 * callbacks. Basket taps go through one lock, selectedId, held by one product while its taps
 * arrive. A runnable posted on a main-thread Handler clears the lock 500 ms after the last tap on
 * that card.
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.calrivik.android.R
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
import com.calrivik.android.data.remote.model.output.ItemAdvantageousPrices
import com.calrivik.android.databinding.ItemBasketDiscountAreaBinding
import com.calrivik.android.ui.component.A101BasketButton

/**
 * Every holder sends product clicks, quantity changes and popup requests to
 * onProductClickListener.
 */
class HomeSpecialDiscountAdapter(private val onProductClickListener: OnProductClickListener) :
    RecyclerView.Adapter<HomeSpecialDiscountAdapter.ProductsViewHolder>() {

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance of this adapter
         * and all their holders. Non-null means that product id holds the basket lock. It is
         * cleared by each holder's runnable and by setProductsWithBasket.
         */
        var selectedId: String? = null
    }

    /**
     * When true, plus and minus taps only call showPopup. A card reads the flag at bind time, so a
     * change reaches it on its next bind.
     */
    var shouldShowPopup = false
    private var products: List<ItemAdvantageousPrices> = ArrayList()
    /**
     * Keyed by product id. A product missing from the map is bound with quantity 0.
     */
    private var basketQuantities: HashMap<String, Int> = HashMap()
    /**
     * Shared by all holders. It runs on the main looper, so the delayed lock release runs on the
     * UI thread.
     */
    private val basketHandler = Handler(Looper.getMainLooper())

    /**
     * The holder re-reads everything from its arguments on each bind, because recycled views keep
     * the state of the product shown before.
     */
    class ProductsViewHolder(
        private val binding: ItemBasketDiscountAreaBinding,
        private val basketHandler: Handler,
        val onProductClickListener: OnProductClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // Releases the basket selection lock once the delayed basket update has run
        private val runnable = Runnable {
            selectedId = null
        }

        // Sets the texts, colors, images and badges, then installs a basket listener that captures
        // this product, qty and both callbacks.
        fun bindData(
            product: ItemAdvantageousPrices,
            qty: Int,
            shouldShowPopup: Boolean,
            productsAddedToCart: ((String?, String) -> Unit)?,
            productsRemovedFromCart: ((String?) -> Unit)?
        ) {
            // The discounted price is red when the normal and discounted strings differ, such as
            // "10,00" against "8,50". When they match, it is red only if the first promotion's
            // code is "Z120". Otherwise it is dark black. Two null prices both become "null" after
            // toString, so they count as equal and fall through to the promotion check.
            val discountedPriceColor =
                if (product.price?.normalStr.toString() != product.price?.discountedStr.toString()) {
                    R.color.red
                } else if (product.promotions?.isNotEmpty() == true) {
                    if (product.promotions.firstOrNull()?.code == "Z120") {
                        R.color.red
                    } else {
                        R.color.dark_black
                    }
                } else {
                    R.color.dark_black
                }
            binding.tvPrice.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.dark_black
                )
            )

            binding.tvDiscountPrice.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    discountedPriceColor
                )
            )
            binding.tvTitle.text = product.attributes?.name
            binding.tvTitle.contentDescription = product.attributes?.name

            // Uses the first image whose imageType is "product", or an empty string if there is
            // none. Placeholder, error and fallback all use the same drawable, so every unloaded
            // state looks the same.
            val imageUrl: String =
                product.images?.filter { it.imageType == "product" }?.getOrNull(0)?.url.orEmpty()

            binding.ivIcon.contentDescription = "${product.attributes?.name} görseli"

            val imageLoader = Coil.imageLoader(binding.ivIcon.context)
            val request = ImageRequest.Builder(binding.ivIcon.context)
                .data(imageUrl)
                .target(binding.ivIcon)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .fallback(R.drawable.ic_placeholder)
                .build()
            imageLoader.enqueue(request)

            // An empty rate string is treated like a missing one, and the label is hidden.
            val discountRateText = product.price?.discountRateStr?.takeIf { it.isNotEmpty() }

            if (discountRateText != null) {
                val dpToPxlineHeight = 6.dpToPx()
                // Every space becomes a line break, but the smaller size starts at the first
                // break. For "20 OFF" the text becomes "20\nOFF": "20" keeps the 10 dp base size
                // and "\nOFF" gets the 6 dp span.
                val text = discountRateText.replace(" ", "\n")
                val spannable = SpannableString(text)
                val newlineIndex = spannable.indexOf("\n")
                if (newlineIndex != -1) {
                    val sizeSpan = AbsoluteSizeSpan(dpToPxlineHeight)
                    spannable.setSpan(
                        sizeSpan,
                        newlineIndex,
                        spannable.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                // The base size is set in pixels from the same dpToPx helper that sizes the span,
                // so both sizes use one unit.
                binding.discountRateCard.discountRate.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    10.dpToPx().toFloat()
                )
                binding.discountRateCard.discountRate.text = spannable
                binding.discountRateCard.root.visible()
                binding.tvDiscountPrice.contentDescription =
                    "${product.attributes?.name} indirimli fiyatı"
            } else {
                binding.discountRateCard.root.gone()
            }

            // The badge image comes from the first promotion's imageURL. With no promotion or no
            // URL the badge is set invisible.
            product.promotions?.firstOrNull()?.imageURL?.let {
                binding.productBadge.visible()
                binding.productBadge.apply {
                    val badgeLoader = Coil.imageLoader(context)
                    val badgeRequest = ImageRequest.Builder(context)
                        .data(it)
                        .target(this)
                        .build()
                    badgeLoader.enqueue(badgeRequest)
                }
            } ?: run {
                binding.productBadge.inVisible()
            }

            // Clears badges left from the previous bind. Without this, a recycled card would pile
            // up badges from earlier products.
            binding.llPromotionBadge.removeAllViews()
            when (
                DiscountCodeSlot.fromCode(
                    product.promotions?.firstOrNull()?.code
                )
            ) {
                DiscountCodeSlot.OVER_THAN_10 -> binding.llPromotionBadge.addOverThan10Card(product)
                DiscountCodeSlot.BUY_MORE_PAY_LESS -> {
                    if (binding.llPromotionBadge.childCount == 0) {
                        binding.llPromotionBadge.buyMorePayLess(product)
                        // The second promotion badge is added only when a second promotion exists.
                        if (product.promotions?.getOrNull(1) != null) {
                            binding.llPromotionBadge.buyMorePayLess(product, true)
                        }
                    }
                }

                else -> {
                    // no-op
                }
            }

            binding.tvDiscountPrice.contentDescription =
                "${product.attributes?.name} indirimli fiyatı"
            binding.tvPrice.contentDescription = "${product.attributes?.name} fiyatı"
            binding.tvDiscountPrice.text = product.price?.discountedStr
            binding.tvPrice.text = product.price?.normalStr
            binding.tvPrice.setStrikeLine()
            // The struck-through normal price shows only when the second character of normalStr is
            // a digit and the numeric prices differ. A null or one-character string hides it.
            val digitsRange = '0'..'9'
            if (product.price?.normalStr?.getOrNull(1) in digitsRange) {
                if (product.price?.normal != product.price?.discounted) {
                    binding.tvPrice.visible()
                } else {
                    binding.tvPrice.inVisible()
                }
            } else {
                binding.tvPrice.inVisible()
            }
            // A blue border marks a product already in the basket, meaning a nonzero qty.
            binding.clBorder.setStrokeColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (qty != 0) R.color.blue else R.color.light_gray
                )
            )

            // With "ADT" as the unit of measure, the slot count limits apply. Any other unit uses
            // the weight limits. A missing maximum becomes -1.
            val minimumQty = if (product.attributes?.salesUnitOfMeasure == "ADT") {
                product.attributes?.slotMinQty
            } else {
                product.attributes?.minWeight
            }

            val stepper = product.attributes?.stepper

            val maxQtyOrWeight = if (product.attributes?.salesUnitOfMeasure == "ADT") {
                product.attributes?.slotMaxQty.orValue(-1)
            } else {
                product.attributes?.slotMaxWeight.orValue(-1)
            }

            binding.btnBasket.setValues(
                qty,
                product.attributes?.salesUnitOfMeasure,
                minimumQty,
                stepper,
                maxQtyOrWeight
            )
            binding.btnBasket.setState(qty)

            // The listener is replaced on every bind, so taps always act on the product currently
            // shown, not on one shown earlier in this recycled view.
            binding.btnBasket.onBasketButtonListener = (object :
                A101BasketButton.BasketButtonListener {
                override fun onMinusBasketClicked() {
                    if (shouldShowPopup) {
                        onProductClickListener.showPopup()
                    } else {
                        // A tap is dropped when another product holds the lock, or when this
                        // product holds it while its button is loading.
                        if (selectedId != null) {
                            if (selectedId != product.id || binding.btnBasket.isLoading) {
                                return
                            }
                        }
                        selectedId = product.id

                        // Removing the pending release before posting a new one pushes it back
                        // with each tap. Taps at 0 ms and 300 ms release the lock at 800 ms.
                        basketHandler.removeCallbacks(runnable)
                        val previousValue = binding.btnBasket.currentValue
                        binding.btnBasket.decreaseQty()
                        basketHandler.postDelayed(runnable, 500)

                        if (binding.btnBasket.currentValue != previousValue) {
                            // Only the change made by this tap is reported, down to 0 as well.
                            onProductClickListener.onProductRemovedFromCart(
                                previousValue - binding.btnBasket.currentValue,
                                binding.btnBasket.currentValue,
                                product,
                                product.price?.discounted ?: 0.0
                            )
                        }

                        // Fires even when nothing changed, unlike the listener call above.
                        productsRemovedFromCart?.invoke(product.id)
                    }
                }

                override fun onPlusBasketClicked() {
                    if (shouldShowPopup) {
                        onProductClickListener.showPopup()
                    } else {
                        if (selectedId != null) {
                            if (selectedId != product.id || binding.btnBasket.isLoading) {
                                return
                            }
                        }
                        selectedId = product.id

                        basketHandler.removeCallbacks(runnable)
                        val previousValue = binding.btnBasket.currentValue
                        binding.btnBasket.increaseQty()
                        basketHandler.postDelayed(runnable, 500)

                        // Called on every accepted plus tap, before the change check, always with
                        // an empty second argument.
                        productsAddedToCart?.invoke(product.id, "")

                        // The condition tests only for a nonzero quantity, so a tap that leaves
                        // the value unchanged still reports a difference of 0.
                        if (binding.btnBasket.currentValue != 0) {
                            // Only the change made by this tap is reported.
                            onProductClickListener.onProductAddedToCart(
                                binding.btnBasket.currentValue - previousValue,
                                binding.btnBasket.currentValue,
                                product,
                                product.price?.discounted ?: 0.0,
                                product.attributes?.assortedProduct
                            )
                        }
                    }
                }
            })

            binding.root.setSafeOnClickListener {
                // A missing id is sent as an empty string, and no recommended code is sent.
                onProductClickListener.onProductClicked(product.id.orEmpty(), null)
            }
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Callbacks the holders use to report what the user did on a card.
     */
    interface OnProductClickListener {
        fun onProductBasketClicked(productId: String, qty: Int)
        fun onProductClicked(productId: String, recommendedCode: String?)
        fun onProductAddedToCart(
            differenceValue: Int,
            currentValue: Int,
            product: ItemAdvantageousPrices?,
            price: Double,
            assortedProduct: Boolean? = false
        )

        fun onProductRemovedFromCart(
            differenceValue: Int,
            currentValue: Int,
            product: ItemAdvantageousPrices?,
            price: Double
        )

        fun showPopup()
    }

    /**
     * Read in onBindViewHolder, so assigning it affects only cards bound afterwards.
     */
    var productsAddedToCart: ((String?, String) -> Unit)? = null

    /**
     * Like productsAddedToCart, it reaches cards only when they are next bound.
     */
    var productsRemovedFromCart: ((String?) -> Unit)? = null

    fun setProductsWithBasket(
        list: List<ItemAdvantageousPrices>,
        basketMap: HashMap<String, Int>
    ) {
        this.products = list
        // Releases any lock held for the old list, so a product that is no longer shown cannot
        // block taps on the new cards.
        selectedId = null
        this.basketQuantities = basketMap
        // Rebinds every visible card with the new products and quantities.
        notifyDataSetChanged()
    }

    /**
     * The quantity is looked up by product id, with a missing id used as an empty key. Any miss
     * gives 0.
     */
    override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {
        holder.bindData(
            products[position],
            basketQuantities[products[position].id.orEmpty()] ?: 0,
            shouldShowPopup,
            productsAddedToCart,
            productsRemovedFromCart
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemBasketDiscountAreaBinding.inflate(layoutInflater, parent, false)
        // Every holder gets the adapter's single handler and listener, not copies of them.
        return ProductsViewHolder(binding, basketHandler, onProductClickListener)
    }
}
