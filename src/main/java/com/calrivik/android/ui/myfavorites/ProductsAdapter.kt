/*
 * Binds a list of products into rows that show stock state, prices, the discount rate, promotion
 * and assortment badges, and a basket stepper, taking quantities from a map keyed by product id.
 * Each setter replaces that map, clears the shared selectedId and redraws everything. Plus and
 * minus taps are allowed for only one product at a time, which is locked through the companion's
 * selectedId. Each accepted tap restarts a 500 ms delayed runnable on one main-thread handler, and
 * when it runs it sends the final quantity through onProductBasketClicked. The change from each
 * single tap is reported right away through onProductAddedToCart or onProductRemovedFromCart.
 */
package com.calrivik.android.ui.myfavorites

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
import com.calrivik.android.common.extensions.changeDrawableColor
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.inVisible
import com.calrivik.android.common.extensions.orValue
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.setStrikeLine
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleInvisibleIf
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.DiscountCodeSlot
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.databinding.ItemProductBinding
import com.calrivik.android.ui.component.A101BasketButton
import timber.log.Timber

/**
 * cameToSearch picks the source label that plus taps pass to productsAddedToCart: "full_search"
 * when true, an empty string otherwise.
 */
class ProductsAdapter(
    private val cameToSearch: Boolean,
    var onProductClickListener: OnProductClickListener
) : RecyclerView.Adapter<ProductsAdapter.ProductsViewHolder>() {

    /**
     * Each setter replaces this map outright rather than merging into it; getQty reads a missing
     * id as 0.
     */
    private var basketQuantities = hashMapOf<String, Int>()
    /**
     * Invoked on every accepted plus tap with the locked product id and the source label; when it
     * is null, nothing is called.
     */
    var productsAddedToCart: ((String?, String) -> Unit)? = null
    /**
     * Invoked on every accepted minus tap with the locked product id, even when the tap leaves the
     * quantity unchanged.
     */
    var productsRemovedFromCart: ((String?) -> Unit)? = null
    private var products: List<Product> = mutableListOf()
    /**
     * One handler on the main looper is shared by every holder this adapter creates, so the
     * delayed runnables run on the UI thread. A holder's removeCallbacks drops only its own
     * runnable.
     */
    private val basketHandler = Handler(Looper.getMainLooper())
    /**
     * The value is read when a row is bound and captured by that row's stepper listener, so a
     * change reaches a row only after the row is bound again.
     */
    var shouldShowPopup = false

    /**
     * Because it sits in the companion, selectedId is one value shared by all adapter instances
     * and all of their holders.
     */
    companion object {
        // Product whose basket change is in progress; taps on other products are ignored meanwhile.
        var selectedId: String? = null
    }

    interface OnProductClickListener {
        fun onProductClicked(productId: String)
        /**
         * Receives the quantity the stepper shows once 500 ms pass with no further tap, not each
         * single step.
         */
        fun onProductBasketClicked(productId: String, qty: Int)
        /**
         * differenceValue is how much one plus tap changed the quantity, and currentValue is the
         * quantity after that tap.
         */
        fun onProductAddedToCart(
            differenceValue: Int,
            currentValue: Int,
            product: Product?,
            price: Double,
            assortedProduct: Boolean? = false
        )

        fun onProductRemovedFromCart(
            differenceValue: Int,
            currentValue: Int,
            product: Product?,
            price: Double
        )

        fun showPopup()
    }

    /**
     * Appends list to the current products, then distinct() drops later duplicates by equals and
     * keeps the first ones in order. For example, [A, B] plus [B, C] becomes [A, B, B, C] and then
     * [A, B, C].
     */
    fun addProductsWithBasket(
        list: List<Product>,
        basketMap: HashMap<String, Int>
    ) {
        this.products = this.products + list
        selectedId = null
        this.products = this.products.distinct()
        selectedId = null
        this.basketQuantities = basketMap
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list with no de-duplication, so it behaves the same as
     * setProductsWithBasket.
     */
    fun addProductsWithBasketMap(
        list: List<Product>,
        basketMap: HashMap<String, Int>
    ) {
        this.products = list
        selectedId = null
        this.basketQuantities = basketMap
        notifyDataSetChanged()
    }

    /**
     * Out-of-range positions such as -1 or products.size give null instead of throwing.
     */
    fun getItem(position: Int): Product? {
        return try {
            products[position]
        } catch (indexOutOf: IndexOutOfBoundsException) {
            null
        } catch (exception: Exception) {
            null
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    fun getQty(id: String): Int {
        return basketQuantities[id] ?: 0
    }

    fun setProductsWithBasket(
        list: List<Product>,
        basketMap: HashMap<String, Int>
    ) {
        this.products = list
        selectedId = null
        this.basketQuantities = basketMap
        notifyDataSetChanged()
    }


    /**
     * A product with a null id is looked up under the key "", so its quantity comes from that
     * entry or is 0.
     */
    override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {
        holder.bindData(
            products.get(position),
            getQty(products.get(position).id ?: ""),
            shouldShowPopup,
            cameToSearch,
            productsAddedToCart,
            productsRemovedFromCart
        )
    }

    /**
     * Every holder gets the same handler and the same click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder {
        return ProductsViewHolder(
            ItemProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), basketHandler, onProductClickListener
        )
    }

    class ProductsViewHolder(
        private val binding: ItemProductBinding,
        private val basketHandler: Handler,
        private val onProductClickListener: OnProductClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by each accepted tap and cleared when the runnable runs, so bindData can tell that a
         * change has not been sent yet.
         */
        private var pending = false

        /**
         * Runs 500 ms after the last plus or minus tap and sends the selected product's new
         * quantity.
         */
        private val runnable = Runnable {
            pending = false
            // Reads the shared selectedId rather than this row's product. If a setter has already
            // cleared it, nothing is sent.
            val productId = selectedId
            if (productId != null) {
                selectedId = null
                // currentValue is read when the runnable runs, so a burst of taps inside 500 ms,
                // such as 2 to 3 to 4, sends 4 only once.
                onProductClickListener.onProductBasketClicked(productId, binding.btnBasket.currentValue)
            }
        }

        fun bindData(
            product: Product,
            qty: Int,
            shouldShowPopup: Boolean,
            cameToSearch: Boolean,
            productsAddedToCard: ((String?, String) -> Unit)?,
            productsRemovedFromCard: ((String?) -> Unit)?,

            ) {
            // A change still waiting for its delay is sent before the row shows another product.
            if (pending) {
                // Removing the callback before running it by hand keeps the change from being sent
                // twice. Running it here, before setValues further down resets btnBasket, sends
                // the old product's value.
                basketHandler.removeCallbacks(runnable)
                runnable.run()
            }
            product.apply {
                // Only a stock of exactly 0 counts as out of stock; a null stock counts as in
                // stock.
                val outOfStock = stock?.let {
                    stock == 0
                } ?: false
                // The branches are checked in order: priceWill with a message first, then
                // priceWill alone, then zero stock. A product that matches none of them shows the
                // basket and prices.
                if (attributes?.priceWill != null && attributes?.priceWillMessage != null) {
                    setOutOfStockVisible(true)
                    binding.btnOutOfStock.setButtonText(attributes?.priceWillMessage)
                    binding.btnOutOfStock.updateTextSize(8)
                    binding.btnOutOfStock.updateMaxLines(2)
                    binding.btnOutOfStock.background = binding.btnOutOfStock.background.changeDrawableColor(ContextCompat.getColor(itemView.context, R.color.blue))

                } else if (attributes?.priceWill != null) {
                    setOutOfStockVisible(true)
                    binding.btnOutOfStock.setButtonText(itemView.context.getString(R.string.stock_will_come))
                    binding.btnOutOfStock.updateTextSize(12)
                    binding.btnOutOfStock.updateMaxLines(2)

                    binding.btnOutOfStock.background = binding.btnOutOfStock.background.changeDrawableColor(ContextCompat.getColor(itemView.context, R.color.blue_gray))
                } else if (outOfStock) {

                    setOutOfStockVisible(true)
                    binding.btnOutOfStock.setButtonText(itemView.context.getString(R.string.not_in_stock))
                    binding.btnOutOfStock.updateTextSize(12)
                    binding.btnOutOfStock.updateMaxLines(1)

                    binding.btnOutOfStock.background = binding.btnOutOfStock.background.changeDrawableColor(ContextCompat.getColor(itemView.context, R.color.blue_gray))
                } else setOutOfStockVisible(false)
                // dark_black is chosen only when both price strings are equal and the promotion
                // code is not "Z120"; otherwise it is red. If both strings are null, they render
                // as equal text.
                val textColor =
                    if ("${price?.normalStr}" == "${price?.discountedStr}" && promotion?.code != "Z120") R.color.dark_black else R.color.red
                // The original price always uses dark_black; only tvDiscountPrice takes textColor.
                binding.tvPrice.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark_black
                    )
                )
                binding.tvDiscountPrice.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        textColor
                    )
                )
                binding.tvTitle.text = attributes?.name
                // Uses the first image whose imageType is "product", and the placeholder is set as
                // the fallback.
                val productImages = images?.filter { it.imageType == "product" }
                val imageUrl = productImages?.getOrNull(0)?.url ?: ""
                val imageLoader1 =
                    ResponseHelper.getImageLoader(binding.ivIcon, "ivIcon")
                val imageRequest = ResponseHelper.configureImageRequest(
                    ImageRequest.Builder(binding.ivIcon.context),
                    imageUrl, binding.ivIcon,
                    R.drawable.ic_placeholder,
                    R.drawable.ic_placeholder
                )
                    .fallback(R.drawable.ic_placeholder)
                    .build()
                imageLoader1.enqueue(imageRequest)

                // Each space becomes a line break, and a null or empty rate hides the card. For
                // example, "20 %" becomes "20\n%", with the text from the break onward at 6 dp and
                // the first line at 10 dp.
                val spannableString = price?.discountRateStr?.let {
                    if (it.isNotEmpty()) {
                        SpannableString(it.toString().replace(" ", "\n"))
                    } else {
                        null
                    }
                }

                if (spannableString != null) {
                    val newLineIndex = spannableString.indexOf("\n")
                    if (newLineIndex != -1) {
                        spannableString.setSpan(
                            AbsoluteSizeSpan(6.dpToPx()),
                            newLineIndex,
                            spannableString.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }

                    // The base size is given in pixels converted from 10 dp, so it matches the 6
                    // dp span unit.
                    binding.discountRateCard.discountRate.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        10.dpToPx().toFloat()
                    )
                    binding.discountRateCard.discountRate.text = spannableString
                    binding.discountRateCard.root.visible()
                } else {
                    binding.discountRateCard.root.gone()
                }

                // With no badge URL the view is made invisible rather than gone, so it keeps its
                // space in the layout.
                if (promotion?.imageURL != null) {
                    binding.productBadge.visible()
                    val badgeLoader = Coil.imageLoader(binding.productBadge.context)
                    ResponseHelper.enqueueImageRequest(
                        ImageRequest.Builder(binding.productBadge.context),
                        promotion?.imageURL.orEmpty(),
                        binding.productBadge,
                        badgeLoader
                    )
                } else binding.productBadge.inVisible()

                // The row is reused for other products, so the previous product's promotion cards
                // are cleared before new ones are added.
                binding.llPromotionBadge.removeAllViews()
                when (DiscountCodeSlot.fromCode(promotion?.code)) {
                    DiscountCodeSlot.OVER_THAN_10 -> binding.llPromotionBadge.addOverThan10Card(this)
                    DiscountCodeSlot.BUY_MORE_PAY_LESS -> {
                        if (binding.llPromotionBadge.childCount == 0) {
                            binding.llPromotionBadge.buyMorePayLess(this)
                            // A second card, built with the true flag, is added when the product
                            // has an alternativePromotion.
                            if (this?.alternativePromotion!=null){
                                binding.llPromotionBadge.buyMorePayLess(this, true)
                            }
                        }
                    }

                    else -> {}
                }

                // The assortment badge comes from the first image whose imageSubType is
                // "assorted", and the badge is hidden when there is none.
                val badgeUrl = this.images?.find { it.imageSubType == "assorted" }?.url
                if (badgeUrl != null) {
                    val assortmentLoader =
                        ResponseHelper.getImageLoader(binding.ivAssortmentBadge, "ivAssortmentBadge")
                    ResponseHelper.enqueueImageRequest(
                        ImageRequest.Builder(binding.ivAssortmentBadge.context),
                        badgeUrl,
                        binding.ivAssortmentBadge,
                        assortmentLoader
                    )
                    binding.ivAssortmentBadge.visible()
                } else {
                    binding.ivAssortmentBadge.gone()
                }


                binding.tvDiscountPrice.text = price?.discountedStr
                binding.tvPrice.text = price?.normalStr
                binding.tvPrice.setStrikeLine()
                // The struck-through original price shows only for an in-stock product without
                // priceWill, when the second character of normalStr is a digit and normal differs
                // from discounted.
                if (attributes?.priceWill == null && !outOfStock && (('0'..'9').contains(price?.normalStr?.getOrNull(1)) && (price?.normal != price?.discounted))) binding.tvPrice.visible() else binding.tvPrice.inVisible()

                // The border turns blue whenever the basket holds any of this product, and
                // light_gray when the quantity is 0.
                binding.clBorder.setStrokeColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (qty != 0) R.color.blue else R.color.light_gray
                    )
                )


                // When salesUnitOfMeasure is "ADT" the quantity limits are used; otherwise the
                // weight limits are used. A missing maximum becomes -1 through orValue.
                var slotMinQty: Int? =
                    if (attributes?.salesUnitOfMeasure == "ADT")
                        attributes?.slotMinQty
                    else attributes?.slotMinWeight
                binding.btnBasket.setValues(
                    qty,
                    attributes?.salesUnitOfMeasure,
                    slotMinQty,
                    attributes?.stepper,
                    if (attributes?.salesUnitOfMeasure == "ADT")
                        product.attributes?.slotMaxQty.orValue(-1)
                    else attributes?.slotMaxWeight.orValue(-1)
                )

                binding.btnBasket.setState(qty)

                // The listener is replaced on each bind so it captures this product, the current
                // popup flag and the current callbacks.
                binding.btnBasket.onBasketButtonListener = (object :
                    A101BasketButton.BasketButtonListener {
                    override fun onPlusBasketClicked() {
                        if (shouldShowPopup) {
                            onProductClickListener.showPopup()
                        } else {
                            // A tap is accepted only when no product is locked, or when this
                            // product holds the lock and the button isn't loading. Taps on other
                            // rows are dropped until the runnable clears the lock.
                            if (selectedId == null || (selectedId == product.id && !binding.btnBasket.isLoading)) {
                                selectedId = product.id
                                // Removing the callback and then posting it again restarts the 500
                                // ms window with every tap.
                                basketHandler.removeCallbacks(runnable)
                                // The value is read before the step so that the change from this
                                // tap can be computed, for example 2 to 3 gives a difference of 1.
                                val previousValue = binding.btnBasket.currentValue
                                binding.btnBasket.increaseQty()
                                basketHandler.postDelayed(runnable, 500)
                                pending = true
                                if (cameToSearch) {
                                    productsAddedToCard?.invoke(selectedId,"full_search")
                                }else{
                                    productsAddedToCard?.invoke(selectedId, "")

                                }
                                // The product id, or "" when it is null, goes into both the params
                                // and the values of the tracked event.
                                val params = mapOf("urunId" to (product.id ?: ""))
                                val values = mapOf("urunId" to (product.id ?: ""))
                                AdjustHelper.trackEvent("d45isn", params, values)
                                // Only the change made by this tap is reported.
                                if (binding.btnBasket.currentValue != 0)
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

                    override fun onMinusBasketClicked() {
                        if (shouldShowPopup) {
                            onProductClickListener.showPopup()
                        } else {
                            if (selectedId == null || (selectedId == product.id && !binding.btnBasket.isLoading)) {
                                selectedId = product.id
                                basketHandler.removeCallbacks(runnable)
                                val previousValue = binding.btnBasket.currentValue
                                binding.btnBasket.decreaseQty()
                                basketHandler.postDelayed(runnable, 500)
                                pending = true
                                // Called before the check below, so it fires even when decreaseQty
                                // leaves the value as it was.
                                productsRemovedFromCard?.invoke(selectedId)
                                // Only the change made by this tap is reported, down to 0 as well.
                                if (binding.btnBasket.currentValue != previousValue) {
                                    Timber.d("onProductRemovedFromCartonProductRemovedFromCart")
                                    onProductClickListener.onProductRemovedFromCart(
                                        previousValue - binding.btnBasket.currentValue,
                                        binding.btnBasket.currentValue,
                                        product,
                                        product.price?.discounted ?: 0.0
                                    )
                                }
                            }
                        }
                    }
                })

                // A product with a null id reports "" as the clicked id.
                binding.root.setSafeOnClickListener {
                    onProductClickListener.onProductClicked(id ?: "")
                }
            }
        }

        /**
         * Shows the out-of-stock button in place of the basket and both prices, or the other way
         * round. Hidden views stay invisible and keep their layout space; bindData later sets
         * tvPrice's visibility again with its own rule.
         */
        private fun setOutOfStockVisible(visible: Boolean) {
            binding.btnOutOfStock.visibleInvisibleIf(visible)
            binding.btnBasket.visibleInvisibleIf(!visible)
            binding.tvPrice.visibleInvisibleIf(!visible)
            binding.tvDiscountPrice.visibleInvisibleIf(!visible)

        }
    }
}
