/*
 * Shows a vertical product list grouped by subcategory. A recommendation header always sits at
 * adapter position 0, followed by a title row for each subcategory and then its product rows.
 * setData flattens the subcategories into one tagged item list, so every adapter position after 0
 * maps to items[position - 1], and it records where each title sits so scrolling code can convert
 * between subcategory indexes and positions. Each product row owns a basket button whose taps are
 * debounced on a shared main-thread Handler and reported later as a final quantity, while each
 * tap's difference is reported at once. The companion selectedId, shared by every holder, lets
 * only one product's quantity be edited until its delayed report runs.
 */
package com.calrivik.android.ui.productlist

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.calrivik.android.R
import com.calrivik.android.common.extensions.addOverThan10Card
import com.calrivik.android.common.extensions.buyMorePayLess
import com.calrivik.android.common.extensions.changeDrawableColor
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.inVisible
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orValue
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.setStrikeLine
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleInvisibleIf
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.DiscountCodeSlot
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.SubCategory
import com.calrivik.android.databinding.ItemProductBinding
import com.calrivik.android.databinding.ItemSubCategoryTitleBinding
import com.calrivik.android.ui.basket.BasketSpecialDiscountAdapter
import com.calrivik.android.ui.component.A101BasketButton
import com.calrivik.android.ui.component.PersonaRecommendationComponent

/**
 * The product listener is handed to every product row, while the basket-discount listener is only
 * used to initialize the header component's inner adapter.
 */
class SubCategoryVerticalAdapter(
    private val onProductClickListener: OnProductClickListener,
    private val listener: BasketSpecialDiscountAdapter.OnProductClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One Handler on the main looper is shared by every product row; each row posts and removes
     * only its own Runnable, so rows never cancel each other's delayed basket reports.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Flattened rows in display order: TITLE entries carry the subcategory name as a String and
     * PRODUCT entries carry a Product, and the bind code casts on that basis.
     */
    private var items: ArrayList<ProductHolderModel<*>> = arrayListOf()

    /**
     * Maps product id to basket quantity; a product missing from the map is bound with quantity 0.
     */
    private var basketMap = hashMapOf<String, Int>()
    /**
     * With a first subcategory of three products followed by a second subcategory, this holds 1
     * and 5, which are also the adapter positions of the two title rows because the header shifts
     * every row by one.
     */
    private val categoryStartIndexes = arrayListOf<Int>() // which index of the item list title starts at
    private var subCategories: List<SubCategory> = emptyList()

    /**
     * The header is hidden while this list is empty or the title is null.
     */
    private var recoProducts: List<Product> = emptyList()
    private var recoTitle: String? = null

    class HeaderViewHolder(val component: PersonaRecommendationComponent) : RecyclerView.ViewHolder(component)

    /**
     * Forwarded to every product row on bind and invoked on each accepted plus tap with the
     * product id and an empty string, before the debounce delay ends.
     */
    var productsAddedToCart: ((String?, String) -> Unit)? = null
    var productsRemovedFromCart: ((String?) -> Unit)? = null

    /**
     * The extra position is the header, so an empty item list still yields one row.
     */
    override fun getItemCount() = items.size + 1

    /**
     * Position 0 is always the header; every later position reads the tag of items[position - 1].
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                SubCategoryViewType.HEADER.ordinal
            }

            items[position - 1].type == SubCategoryViewType.TITLE -> {
                SubCategoryViewType.TITLE.ordinal
            }

            else -> {
                SubCategoryViewType.PRODUCT.ordinal
            }
        }
    }

    /**
     * Gives the same answer as getItemViewType for title rows: position 0 is never a title, and a
     * position beyond the item count throws from the list lookup.
     */
    fun isViewTypeTitle(position: Int): Boolean {
        return when {
            position == 0 -> {
                false
            }

            items[position - 1].type == SubCategoryViewType.TITLE -> {
                true
            }

            else -> {
                false
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is HeaderViewHolder -> {
                ViewCompat.setNestedScrollingEnabled(holder.component, true)

                val component = holder.component
                // When shown, the header gets the current basketMap, so its products show the same
                // quantities as the rows below.
                if (recoTitle.isNotNull().not() || recoProducts.isNotEmpty().not()) {
                    component.gone()
                } else {
                    component.setTitle(recoTitle.orEmpty())
                    component.setCenterAlignedTitle(true)
                    component.setFixedSize()
                    component.setProductList(recoProducts, basketMap)
                    component.visible()
                }
            }

            is TitleViewHolder -> {
                // Title entries store the plain subcategory name, so this cast matches what
                // setData adds.
                holder.bindData((items[position - 1].item as String))
            }

            is ProductsViewHolder -> {
                // A product with a null id is looked up under the empty-string key, and a missing
                // key gives quantity 0.
                holder.bindData(
                    (items[position - 1].item as Product),
                    basketMap[(items[position - 1].item as Product).id ?: ""] ?: 0,
                    subCategories,
                    productsAddedToCart,
                    productsRemovedFromCart
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than HEADER or PRODUCT falls through to a title holder.
        return when (viewType) {
            SubCategoryViewType.HEADER.ordinal -> {
                val component = PersonaRecommendationComponent(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(0, dpToPx(16), 0, 0)
                }
                // The inner adapter is set up only once per component, using the basket-discount
                // listener from the constructor.
                if (component.isAdapterInitialized().not()) {
                    component.initAdapter(listener)
                }
                HeaderViewHolder(component)
            }
            SubCategoryViewType.PRODUCT.ordinal -> {
                // Every product holder receives the same Handler, so all debounced basket reports
                // run on the main thread.
                ProductsViewHolder(
                    ItemProductBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), handler, onProductClickListener
                )
            }

            else -> {
               TitleViewHolder(
                    ItemSubCategoryTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Rebuilds the whole list: for each subcategory a TITLE entry, then one PRODUCT entry per
     * product, while categoryStartIndexes receives the list size right after the title is added. A
     * subcategory with null products still gets its title and start index.
     */
    fun setData(
        subCategoryList: List<SubCategory>,
        basketMap: HashMap<String, Int>
    ) {
        subCategories = subCategoryList
        categoryStartIndexes.clear()
        val list = arrayListOf<ProductHolderModel<*>>()
        subCategoryList.forEach { subCategoryModel ->
            list.add(
                ProductHolderModel(
                    SubCategoryViewType.TITLE,
                    subCategoryModel.name
                )
            )
            categoryStartIndexes.add(list.size)
            subCategoryModel.products?.forEach {
                list.add(
                    ProductHolderModel(
                        SubCategoryViewType.PRODUCT,
                        it
                    )
                )

            }
        }
        // The caller's map object itself is kept, so later changes to it show up at the next bind.
        this.basketMap = basketMap
        items = list
        // Clearing the shared selection lets any row take basket taps again; notifyDataSetChanged
        // rebinds the rows, and a row with a pending change flushes it in bindData.
        selectedId = null
        notifyDataSetChanged()
    }

    /**
     * Binds one product card and turns basket button taps into immediate per-tap callbacks plus
     * one delayed final-quantity report.
     */
    class ProductsViewHolder(
        val binding: ItemProductBinding,
        private val basketHandler: Handler,
        val onProductClickListener: OnProductClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The product the row is currently bound to. The delayed runnable reads it, which is why
         * it is reassigned only after a pending report has been flushed.
         */
        private var product: Product? = null
        /**
         * True from an accepted tap until the delayed runnable runs, so a rebind knows a report is
         * still owed.
         */
        private var pending = false

        /**
         * Runs 500 ms after the last tap and sends the button's quantity for the bound product.
         */
        private val runnable = Runnable {
            pending = false
            // Clearing the shared selection here is what lets other rows accept taps again.
            selectedId = null
            onProductClickListener.onProductBasketClicked(product?.id.orEmpty(), binding.btnBasket.currentValue)
        }

        fun bindData(
            product: Product,
            quantity: Int,
            subCategoryList: List<SubCategory>,
            productsAddedToCart: ((String?, String) -> Unit)?,
            productsRemovedFromCart: ((String?) -> Unit)?
        ) = with(binding) {
            // A change still waiting for its delay is sent for the product it was made on.
            if (pending) {
                basketHandler.removeCallbacks(runnable)
                // Running it now sends the previous product's id with the button's current value
                // before the views are rebound for the new product.
                runnable.run()
            }
            this@ProductsViewHolder.product = product

            // A null stock counts as in stock; only an exact 0 marks the product out of stock.
            val outOfStock = if (product.stock == 0) 1 else 0

            // The priceWill cases are checked before the stock, so a product with priceWill set
            // shows that button even at stock 0. With a message, the message is shown at size 8 on
            // blue; without one, a fixed stock text is shown at size 12 on blue gray.
            if (product.attributes?.priceWill != null && product.attributes?.priceWillMessage != null) {
                setOutOfStockVisible(true)
                binding.btnOutOfStock.setButtonText(product.attributes?.priceWillMessage)
                binding.btnOutOfStock.updateTextSize(8)
                binding.btnOutOfStock.updateMaxLines(2)
                binding.btnOutOfStock.setBackground(
                    binding.btnOutOfStock.background.changeDrawableColor(
                        ContextCompat.getColor(itemView.context, R.color.blue)
                    )
                )
            } else {
                if (product.attributes?.priceWill != null) {
                    setOutOfStockVisible(true)
                    binding.btnOutOfStock.setButtonText(itemView.context.getString(R.string.stock_will_come))
                    binding.btnOutOfStock.updateTextSize(12)
                    binding.btnOutOfStock.updateMaxLines(2)
                    binding.btnOutOfStock.setBackground(
                        binding.btnOutOfStock.background.changeDrawableColor(
                            ContextCompat.getColor(itemView.context, R.color.blue_gray)
                        )
                    )
                } else if (outOfStock == 1) {
                    setOutOfStockVisible(true)
                    binding.btnOutOfStock.setButtonText(itemView.context.getString(R.string.not_in_stock))
                    binding.btnOutOfStock.updateTextSize(12)
                    binding.btnOutOfStock.updateMaxLines(1)
                    binding.btnOutOfStock.setBackground(
                        binding.btnOutOfStock.background.changeDrawableColor(
                            ContextCompat.getColor(itemView.context, R.color.blue_gray)
                        )
                    )

                } else {
                    setOutOfStockVisible(false)
                }
            }
            // Bind product data to views
            tvTitle.text = product.attributes?.name
            tvTitle.contentDescription = product.attributes?.name
            // The discounted price turns red when its display string differs from the normal price
            // string; otherwise it stays dark like the normal price.
            val discountTextColor =
                if (product.price?.normalStr == product.price?.discountedStr) R.color.dark_black else R.color.red
            tvPrice.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.dark_black
                )
            )
            tvDiscountPrice.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    discountTextColor
                )
            )

            // Uses the first image whose type is product; with none, an empty URL is passed and
            // the placeholder drawables apply.
            val imageUrl = product.images
                ?.filter { it.imageType == "product" }
                ?.getOrNull(0)?.url

            ivIcon.apply {
                val coil = ResponseHelper.getImageLoader(this, "ivIcon")
                val request = ResponseHelper.configureImageRequest(
                    ImageRequest.Builder(context),
                    imageUrl.orEmpty(),
                    ivIcon,
                    R.drawable.ic_placeholder,
                    R.drawable.ic_placeholder
                )
                request.fallback(R.drawable.ic_placeholder)
                coil.enqueue(request.build())
            }
            // The struck-through original price is shown only when it differs from the discounted
            // price, and never beside the out-of-stock button.
            binding.tvPrice.visibleInvisibleIf(binding.btnOutOfStock.isVisible.not() && product.price?.normal != product.price?.discounted)
            binding.tvDiscountPrice.text = product.price?.discountedStr
            tvDiscountPrice.contentDescription = product.price?.discountedStr
            binding.tvPrice.text = product.price?.normalStr
            binding.tvPrice.setStrikeLine()
            // A blue border marks a product already in the basket; a quantity of 0 gives light
            // gray.
            binding.clBorder.setStrokeColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (quantity != 0) R.color.blue else R.color.light_gray
                )
            )
            // The minimum step and the maximum come from the quantity slots when the unit of
            // measure is "ADT" and from the weight slots otherwise; a missing maximum becomes -1.
            val step = if (product.attributes?.salesUnitOfMeasure == "ADT") {
                product.attributes?.slotMinQty
            } else {
                product.attributes?.slotMinWeight
            }
            val increase = product.attributes?.stepper
            val type: String? = product.attributes?.salesUnitOfMeasure
            val max =
                if (product.attributes?.salesUnitOfMeasure == "ADT") product.attributes?.slotMaxQty.orValue(
                    -1
                ) else product.attributes?.slotMaxWeight.orValue(-1)

            binding.btnBasket.setValues(
                quantity,
                type,
                step,
                increase,
                max,
                productName = product.attributes?.name.orEmpty()
            )
            binding.btnBasket.setState(quantity)

            //Firabase
            val productId = product.id ?: ""
            // Both scans walk every product of every subcategory on each bind and keep the last
            // match, so a product listed in two subcategories reports the later one. The name
            // comes from the matching product's first category and the id from the subcategory
            // that contains it; with no match, both stay empty.
            var categoryNameFirabase = ""
            subCategoryList.forEach { subCategory ->
                subCategory.products?.forEach { subCategoryProduct ->
                    val categories = subCategoryProduct.categories
                    if (subCategoryProduct.id == productId && !categories.isNullOrEmpty()) {
                        categoryNameFirabase = categories.first().name ?: ""
                    }
                }
            }

            var categoryIdFirabase = ""
            subCategoryList.forEach { subCategory ->
                subCategory.products?.forEach { subCategoryProduct ->
                    if (subCategoryProduct.id == productId) {
                        categoryIdFirabase = subCategory.id ?: ""
                    }
                }
            }

            // This is called on every bind, so a row scrolled back into view reports again.
            onProductClickListener.onProductListScrollForFirebase(
                product,
                categoryNameFirabase,
                categoryIdFirabase
            )

            // Every space becomes a line break, and the text from the first break to the end is
            // drawn at 6 dp over a 10 dp base. For "25 X" the text becomes "25\nX" and the span
            // covers indexes 2 to 4. A null or empty rate hides the card.
            product.price?.discountRateStr?.takeIf { it.isNotEmpty() }?.let { discountRate ->

                val realDiscountRateString = SpannableString(discountRate.replace(" ", "\n"))

                val discountRateNewLineIndex = realDiscountRateString.indexOf("\n")

                if (discountRateNewLineIndex != -1) {
                    realDiscountRateString.setSpan(
                        AbsoluteSizeSpan(dpToPx(6)),
                        discountRateNewLineIndex,
                        realDiscountRateString.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }

                binding.discountRateCard.discountRate.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, dpToPx(10).toFloat()
                )
                binding.discountRateCard.discountRate.text = realDiscountRateString
                discountRateCard.root.visible()
            } ?: run {
                discountRateCard.root.gone()
            }

            //product badge
            val badgeImageUrl = product.promotion?.imageURL
            if (badgeImageUrl != null) {
                binding.productBadge.visible()
                // Uses Coil's shared image loader for the view's context, while the product and
                // assortment images take their loader from ResponseHelper.
                val badgeLoader = Coil.imageLoader(binding.productBadge.context)
                ResponseHelper.enqueueImageRequest(
                    ImageRequest.Builder(binding.productBadge.context),
                    badgeImageUrl,
                    binding.productBadge,
                    badgeLoader
                )
            } else {
                binding.productBadge.inVisible()
            }

            // Remove all existing badges
            binding.llPromotionBadge.removeAllViews()

            // A null or unrecognized promotion code adds no badge, leaving the row empty after the
            // clear above. For buy-more-pay-less, a second badge with the flag set is added when
            // an alternative promotion exists.
            when (DiscountCodeSlot.fromCode(product.promotion?.code)) {
                DiscountCodeSlot.OVER_THAN_10 -> {
                    binding.llPromotionBadge.addOverThan10Card(product)
                }
                DiscountCodeSlot.BUY_MORE_PAY_LESS -> {
                    if (binding.llPromotionBadge.childCount == 0) {
                        binding.llPromotionBadge.buyMorePayLess(product)

                        if (product.alternativePromotion != null) {
                            binding.llPromotionBadge.buyMorePayLess(product, true)
                        }
                    }
                }
                else -> { /* no op */ }
            }

            //Assortment badge
            val assortmentImageUrl = product.images
                ?.firstOrNull { it.imageSubType == "assorted" }
                ?.url
            if (assortmentImageUrl != null) {
                val coil = ResponseHelper.getImageLoader(binding.ivAssortmentBadge, "ivAssortmentBadge")
                ResponseHelper.enqueueImageRequest(
                    ImageRequest.Builder(binding.ivAssortmentBadge.context),
                    assortmentImageUrl,
                    binding.ivAssortmentBadge,
                    coil
                )
                binding.ivAssortmentBadge.visible()
            } else {
                binding.ivAssortmentBadge.gone()
            }

            // Set click listeners and other interactions
            binding.btnBasket.onBasketButtonListener = (object :
                A101BasketButton.BasketButtonListener {
                override fun onPlusBasketClicked() {
                    // While the shared popup flag is set, every tap on every row goes to
                    // showPopups and the quantity stays unchanged.
                    if (shouldShowPopup) {
                        onProductClickListener.showPopups()
                        return
                    }
                    // Because && binds tighter than ||, a tap is accepted when no product is
                    // selected, or when this product is selected and the button is not loading.
                    // While another product's report is pending, taps on this row are ignored.
                    if (selectedId == null || selectedId == product.id && !binding.btnBasket.isLoading) {
                        selectedId = product.id
                        // Each tap cancels the pending update and posts it again, so taps less
                        // than 500 ms apart lead to a single runnable run after the
                        // last tap.
                        basketHandler.removeCallbacks(runnable)
                        val previousValue = binding.btnBasket.currentValue
                        binding.btnBasket.increaseQty()
                        basketHandler.postDelayed(runnable, 500)
                        pending = true
                        productsAddedToCart?.invoke(product.id, "")

                        // Only the change made by this tap is reported.
                        if(binding.btnBasket.currentValue != 0) {
                            // Example: going from 2 to 3 reports a difference of 1 and a current
                            // value of 3; a resulting value of 0 reports nothing.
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

                // Uses the same popup check, selection gate and 500 ms debounce as the plus tap.
                override fun onMinusBasketClicked() {
                    if (shouldShowPopup) {
                        onProductClickListener.showPopups()
                        return
                    }
                    if (selectedId == null || selectedId == product.id && !binding.btnBasket.isLoading) {
                        selectedId = product.id
                        basketHandler.removeCallbacks(runnable)
                        val previousValue = binding.btnBasket.currentValue
                        binding.btnBasket.decreaseQty()
                        basketHandler.postDelayed(runnable, 500)
                        pending = true
                        // Only the change made by this tap is reported, down to 0 as well.
                        if (binding.btnBasket.currentValue != previousValue) onProductClickListener.onProductRemovedFromCart(
                            previousValue - binding.btnBasket.currentValue,
                            binding.btnBasket.currentValue,
                            product,
                            product.price?.discounted ?: 0.0
                        )
                        // This is invoked on every accepted minus tap, even when decreaseQty left
                        // the value unchanged.
                        productsRemovedFromCart?.invoke(product.id)
                    }
                }
            })

            root.setSafeOnClickListener(
                ProductItemClickListener(
                    this@ProductsViewHolder,
                    product
                )
            )
        }

        /**
         * The out-of-stock button is always toggled opposite to the basket button and both prices.
         */
        fun setOutOfStockVisible(show: Boolean) {
            binding.btnOutOfStock.visibleInvisibleIf(show)
            binding.btnBasket.visibleInvisibleIf(show.not())
            binding.tvPrice.visibleInvisibleIf(show.not())
            binding.tvDiscountPrice.visibleInvisibleIf(show.not())
        }
    }

    class TitleViewHolder(
        var binding: ItemSubCategoryTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The first title sits at adapter position 1, after the header, so it gets no divider;
         * later titles do.
         */
        fun bindData(title: String) {
            binding.tvTitle.text = title
            binding.tvTitle.contentDescription = "$title Alanı"
            binding.divider.isVisible =
                absoluteAdapterPosition != 0 && absoluteAdapterPosition != 1
        }
    }

    /**
     * Swaps in new quantities without rebuilding the rows. It clears the shared selection and
     * rebinds every row, including the header, so any pending basket reports are flushed.
     */
    fun setMap(basketMap: HashMap<String, Int>) {
        this.basketMap = basketMap
        selectedId = null
        notifyDataSetChanged()
    }

    /**
     * Row events for the host. onProductBasketClicked gets the final quantity once taps stop,
     * while the added and removed callbacks get each tap's difference immediately.
     */
    interface OnProductClickListener {
        fun onProductClicked(productId: String, recommendedCode: String?)
        fun onProductBasketClicked(productId: String, qty: Int)

        fun showPopups()

        fun onProductAddedToCart(
            differenceValue: Int,
            currentValue: Int,
            product: Product?,
            price: Double,
            assortedProduct: Boolean?
        )

        fun onProductRemovedFromCart(
            differenceValue: Int,
            currentValue: Int,
            product: Product?,
            price: Double
        )
        fun onProductListScrollForFirebase(product: Product, categoryName: String, categoryId: String)
    }

    /**
     * Tags one flattened row with its view type. The payload type is not checked, so the bind code
     * relies on setData pairing TITLE with String and PRODUCT with Product.
     */
    class ProductHolderModel<T>(
        val type: SubCategoryViewType,
        val item: T
    )

    /**
     * The ordinals double as RecyclerView view type ints, so the order here defines the values
     * getItemViewType returns.
     */
    enum class SubCategoryViewType {
        HEADER,
        TITLE,
        PRODUCT
    }

    /**
     * Maps a subcategory index to an adapter position: index 0 gives its title position, and later
     * indexes give the position after their title, which is their first product. With starts 1 and
     * 5, index 0 gives 1 and index 1 gives 6. An index outside the list throws.
     */
    fun findCategoryPositionByIndex(position: Int): Int {
        return if (position == 0) {
            categoryStartIndexes.get(position)
        } else {
            categoryStartIndexes.get(position) + 1
        }
    }

    /**
     * Finds which subcategory covers an adapter position. Positions below 1 and an empty start
     * list give 0, the last subcategory covers every position reached from its start on, and any
     * other index i covers positions from its start up to the next start. With starts 1 and 5,
     * position 3 gives 0 and position 7 gives 1.
     */
    fun findTitlePositionByIndex(findFirstVisibleItemPosition: Int): Int {
        if (findFirstVisibleItemPosition - 1 < 0) {
            return 0
        }
        var index = 0
        categoryStartIndexes.forEach {
            if (findFirstVisibleItemPosition == it && index == 0) {
                return index
            }
            if (index == categoryStartIndexes.size - 1) {
                return categoryStartIndexes.size - 1
            }
            if (findFirstVisibleItemPosition >= it && findFirstVisibleItemPosition < categoryStartIndexes.get(index + 1)) {
                return index
            }
            index++
        }
        return 0
    }

    /**
     * Sorted by id, with null ids placed first by sortedBy, and only the header row is rebound.
     */
    fun setRecoData(list: List<Product>, title: String) {
        recoProducts = list.sortedBy { it.id }
        recoTitle = title
        notifyItemChanged(0)
    }

    /**
     * Indexes items directly, without the header offset. A title entry fails the cast and an
     * out-of-range position throws; both cases return null.
     */
    fun getItem(position: Int): Product? {
        return try {
            items[position].item as Product
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * Shared by every adapter instance and holder. It holds the id of the product whose basket
         * change is in progress and is cleared by the delayed report, setData and setMap.
         */
        var selectedId: String? = null
        /**
         * Only read here; when true, every basket tap opens the popups instead.
         */
        var shouldShowPopup: Boolean = false
    }
 }
