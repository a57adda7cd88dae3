/*
 * Lists discounted products, each with a basket quantity stepper. setProductsWithBasket stores the
 * products and a map of product id to quantity. onBindViewHolder looks up each row's quantity and
 * passes it to ProductsViewHolder.bindData, which draws prices, badges and the stepper. A plus or
 * minus tap changes the stepper at once and reports the difference, but the setItem call waits on
 * a shared main-thread handler for 500 ms, so quick taps become one call. The static selectedId
 * allows stepper changes on only one product until that delayed call runs.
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
import com.calrivik.android.databinding.ItemBasketDiscountAreaBinding
import com.calrivik.android.ui.component.A101BasketButton.BasketButtonListener
import timber.log.Timber
import java.util.Locale

/**
 * Built with the host's listener, which it gives to every view holder it creates.
 */
class BasketSpecialDiscountAdapter(private val onProductClickListener: OnProductClickListener) :
    RecyclerView.Adapter<BasketSpecialDiscountAdapter.ProductsViewHolder>() {

    companion object {
        /**
         * Id of the product whose delayed setItem has not run yet; null means no product holds the
         * lock. It lives in the companion object, so every holder and every instance of this
         * adapter shares one value. Taps on any other product are ignored while it is set.
         */
        var selectedId: String? = null
    }

    /**
     * Passed to each holder only when that holder is bound. A change therefore reaches rows
     * already on screen only after they are bound again.
     */
    var shouldShowPopup: Boolean = false
    private var products: List<Product> = ArrayList()
    /**
     * Quantity per product id; onBindViewHolder uses 0 when a product has no entry.
     */
    private var basketMap: HashMap<String, Int> = HashMap()
    /**
     * One handler on the main looper for all holders, so each delayed setItem runs on the UI
     * thread.
     */
    private val basketHandler = Handler(Looper.getMainLooper())

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Clears selectedId so a lock left by the old list cannot block taps on the new one.
     * notifyDataSetChanged rebinds every visible row, and bindData first sends any change still
     * waiting in that holder.
     */
    fun setProductsWithBasket(list: List<Product>, basketMap: HashMap<String, Int>) {
        this.products = list
        selectedId = null
        this.basketMap = basketMap
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {
        val product = products[position]
        val pairqty = basketMap[products[position].id.orEmpty()]
        holder.bindData(product, pairqty ?: 0,  shouldShowPopup)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ProductsViewHolder(
            ItemBasketDiscountAreaBinding.inflate(
                layoutInflater,
                parent,
                false
            ), basketHandler, onProductClickListener
        )
    }

    class ProductsViewHolder(
        private val binding: ItemBasketDiscountAreaBinding,
        private val handler: Handler,
        private val listener: OnProductClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private var product: Product? = null
        /**
         * True from the moment a tap posts the runnable until the runnable runs.
         */
        private var pending = false

        /**
         * Sends the stepper's final value for the product this holder shows, then clears the flag
         * and the shared lock. It reads product when it runs, not when it was posted.
         */
        private val runnable = Runnable {
            pending = false
            selectedId = null
            listener.setItem(
                product!!.id.orEmpty(),
                binding.btnBasket.currentValue!!,
                product?.promotion?.code
            )
        }

        fun bindData(
            product: Product,
            qty: Int,
            shouldShowPopup: Boolean
        ) {
            // A change still waiting for its delay is sent for the product it was made on.
            if (pending) {
                handler.removeCallbacks(runnable)
                // Must run before product is replaced below, because the runnable reads
                // this.product and the stepper's current value.
                runnable.run()
            }
            this.product = product
            // Compares the price strings. If they are equal, the price is red only for promotion
            // code Z120 and dark otherwise; any difference makes it red. For example "10,00"
            // against "8,00" gives red.
            var priceTextColor = if("${product.price?.normalStr}" ==  "${product.price?.discountedStr}"){
                if(product.promotion?.code == "Z120") R.color.red else R.color.dark_black
            }else{
                R.color.red
            }

            binding.tvDiscountPrice.contentDescription = "${product.attributes?.name} indirimli fiyatı"
            binding.tvPrice.contentDescription = "${product.attributes?.name} fiyatı"

            binding.tvPrice.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_black))
            binding.tvDiscountPrice.setTextColor(ContextCompat.getColor(binding.root.context, priceTextColor))

            binding.tvTitle.text = product.attributes?.name
            binding.tvTitle.contentDescription = product.attributes?.name
            // Takes the first image whose type, in lower case, is "product". The placeholder
            // drawable is set for the loading, error and fallback states.
            val imageUrl = product.images?.filter { it.imageType?.lowercase(Locale.ROOT) == "product" }
                ?.getOrNull(0)?.url.orEmpty()
            binding.ivIcon.contentDescription = "${product.attributes?.name} görseli"
            binding.ivIcon.load(imageUrl) {
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
                fallback(R.drawable.ic_placeholder)
            }
            val discountRate1 = product.price?.discountRateStr
            if (discountRate1 != null && discountRate1.isNotEmpty()) {
                // Each space becomes a line break. Everything from the first break to the end is
                // set to 6dp, and the rest uses the 10dp text size set below. For example "25 OFF"
                // shows "25" at 10dp with "OFF" under it at 6dp.
                val spannable = SpannableString(discountRate1.replace(" ", "\n"))
                val start = spannable.indexOf("\n")
                // The smaller size applies only when the text contains a space.
                if (start != -1) {
                    spannable.setSpan(
                        AbsoluteSizeSpan(6.dpToPx()),
                        start,
                        spannable.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                binding.discountRateCard.discountRate.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    10.dpToPx().toFloat()
                )
                binding.discountRateCard.discountRate.text = spannable
                binding.discountRateCard.root.visible()

            } else {
                binding.discountRateCard.root.gone()
            }
            // inVisible is used instead of gone, so the badge keeps its space in the layout.
            if (product.promotion?.imageURL != null) {
                binding.productBadge.visible()
                binding.productBadge.load(product.promotion?.imageURL)
            } else {
                binding.productBadge.inVisible()
            }

            // Badges from an earlier bind of this recycled holder are removed before new ones are
            // added.
            binding.llPromotionBadge.removeAllViews()
            val slot = DiscountCodeSlot.fromCode(product.promotion?.code)
            when (slot) {
                DiscountCodeSlot.OVER_THAN_10 -> {
                    binding.llPromotionBadge.addOverThan10Card(product!!)
                }

                // Adds one card, and a second one for the alternative promotion when the product
                // has one.
                DiscountCodeSlot.BUY_MORE_PAY_LESS -> {
                    if (binding.llPromotionBadge.childCount == 0) {
                        binding.llPromotionBadge.buyMorePayLess(product!!)
                        if (product?.alternativePromotion != null) {
                            binding.llPromotionBadge.buyMorePayLess(product!!, true)
                        }
                    }
                }

                else -> Unit
            }

            binding.tvDiscountPrice.text = product.price?.discountedStr
            binding.tvPrice.text = product.price?.normalStr
            binding.tvPrice.setStrikeLine()
            // The struck-through old price shows only if the second character of normalStr is a
            // digit and the normal and discounted values differ. A string shorter than two
            // characters hides it.
            if (product.price?.normalStr?.getOrNull(1) in '0'..'9' && product.price?.normal != product.price?.discounted) {
                binding.tvPrice.visible()
            } else {
                binding.tvPrice.inVisible()
            }

            // A blue border marks a product that is already in the basket.
            binding.clBorder.setStrokeColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (qty != 0) R.color.blue
                    else R.color.light_gray
                )
            )
            // For the "ADT" unit the stepper uses count limits; for any other unit it uses weight
            // limits. A missing maximum becomes -1.
            val slotMinQty =
                if (product?.attributes?.salesUnitOfMeasure == "ADT")
                    product?.attributes?.slotMinQty else product?.attributes?.slotMinWeight
            val stepQuantity = product?.attributes?.stepper
            val slotMaxQty = if (product?.attributes?.salesUnitOfMeasure == "ADT")
                product?.attributes?.slotMaxQty.orValue(-1) else product?.attributes?.slotMaxWeight.orValue(-1)
            binding.btnBasket.setValues(
                qty,
                product.attributes?.salesUnitOfMeasure,
                slotMinQty,
                stepQuantity,
                slotMaxQty
            )
            binding.btnBasket.setState(qty)


            // Replaced on every bind, so the stepper always acts on the product and the
            // shouldShowPopup value from the latest bind.
            binding.btnBasket.onBasketButtonListener = (object : BasketButtonListener {
                override fun onPlusBasketClicked() {
                    if (shouldShowPopup && (Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn())){
                        listener.showPopup()
                        return
                    }
                    // Goes on when no product holds the lock. If another product holds it, or the
                    // stepper is loading, the tap is dropped. A tap on the locked product goes on
                    // unless the stepper is loading.
                    if (selectedId == null) {
                    } else if (selectedId != product!!.id || binding.btnBasket.isLoading) {
                        return
                    }
                    selectedId = product!!.id
                    // Removing and posting again restarts the delay on every tap. Three taps 200
                    // ms apart send a single setItem about 500 ms after the last tap, carrying the
                    // final value.
                    handler.removeCallbacks(runnable)
                    val previousValue = binding.btnBasket.currentValue
                    binding.btnBasket.increaseQty()
                    handler.postDelayed(runnable, 500L)
                    pending = true

                    AdjustHelper.trackEvent(
                        "ADJUST_EVENT_TOKEN",
                        mapOf("urunId" to product?.id.orEmpty()),
                        mapOf("urunId" to product?.id.orEmpty())
                    )

                    // Only the change made by this tap is reported.
                    if (binding.btnBasket.currentValue != 0) {
                        // The difference is this tap's change. For example, going from 2 to 3
                        // reports 1 with a current value of 3.
                        listener.onProductAddedToCart(
                            binding.btnBasket.currentValue - previousValue,
                            binding.btnBasket.currentValue!!,
                            product,
                            product.price?.discounted ?: 0.0,
                            product.attributes?.assortedProduct
                        )
                    }
                }

                override fun onMinusBasketClicked() {
                    if (shouldShowPopup && (Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn())){
                        listener.showPopup()
                        return
                    }
                    if (selectedId == null) {
                    } else if (selectedId != product!!.id || binding.btnBasket.isLoading) {
                        return
                    }
                    selectedId = product!!.id
                    // Restarts the same 500 ms delay as a plus tap, so plus and minus taps
                    // together still end in one setItem.
                    handler.removeCallbacks(runnable)
                    val previousValue = binding.btnBasket.currentValue
                    binding.btnBasket.decreaseQty()
                    handler.postDelayed(runnable, 500L)
                    pending = true
                    // The report is skipped if the quantity did not change. The runnable still sends
                    // setItem with 0.
                    if (binding.btnBasket.currentValue != previousValue) {
                        Timber.d("onProductRemovedFromCartonProductRemovedFromCart")
                        // The amount removed is the previous value minus the new one. For example,
                        // going from 3 to 2 reports 1 with a current value of 2.
                        listener.onProductRemovedFromCart(
                            previousValue - binding.btnBasket.currentValue!!,
                            binding.btnBasket.currentValue!!,
                            product,
                            product.price?.discounted ?: 0.0
                        )
                    }
                }
            })

            // Tapping the row, rather than the stepper, passes the product id and its promotion
            // code to the host.
            binding.root.setSafeOnClickListener {
                listener.onProductClicked(product?.id.orEmpty(), product?.promotion?.code)
            }

        }
    }

    /**
     * Implemented by the host. This adapter calls onProductClicked, setItem, onProductAddedToCart,
     * onProductRemovedFromCart and showPopup.
     */
    interface OnProductClickListener {
        /**
         * Called when a product is clicked
         *
         * @param productId the clicked product id
         * @param recommendedCode code passed along with the clicked product, if any
         */
        fun onProductClicked(productId: String, recommendedCode: String?)

        /**
         * Called when the basket button of a product is clicked
         *
         * @param productId the product id who triggered the qty change
         * @param qty current qty of the product
         */
        fun onProductBasketClicked(productId: String, qty: Int)

        /**
         * Updates the basket item after the qty change delay
         *
         * @param productId the product id who triggered the qty change
         * @param qty current qty of the product
         * @param recommendedCode promotion code of the product, if any
         */
        fun setItem(productId: String, qty: Int, recommendedCode: String?)


        /**
         * A product added to the basket
         *
         * @param differenceValue current qty value minus the previous qty value
         * @param currentValue current basket qty value
         * @param product the product added item
         * @param price discounted price of the product
         * @param assortedProduct flag for assorted products
         */
        fun onProductAddedToCart(
            differenceValue: Int,
            currentValue: Int,
            product: Product?,
            price: Double,
            assortedProduct: Boolean? = false
        )


        /**
         * A product removed to from the basket
         *
         * @param differenceValue previous qty value minus the current qty value
         * @param currentValue current basket qty value
         * @param product the product added item
         * @param price discounted price of the product
         */
        fun onProductRemovedFromCart(
            differenceValue: Int,
            currentValue: Int,
            product: Product?,
            price: Double
        )

        /**
         * Show popup for transaction alert
         */
        fun showPopup()

        fun onBasketChanging(isChanging: Boolean)
    }
}
