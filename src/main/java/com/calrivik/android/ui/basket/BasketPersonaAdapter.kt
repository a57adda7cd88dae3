/*
 * Shows a horizontal basket list of persona products: each row gets its product and the quantity
 * looked up in a basket map by product id, and the user can change that quantity with a stepper
 * button. Quantity taps are debounced per holder. Each tap cancels the holder's pending runnable,
 * changes the button value, reports the difference at once, and reposts the runnable 500 ms later.
 * The runnable then commits the final value through setItem. A companion-level selectedId lets
 * only one product be edited at a time until setItems clears it, and a pending commit is flushed
 * before a holder is rebound.
 */
package com.calrivik.android.ui.basket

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
import com.calrivik.android.ui.component.A101BasketButton
import java.util.HashMap
import java.util.Locale

class BasketPersonaAdapter(private val onProductClickListener: OnProductClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by every bind; when true, taps from a default-store, address-less or logged-out session
     * open the popup instead of changing quantity.
     */
    var shouldShowPopup: Boolean = false
    var productsAddedToCart: ((String, String) -> Unit)? = null
    var productsRemovedFromCart: ((String) -> Unit)? = null
    /**
     * Replaced wholesale by setItems; positions index straight into this list.
     */
    private var products: List<Product> = mutableListOf()
    /**
     * Product id to basket quantity; ids absent from the map bind as quantity 0.
     */
    private var basketMap: HashMap<String, Int> = hashMapOf()
    /**
     * One main-looper Handler shared by all holders; each holder removes only its own runnable, so
     * debounces of different rows never cancel each other.
     */
    private val basketHandler = Handler(Looper.getMainLooper())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductsViewHolder) {
            // A product with a null id is looked up under the key "", and a missing entry gives 0.
            holder.bindData(products[position], basketMap[products[position].id ?: ""] ?: 0, shouldShowPopup)
        }
    }

    override fun getItemCount(): Int = products.size

    /**
     * Stores the caller's list and map references as they are, then clears selectedId so any
     * product can be edited again; a full refresh follows because no diffing is done.
     */
    fun setItems(productList: List<Product>, basketMap: HashMap<String, Int>) {
        this.basketMap = basketMap
        products = productList
        selectedId = null
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored; every row is a ProductsViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder {
        val binding = ItemBasketPersonaProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductsViewHolder(binding, basketHandler, onProductClickListener)
    }

    interface OnProductClickListener {
        fun onPersonaProductAddedToCart(
            differenceValue: Int,
            currentValue: Int,
            product: Product?,
            price: Double,
            assortedProduct: Boolean?
        )

        fun onPersonaProductRemovedFromCart(
            differenceValue: Int,
            currentValue: Int,
            product: Product?,
            price: Double
        )

        fun onPersonaProductClicked(productId: String, recommendedCode: String? = null)
        fun onPersonaProductBasketClicked(productId: String, qty: Int)
        fun showPopup()
        fun onBasketChanging(isChanging: Boolean)
        /**
         * Called by the debounced runnable with the stepper's final value once taps have stopped
         * for 500 ms.
         */
        fun setItem(productId: String, qty: Int, recommendedCode: String?)
    }

    class ProductsViewHolder(
        private val binding: ItemBasketPersonaProductBinding,
        private val basketHandler: Handler,
        private val onProductClickListener: OnProductClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        var product: Product? = null
        /**
         * True between a tap and the run of its runnable, so bindData knows a commit is still owed
         * to the previous product.
         */
        private var pending = false
        /**
         * product?.apply returns the product, so onBasketChanging(false) is only sent when a
         * product was bound; a bound product with a null id throws at id!!.
         */
        private val runnable = Runnable {
            pending = false
            product?.apply {
                onProductClickListener.setItem(
                    id!!, binding.itemProduct.btnBasket.currentValue, null
                )
            }?.let {
                onProductClickListener.onBasketChanging(
                    false
                )
            }
        }

        fun bindData(product: Product, qty: Int, shouldShowPopup: Boolean) = with(binding.itemProduct) {
            // The flush must run before product is reassigned below, or the old row's quantity
            // would be committed under the new product.
            if (pending) {
                basketHandler.removeCallbacks(runnable)
                runnable.run()
            }
            this@ProductsViewHolder.product = product
            // Equal formatted prices mean no visible discount. Then red is used only for promotion
            // code "Z120" and dark black otherwise; differing prices are always red.
            val color = if (product.price?.normalStr.toString() == product.price?.discountedStr
                    .toString()
            ) {
                val isOver10 = product.promotion?.code == "Z120"
                when {
                    isOver10 -> R.color.red
                    else -> R.color.dark_black
                }
            } else R.color.red

            tvDiscountPrice.contentDescription =
                product.attributes?.name + " indirimli fiyatı"
            tvPrice.contentDescription = product.attributes?.name + " fiyatı"
            tvPrice.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.dark_black
                )
            )
            tvDiscountPrice.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, color
                )
            )
            tvTitle.text = product.attributes?.name
            tvTitle.contentDescription = product.attributes?.name
            // Uses the first image whose type is "product", case-insensitively; with none, the
            // empty URL makes Coil show the placeholder drawables.
            val imageUrl = product.images
                ?.firstOrNull { it?.imageType?.lowercase(Locale.ROOT) == "product" }?.url.orEmpty()
            ivIcon.contentDescription = product.attributes?.name + " g\u00F6rseli"

            ivIcon.load(imageUrl) {
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
                fallback(R.drawable.ic_placeholder)
            }

            // Every space becomes a line break, and the text from the first break to the end is
            // shrunk to 6 dp inside a 10 dp label. For example, "25% OFF" becomes "25%\nOFF" with
            // the span covering indices 3 to 7.
            product.price?.discountRateStr.let {
                if (!it.isNullOrEmpty()) {
                    val spannable = SpannableString(it.replace(" ", "\n"))
                    val startIndex = spannable.indexOf("\n")
                    if (startIndex != -1) {
                        spannable.setSpan(
                            AbsoluteSizeSpan(6.dpToPx()),
                            startIndex,
                            spannable.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    discountRateCard.discountRate.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        10.dpToPx().toFloat()
                    )
                    discountRateCard.discountRate.text = spannable
                    discountRateCard.root.visible()
                } else {
                    discountRateCard.root.gone()
                }
            }
            // With no badge URL the badge is hidden with inVisible rather than gone.
            if (product.promotion?.imageURL != null) {
                productBadge.visible()
                productBadge.load(product.promotion.imageURL)
            } else productBadge.inVisible()
            // Clearing first keeps recycled holders from stacking badges from earlier products.
            llPromotionBadge.removeAllViews()
            val code = DiscountCodeSlot.fromCode(product.promotion?.code)
            when (code) {
                DiscountCodeSlot.OVER_THAN_10 -> {
                    llPromotionBadge.addOverThan10Card(product)
                }

                DiscountCodeSlot.BUY_MORE_PAY_LESS -> {
                    if (llPromotionBadge.childCount == 0) {
                        llPromotionBadge.buyMorePayLess(product)
                        // A second buyMorePayLess card is added, with the flag set to true, only
                        // when an alternative promotion exists.
                        if (product.alternativePromotion != null) {
                            llPromotionBadge.buyMorePayLess(product, true)
                        }
                    }
                }

                else -> Unit
            }
            tvDiscountPrice.text = product.price?.discountedStr
            tvPrice.text = product.price?.normalStr
            tvPrice.setStrikeLine()
            // The struck-through price shows only when the second character of its text is a digit
            // and the raw normal and discounted prices differ. For example, "x12" passes the digit
            // test; a string shorter than two characters gives null, which is not in the range, so
            // the price is hidden.
            if (product.price?.normalStr?.getOrNull(1) in '0'..'9' && product.price?.normal != product.price?.discounted) tvPrice.visible() else tvPrice.inVisible()
            // The border marks whether the product is already in the basket: light gray for
            // quantity 0, blue otherwise.
            clBorder.setStrokeColor(
                ContextCompat.getColor(
                    binding.root.context, if (qty == 0) {
                        R.color.light_gray
                    } else {
                        R.color.blue
                    }
                )
            )
            // Unit "ADT" takes the quantity limits and any other unit takes the weight limits; the
            // max goes through orValue(-1) before being handed to the button.
            val minValue = if (product.attributes?.salesUnitOfMeasure == "ADT") product.attributes?.slotMinQty else product.attributes?.slotMinWeight
            val stepperValue = product.attributes?.stepper
            val maxValue = if (product.attributes?.salesUnitOfMeasure == "ADT") product.attributes?.slotMaxQty.orValue(-1) else product.attributes?.slotMaxWeight.orValue(
                -1
            )
            btnBasket.setValues(
                qty,
                product.attributes?.salesUnitOfMeasure,
                minValue,
                stepperValue,
                maxValue
            )
            // The listener is replaced on every bind, so its closures always capture the product
            // currently bound to this holder.
            binding.itemProduct.btnBasket.setState(qty)
            binding.itemProduct.btnBasket.onBasketButtonListener = (object :
                A101BasketButton.BasketButtonListener {
                override fun onMinusBasketClicked() {
                    // The popup check returns before selectedId or the quantity is touched, so a
                    // blocked tap leaves no pending commit.
                    if (shouldShowPopup && (Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn())) {
                        onProductClickListener.showPopup()
                        return
                    }
                    // A tap is accepted when no product is selected, or when this product is
                    // selected and its button is not loading; taps on other rows are dropped until
                    // selectedId is cleared.
                    if (selectedId == null || (selectedId == product.id && !binding.itemProduct.btnBasket.isLoading)
                    ) {
                        selectedId = product.id
                        basketHandler.removeCallbacks(runnable)
                        // previousValue is read before decreaseQty so the reported difference
                        // covers only this tap. For example, 3 down to 2 reports difference 1 with
                        // current value 2.
                        val previousValue = binding.itemProduct.btnBasket.currentValue
                        binding.itemProduct.btnBasket.decreaseQty()
                        // Reposting after removeCallbacks restarts the 500 ms window on each tap,
                        // so quick taps end in a single setItem.
                        basketHandler.postDelayed(runnable, 500)
                        pending = true
                        if (binding.itemProduct.btnBasket.currentValue != previousValue) {
                            // Only the change made by this tap is reported, down to 0 as well.
                            onProductClickListener.onPersonaProductRemovedFromCart(
                                (previousValue - binding.itemProduct.btnBasket.currentValue),
                                binding.itemProduct.btnBasket.currentValue,
                                product,
                                product.price?.discounted ?: 0.0
                            )
                        }
                    }
                }

                override fun onPlusBasketClicked() {
                    if (shouldShowPopup && (Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn())) {
                        onProductClickListener.showPopup()
                        return
                    }
                    if (selectedId == null || (selectedId == product.id && !binding.itemProduct.btnBasket.isLoading)
                    ) {
                        selectedId = product.id
                        basketHandler.removeCallbacks(runnable)
                        val previousValue = binding.itemProduct.btnBasket.currentValue
                        binding.itemProduct.btnBasket.increaseQty()
                        basketHandler.postDelayed(runnable, 500)
                        pending = true
                        // Sent on every accepted plus tap before the add is reported, with the
                        // product id ("" if null) in both maps.
                        AdjustHelper.trackEvent(
                            "d45isn",
                            mapOf("urunId" to (product.id ?: "")),
                            mapOf("urunId" to (product.id ?: ""))
                        )
                        // The difference is measured against the value read before increaseQty.
                        // For example, 2 up to 3 reports difference 1 with current value 3.
                        if (binding.itemProduct.btnBasket.currentValue != 0) {
                            // Only the change made by this tap is reported.
                            onProductClickListener.onPersonaProductAddedToCart(
                                (binding.itemProduct.btnBasket.currentValue - previousValue),
                                binding.itemProduct.btnBasket.currentValue,
                                product,
                                product.price?.discounted ?: 0.0,
                                product.attributes?.assortedProduct
                            )
                        }
                    }
                }
            }
            )
            // Opens the product with an empty id when it has none, passing along its
            // recommendedCode.
            binding.root.setSafeOnClickListener {
                onProductClickListener.onPersonaProductClicked(product.id ?: "", product.recommendedCode)
            }
        }
    }

    /**
     * Being in the companion, selectedId is shared by every instance of this adapter, not just one
     * list.
     */
    companion object {
        // Product whose basket change is pending; changes to other products are ignored meanwhile.
        var selectedId: String? = null
    }
}
