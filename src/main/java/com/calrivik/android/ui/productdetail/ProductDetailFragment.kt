/*
 * Drives a product detail screen. Each setter takes one piece of product state and applies it to
 * the view binding: images, prices, the stock and basket buttons, promotion badges, tags,
 * campaigns, and a tab strip over a pager of HTML sections. User actions are not handled here;
 * they become ProductDetailEvent objects passed to productViewModel.setEvent. bindScreen wires the
 * listeners and starts ProductDetailStateObserver and collectProductEffectsSuspend through
 * Util.launchWhenResumed. htmlModels is shared by the tab titles, the pager pages and
 * setCurrentTab by index. The view-bound parts (pager adapter, share receiver) are released in
 * onDestroyView, and onDestroy asks the caller to refresh the cart.
 */
package com.calrivik.android.ui.productdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.*
import com.calrivik.android.common.extensions.showPopup as showPopupDialog
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.DiscountCodeSlot
import com.calrivik.android.data.remote.model.output.GetProductInstallments
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.Campaign
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.ProductPromotion
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentProductDetailBinding
import com.calrivik.android.ui.basket.BasketSpecialDiscountAdapter
import com.calrivik.android.ui.component.A101BasketButton
import com.calrivik.android.ui.component.ButtonType
import com.calrivik.android.ui.home.NavigationToComposeViewModel
import com.calrivik.android.ui.root.RootFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import javax.inject.Inject

/**
 * Besides being the screen, it listens for three things: big-image clicks, clicks from the
 * special-discount product list, and tab selection. It routes each of them to productViewModel or
 * to the content pager.
 */
@AndroidEntryPoint
class ProductDetailFragment :
    Hilt_ProductDetailFragment<FragmentProductDetailBinding>(ProductDetailBindingInflater.INSTANCE),
    ProductDetailImageAdapter.BigImageClickListener,
    BasketSpecialDiscountAdapter.OnProductClickListener,
    TabLayout.OnTabSelectedListener {
    /**
     * Provided by Hilt before onCreate. It is used for the one-time screen event, button events
     * and add/remove-to-cart events.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Describes one tab of the lower pager: its title, its body and any installment rows. Only the
     * installment tab carries a non-empty installments list, and it reuses the product description
     * as its body.
     */
    @Parcelize
    data class HtmlModel(
        val title: String?,
        val desc: String?,
        val installments: List<GetProductInstallments>?
    ) : Parcelable

    private val navigationViewModel by activityViewModels<NavigationToComposeViewModel>()
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, where the
     * binding may be touched.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Scoped to this fragment, so a new detail screen gets its own view model and event stream.
     */
    val productViewModel by viewModels<ProductDetailViewModel>()
    var isPriceVisible = false
    private var imageAdapter: ProductDetailImageAdapter? = null
    /**
     * Rebuilt from scratch by setDesc. Entry i supplies both the title of tab i and the page at
     * position i. setCurrentTab reads it with getOrNull, so a tab with no entry gets a null title
     * instead of throwing.
     */
    var htmlModels = arrayListOf<HtmlModel>()
    /**
     * Empty until it is set. It is sent with add-to-basket and note events, so those carry an
     * empty id if they fire before it is set.
     */
    var productCode: String = ""
    var currentPrice: Double = 0.0
    var normal: Double = 0.0
    var normalStr: String = ""
    var product: Bundle = Bundle()
    var attributeList: List<Category> = listOf()
    /**
     * The favorite click sends the inverse of this value, and setFavIcon draws from it. The click
     * itself does not change it.
     */
    var isFavorite = false
    var productTitle = ""
    var tabPosition = 0


    lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Both parts are null and, as a val Pair, stay null. setPriceWill works from its own parameter
     * of the same name.
     */
    val stockMessages = Pair<CharSequence?, CharSequence?>(null, null)
    /**
     * The quantity sent when the plain add-to-basket button is tapped.
     */
    var quantity = 0
    private var pagerAdapter: ProductDetailPagerAdapter? = null
    /**
     * Registered in bindScreen and unregistered in onDestroyView, so at most one instance is tied
     * to the activity through this field.
     */
    private var shareReceiver: ProductDetailShareReceiver? = null
    /**
     * Latch for setTitle. It turns true after the first non-empty title, and nothing here sets it
     * back, so the screen event is logged once per fragment instance.
     */
    var sendFirebaseScreenEvent = false
    private var savedState: Bundle? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the activity, which is why it is lateinit and created in onCreate rather than at
        // construction.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * Changes the favorite icon's enabled state and the root's clickable flag together.
     */
    fun setFavClickable(clickable: Boolean) {
        with(binding) {
            ivFav.isEnabled = clickable
            root.isClickable = clickable
        }
    }

    fun setFavIcon() {
        binding.ivFav.setImageDrawable(
            if (isFavorite)
                resDrawable(R.drawable.ic_fav_full)
            else
                resDrawable(R.drawable.ic_fav_empty)
        )
    }

    /**
     * JvmName makes Java callers see this as showProductCode. A null code leaves the previous text
     * in place; it is not cleared.
     */
    @JvmName("showProductCode")
    fun setProductCode(productCode: String?) {
        productCode?.let { code ->
            binding.tvProductCode.text = resString(R.string.product_code_prefix) + code
        }
    }

    /**
     * The text and the accessibility description are always updated, even to null. Only a
     * non-empty title can trigger the analytics screen event.
     */
    fun setTitle(title: String?) {
        binding.tvTitle.text = title
        binding.tvTitle.contentDescription = title

        title?.let {
            if (it.isNotEmpty() && !sendFirebaseScreenEvent) {
                firebaseAnalyticsHelper.setScreenEvent(
                    title.addAnalyticAppSuffix(),
                    "Ürün Detay".addAnalyticAppSuffix()
                )
                sendFirebaseScreenEvent = true
            }
        }
    }

    /**
     * With one image the pager gets an adapter but no page indicator. With three images the
     * indicator is attached and shown. With zero or null images, ivImage shows the placeholder and
     * the pager is hidden.
     */
    fun setImages(images: List<String>?) {
        if ((images?.size ?: 0) > 0) {
            imageAdapter = images?.let { imgs ->
                ProductDetailImageAdapter(imgs, this)
            }
            binding.vpImages.adapter = imageAdapter
            // ViewPager2 keeps up to three pages on each side of the current one built, so nearby
            // images are ready before a swipe.
            binding.vpImages.offscreenPageLimit = 3
            if ((images?.size ?: 0) > 1) binding.indicator.apply {
                attachToPager(binding.vpImages)
                visibility = View.VISIBLE
            }
        } else {
            binding.ivImage.setImageResource(R.drawable.ic_placeholder)
        }
        // The two views are switched on opposite conditions, so exactly one of pager and single
        // image is shown.
        binding.vpImages.visibleInvisibleIf((images?.size ?: 0) > 0)
        binding.ivImage.visibleInvisibleIf((images?.size ?: 0) == 0)
    }

    /**
     * Tabs are added in a fixed order: description, video, installments, then specifications under
     * the return-policy title. Null or empty inputs are skipped. Example: desc "a", video null,
     * one installment, specs "" gives two tabs, description and installment info, and the
     * installment tab's body is "a".
     */
    fun setDesc(
        desc: String?,
        video: String?,
        specifications: String?,
        installmentList: List<GetProductInstallments>?
    ) {
        // A fresh list, so calling this again replaces the tabs instead of appending to the old
        // ones.
        htmlModels = arrayListOf()
        desc?.let {
            if (it.isNotEmpty()) htmlModels.add(HtmlModel(getString(R.string.product_desc), it, emptyList()))
        }

        video?.let {
            if (it.isNotEmpty()) htmlModels.add(HtmlModel(getString(R.string.product_video), it, emptyList()))
        }

        installmentList?.let {
            if (it.isNotEmpty()) htmlModels.add(HtmlModel(getString(R.string.installment_info), desc, it))
        }

        specifications?.let {
            if (it.isNotEmpty()) htmlModels.add(HtmlModel(getString(R.string.return_policy), it, emptyList()))
        }

        if (htmlModels.isNotEmpty()) {
            // Built from a toList snapshot, so later changes to htmlModels do not reach this
            // adapter.
            pagerAdapter = ProductDetailPagerAdapter(
                childFragmentManager, viewLifecycleOwner.lifecycle, htmlModels.toList()
            )

            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            binding.tabLayout.tabGravity = TabLayout.GRAVITY_START
            // These padding values are raw pixels, not dp.
            binding.tabLayout.setPadding(16, 0, 14, 0)

            // Tab clicks reach onTabSelected, which moves vpMain and enables loading on the page
            // fragment.
            binding.tabLayout.addOnTabSelectedListener(this)



            // Setting the limit to the page count keeps every page created at once, not only the
            // visible one and its neighbours.
            binding.vpMain.offscreenPageLimit = htmlModels.size
            // An adapter is attached only when vpMain has none. After onDestroyView clears it, the
            // next call attaches the new one.
            if (binding.vpMain.adapter == null) {
                binding.vpMain.adapter = pagerAdapter
            }
            // Each tab takes its title from htmlModels at the same index. attach creates one tab
            // per adapter page.
            TabLayoutMediator(binding.tabLayout, binding.vpMain) { tab, position ->
                tab.text = htmlModels[position].title
            }.attach()

            // Unregistering first means repeated setDesc calls leave a single registration of the
            // callback.
            binding.vpMain.unregisterOnPageChangeCallback(pageChangeCallback)
            binding.vpMain.registerOnPageChangeCallback(pageChangeCallback)

            binding.tabLayout.visible()
            binding.vpMain.visible()
        } else {
            binding.tabLayout.gone()
            binding.vpMain.gone()
        }
    }

    /**
     * On a page change, the tabs are restyled without enabling requests. Then handler is called
     * with 250 and a PagerHeightUpdater for the new page.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setCurrentTab(position, false)
            handler(250, PagerHeightUpdater(this@ProductDetailFragment, position))
        }
    }

    /**
     * Posted 500 ms after the last basket-button change, so rapid taps send one update with the
     * button's quantity.
     */
    val runnable = Runnable {
        // currentValue is read when the runnable runs, not when the button was tapped, so the last
        // stepper value is the one sent.
        productViewModel.setEvent(
            ProductDetailEvent.AddBasketClicked(binding.btnBasketButton.currentValue, productCode, productViewModel.recommenderCode)
        )
    }

    /**
     * Measures the child at its exact current width and an unspecified height, which gives its
     * full content height, and gives the pager that height. Example: a child 1080 px wide whose
     * content is 640 px tall sets the pager to 640 px. The work is posted so that view.width is
     * read after layout.
     */
    fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        view.post {
            val measuredWidth = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val measuredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

            view.measure(measuredWidth, measuredHeight)
            pager.updateLayoutParams<ConstraintLayout.LayoutParams> { height = view.measuredHeight }
        }
    }

    /**
     * The adapter is told first. The page change is posted so that it applies after any pending
     * layout, and it is not animated.
     */
    fun setImagePosition(position: Int) {
        imageAdapter?.updateUI(position)
        binding.vpImages.post { binding.vpImages.setCurrentItem(position, false) }
    }

    /**
     * The struck-through original price shows only when it is strictly greater than the discounted
     * one, and a null counts as 0. Example: 50 against 40 shows it. 40 against 40, or null against
     * 40, hides it.
     */
    fun setPrice(price: Double?, discountedPrice: Double?, priceStr: String?, discountedPriceStr: String?) {
        with(binding) {
            tvPrice.visibleInvisibleIf((price ?: 0.0) > (discountedPrice ?: 0.0))
            tvPrice.setStrikeLine()
            tvDiscountPrice.text = discountedPriceStr
            tvDiscountPrice.contentDescription = discountedPriceStr
            tvPrice.text = priceStr
        }
    }

    /**
     * There are three states. A non-blank first message means the product is coming soon, and the
     * second message, if any, is shown under the button. Otherwise a positive or unknown (null)
     * productType offers add-to-basket, and anything else marks it out of stock.
     */
    fun setPriceWill(stockMessages: Pair<CharSequence?, CharSequence?>, productType: Int?) {
        if (!stockMessages.first.isNullOrBlank()) {
            binding.btnAddBasket.visible()
            binding.btnAddBasket.setType(ButtonType.SECONDARY)
            // The coming-soon state uses the solid button background recolored to blue_gray.
            binding.btnAddBasket.setBackground(requireContext().resDrawable(R.drawable.bg_solid_button)
                ?.changeDrawableColor(requireContext().resColor(R.color.blue_gray)))
            binding.btnAddBasket.setButtonText(getString(R.string.stock_will_come))
            if (!stockMessages.second.isNullOrBlank()) {
                binding.tvPriceWillMessage.visible()
                binding.tvPriceWillMessage.text = stockMessages.second
            } else {
                binding.tvPriceWillMessage.gone()
            }
        } else if (productType == null || productType > 0) {
            binding.btnAddBasket.setType(ButtonType.PRIMARY)
            binding.btnAddBasket.setButtonText(getString(R.string.add_basket))
            binding.tvPriceWillMessage.gone()
        } else {
            binding.btnAddBasket.setType(ButtonType.SECONDARY)
            binding.btnAddBasket.setButtonText(getString(R.string.not_in_stock))
        }
    }

    /**
     * Does nothing unless both numbers are known. Example: stock 0 with limit 1 shows the primary
     * add button and hides the stepper. Stock 2 with limit 1 shows the stepper set to 2. When
     * showAddBasket is false, both are hidden.
     */
    fun setButtonQty(showAddBasket: Boolean, stock: Int?, maxProductBasketLimit: Int?) {
        if (maxProductBasketLimit != null && stock != null) {
            binding.btnAddBasket.visibleIf(showAddBasket && stock < maxProductBasketLimit)
            binding.btnBasketButton.visibleIf(showAddBasket && stock >= maxProductBasketLimit)
            binding.btnBasketButton.setState(stock)
            binding.btnAddBasket.setType(if (showAddBasket && stock < maxProductBasketLimit) ButtonType.PRIMARY else ButtonType.SECONDARY)

        }
    }

    /**
     * Applies the stepper's unit, minimum, step and maximum, then calls reset. max is the only
     * parameter that cannot be null.
     */
    fun setButtonValues(
        qty: Int?,
        baseUnitOfMeasure: String?,
        min: Int?,
        stepper: Int?,
        max: Int
    ) {
        binding.btnBasketButton.setValues(qty, baseUnitOfMeasure, min, stepper, max)
        binding.btnBasketButton.reset()
    }

    /**
     * Uses the same threshold as setButtonQty: the note rows can appear only when the stepper is
     * shown, that is, when quantity is at least the limit. Null inputs leave the rows as they are.
     */
    fun setNoteVisibility(quantity: Int?, maxProductBasketLimit: Int?, showNotes: Boolean?) {
        if (quantity != null && maxProductBasketLimit != null) {
            if (quantity >= maxProductBasketLimit) {
                updateNoteVisibility(showNotes)
            } else {
                binding.llNoteBlue.gone()
                binding.llNoteBlack.gone()
            }
        }
    }

    /**
     * The badge container is emptied on every call, so badges do not pile up when the state
     * updates again. Codes other than the two handled slots leave the container empty while
     * rlPromotion stays visible.
     */
    fun setPromotion(state: ProductDetailState, promotion: ProductPromotion?) {
        if (promotion != null) {
            binding.llPromotionBadge.removeAllViews()
            binding.rlPromotion.visible()
            when (DiscountCodeSlot.fromCode(promotion.code)) {
                DiscountCodeSlot.OVER_THAN_10 -> binding.llPromotionBadge.addOverThan10CardDetailsScreen(state)
                DiscountCodeSlot.BUY_MORE_PAY_LESS -> {
                    if (binding.llPromotionBadge.childCount == 0)
                        binding.llPromotionBadge.buyMorePayLessDetailsScreen(state)
                }

                else -> {

                }
            }

            // The badge image is loaded asynchronously by Coil straight into productBadge. Without
            // a URL the view is hidden.
            if (promotion.imageURL != null) {

                binding.productBadge.visible()
                Coil.imageLoader(binding.productBadge.context).enqueue(
                    ImageRequest.Builder(binding.productBadge.context)
                        .data(promotion.imageURL)
                        .target(binding.productBadge)
                        .build()
                )
            } else {
                binding.productBadge.gone()
            }


        } else {
            binding.rlPromotion.gone()
        }
    }

    /**
     * Each space in the rate becomes a line break, and everything from the first break to the end
     * is drawn at 12 dp while the rest is 20 dp. Example: "20% OFF" becomes "20%\nOFF", and the
     * span covers indices 3 to 7. A rate without a space leaves the card as it was.
     */
    fun setPromotionBadge(state: ProductDetailState) {
        if (state.discountRateStr.isNullOrEmpty().not()) {
            // The !! holds because the branch is entered only when discountRateStr is neither null
            // nor empty.
            val str = SpannableString(state.discountRateStr!!.replace(" ", "\n"))
            val indexOfNewLine = str.indexOf("\n")
            if (indexOfNewLine != -1) {
                str.setSpan(
                    AbsoluteSizeSpan(12.dpToPx()),
                    indexOfNewLine,
                    str.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.discountRateCard.discountRate.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    20.dpToPx().toFloat()
                )
                // Sets the top margin of rlBadge. With no promotion price it is 60 dp. With a
                // promotion price it depends on the slot: 120 dp for OVER_THAN_10, and for
                // BUY_MORE_PAY_LESS 220 dp when an alternative promotion price exists or 140 dp
                // when it does not. Other slots keep the old margin.
                if (!state.promotion?.priceStr.isNullOrEmpty()) {
                    if (!state.alternativePromotion?.priceStr.isNullOrEmpty()) {
                        when (DiscountCodeSlot.fromCode(state.promotion?.code)) {
                            DiscountCodeSlot.OVER_THAN_10 -> {
                                val params = binding.rlBadge.layoutParams as ConstraintLayout.LayoutParams
                                params.setMargins(0, 120.dpToPx(), 16.dpToPx(), 0)
                                binding.rlBadge.layoutParams = params
                            }

                            DiscountCodeSlot.BUY_MORE_PAY_LESS -> {
                                val params = binding.rlBadge.layoutParams as ConstraintLayout.LayoutParams
                                params.setMargins(0, 220.dpToPx(), 16.dpToPx(), 0)
                                binding.rlBadge.layoutParams = params
                            }

                            else -> {

                            }
                        }
                    } else {
                        when (DiscountCodeSlot.fromCode(state.promotion?.code)) {
                            DiscountCodeSlot.OVER_THAN_10 -> {
                                val params = binding.rlBadge.layoutParams as ConstraintLayout.LayoutParams
                                params.setMargins(0, 120.dpToPx(), 16.dpToPx(), 0)
                                binding.rlBadge.layoutParams = params
                            }

                            DiscountCodeSlot.BUY_MORE_PAY_LESS -> {
                                val params = binding.rlBadge.layoutParams as ConstraintLayout.LayoutParams
                                params.setMargins(0, 140.dpToPx(), 16.dpToPx(), 0)
                                binding.rlBadge.layoutParams = params
                            }

                            else -> {

                            }
                        }
                    }
                } else {
                    val params = binding.rlBadge.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(0, 60.dpToPx(), 16.dpToPx(), 0)
                    binding.rlBadge.layoutParams = params
                }
                binding.discountRateCard.discountRate.text = str
                binding.discountRateCard.root.visible()
            }
        } else {
            binding.discountRateCard.root.gone()
        }
    }

    /**
     * A non-null badge value is loaded into ivAssorted with Coil. Otherwise the view is hidden.
     */
    fun setAssortedBadge(state: ProductDetailState) = with(binding) {
        if (state.assortedBadge != null) {
            ivAssorted.visible()
            Coil.imageLoader(ivAssorted.context).enqueue(
                ImageRequest.Builder(ivAssorted.context)
                    .data(state.assortedBadge)
                    .target(ivAssorted)
                    .build()
            )
        } else {
            ivAssorted.gone()
        }
    }

    /**
     * The top margin is set before checking alternativePromotion, so it changes even when no
     * alternative is shown. It is 60 dp when the main promotion has no badge URL and 10 dp when it
     * has one.
     */
    fun setAlternativePromotion(state: ProductDetailState, promotion: ProductPromotion?, alternativePromotion: ProductPromotion?) {
        val params = binding.rlAlternativePromotion.layoutParams as ConstraintLayout.LayoutParams
        if (promotion?.badgeURL.isNullOrEmpty()) {
            params.setMargins(
                0,
                60.dpToPx(),
                16.dpToPx(),
                0
            )
        } else {
            params.setMargins(
                0,
                10.dpToPx(),
                16.dpToPx(),
                0
            )
        }
        binding.rlAlternativePromotion.layoutParams = params
        alternativePromotion?.let {
            // Emptied first, so each call rebuilds the alternative badge instead of adding to it.
            binding.llAlternativePromotionBadge.removeAllViews()
            when (DiscountCodeSlot.fromCode(it.code)) {
                DiscountCodeSlot.OVER_THAN_10 -> binding.llAlternativePromotionBadge.addOverThan10CardDetailsScreen(state, true)
                DiscountCodeSlot.BUY_MORE_PAY_LESS -> {
                    if (binding.llAlternativePromotionBadge.childCount == 0) {
                        binding.llAlternativePromotionBadge.buyMorePayLessDetailsScreen(state, true)
                    }
                }

                else -> {

                }
            }

            binding.rlAlternativePromotion.visible()
        } ?: run {
            binding.rlAlternativePromotion.gone()
        }
    }

    /**
     * A null list keeps whatever adapter was set before.
     */
    fun setTags(tags: List<String>?) {
        tags?.let {
            binding.rvTags.adapter = TagsAdapter(it)
        }
    }

    /**
     * Every tab's custom view is re-inflated in dark gray, then the chosen tab is re-inflated
     * again in black. Example: position 2 of 3 tabs leaves tabs 0 and 1 dark gray and tab 2 black.
     * select runs last, so when the selection changes, TabLayout calls onTabSelected, which moves
     * the pager.
     */
    private fun setCurrentTab(position: Int, setRequestEnabled: Boolean = false) {
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.let { tab ->
                tab.customView = null
                val model = htmlModels.getOrNull(i)
                @SuppressLint("InflateParams") val customView = View.inflate(requireContext(), R.layout.item_tab, null)
                customView.findViewById<TextView>(R.id.titleTab).also {
                    it.text = model?.title
                    it.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_gray))
                }
                tab.customView = customView
            }
        }

        binding.tabLayout.getTabAt(position)?.let { tab ->
            tab.customView = null
            val model = htmlModels.getOrNull(position)
            @SuppressLint("InflateParams") val customView = View.inflate(requireContext(), R.layout.item_tab, null)
            customView.findViewById<TextView>(R.id.titleTab).also {
                it.text = model?.title
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
            tab.customView = customView
        }
        if (setRequestEnabled) {
            // Only position 0 enables its page fragment here. Other positions get enabled through
            // onTabSelected when select changes the tab.
            binding.tabLayout.getTabAt(position)?.let { tabSelected ->
                if (tabSelected.position == 0) {
                    val tab = tabSelected.position
                    val fragment = binding.vpMain.findFragmentAtPosition(
                        fragmentManager = childFragmentManager, tab
                    ) as ProductDetailAttrFragment?
                    fragment?.isRequestEnabled = true
                }
            }
        }
        binding.tabLayout.getTabAt(position)?.select()
    }

    /**
     * A null list sets the adapter to null, which clears any campaigns shown before.
     */
    fun setCampaigns(campaigns: List<Campaign>?) {
        binding.rvCampaigns.adapter = campaigns?.let { ProductCampaignAdapter(it) }
    }

    override fun bindScreen() {
        binding.findInStoreAction.setSafeOnClickListener {
            findNavController().navigate(
                R.id.action_to_searchFragment_from_product_detail,
                bundleOf("isClosestStoreEnabled" to true)
            )
        }

        // Walks two levels of parent fragments to reach RootFragment. A missing parent or a
        // different type is logged instead of crashing the screen.
        try {
            (requireParentFragment().requireParentFragment() as RootFragment).hideBottomNav()
        } catch (e: Exception) {
            Timber.e(e)
        }
        // From API 30 the insets listener handles the keyboard (keyboard-aware bottom inset).
        // Older versions drop the adjust-resize flag and fit the system windows instead.
        if (Build.VERSION.SDK_INT >= 30) {
            binding.root.setOnApplyWindowInsetsListener(WindowInsetsApplier(8))
        } else {
            removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true
        }

        // Listens on the activity's fragment manager, bound to this fragment's lifecycle.
        // fragment_id is used as a tab index, and getInt gives 0 when it is absent; the tab is
        // selected with its page requests enabled.
        requireActivity().supportFragmentManager.setFragmentResultListener("PRODUCT_SELECT_VIEW", this) { _, bundle ->
            val fragmentId = bundle.getInt("fragment_id")
            setCurrentTab(fragmentId, true)
        }

        // An open keyboard loses focus before the screen navigates up.
        binding.ivBack.setSafeOnClickListener {
            if (ViewCompat.getRootWindowInsets(requireActivity().window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) == true) {
                (requireActivity().window.decorView.findFocus())?.clearFocus()
            }
            findNavController().navigateUp()
        }
        binding.btnAddBasket.setSafeOnClickListener {
            // The add goes through only for a logged-in user with an address that has a location
            // and DPI. Otherwise showPopup explains which requirement is missing. "PRODUCT DETAIL"
            // takes the recommender-code slot.
            if (Session.isLoggedIn() && Session.hasAddressWithLocationAndDPI()) {
                firebaseAnalyticsHelper.setEvent("product_add_basket")
                productViewModel.setEvent(
                    ProductDetailEvent.AddBasketClicked(quantity, productCode, "PRODUCT DETAIL")
                )
            } else showPopup()
        }

        // The stepper's plus and minus do not change the basket here. Both send CheckBasketAction,
        // and the second flag is true for plus and false for minus.
        binding.btnBasketButton.onBasketButtonListener = (object : A101BasketButton.BasketButtonListener {
            override fun onMinusBasketClicked() {
                productViewModel.setEvent(
                    ProductDetailEvent.CheckBasketAction(
                        false,
                        false,
                    )
                )
            }

            override fun onPlusBasketClicked() {
                productViewModel.setEvent(
                    ProductDetailEvent.CheckBasketAction(
                        false,
                        true,
                    )
                )
            }
        })
        binding.ivShare.setSafeOnClickListener {
            firebaseAnalyticsHelper.setEvent("customShare")
            productViewModel.setEvent(ProductDetailEvent.ShareClicked)
        }
        binding.ivFav.setSafeOnClickListener {
            productViewModel.setEvent(ProductDetailEvent.FavClicked(!isFavorite))
        }
        binding.llNoteBlue.setSafeOnClickListener {
            productViewModel.setEvent(ProductDetailEvent.NoteClicked(isAssorted = false, productId = productCode))
        }
        binding.llNoteBlack.setSafeOnClickListener {
            // Both note rows open the note of this product.
            productViewModel.setEvent(ProductDetailEvent.NoteClicked(isAssorted = false, productId = productCode))
        }
        // The state observer and the effect collector are both started through
        // Util.launchWhenResumed with this fragment.
        Util.launchWhenResumed(this) { ProductDetailStateObserver(this@ProductDetailFragment)() }
        Util.launchWhenResumed(this) { collectProductEffectsSuspend(this@ProductDetailFragment) }
        // Once the scroll passes 500 px, the tab strip turns platinum; at 500 px or less it is
        // white.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            if (binding.scrollView.scrollY > 500) {
                binding.tabLayout.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.platinum))
            } else {
                binding.tabLayout.setBackgroundColor(Color.WHITE)
            }
        }
        // Drops a receiver left from an earlier bindScreen before creating a new one. When none is
        // registered, the exception is caught and printed.
        try {
            requireActivity().unregisterReceiver(shareReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        shareReceiver = ProductDetailShareReceiver()
        val sendFilter = IntentFilter(Intent.ACTION_SEND)
        // From API 33, a runtime receiver must be declared exported or not. Older versions
        // register it guarded by a permission string instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                shareReceiver, sendFilter, Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                shareReceiver, sendFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null
            )
        }
    }

    /**
     * Clearing the adapter releases the page fragments with the view. setDesc can then attach a
     * new adapter, because vpMain.adapter is null again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.vpMain.adapter = null
        pagerAdapter = null
        // The share receiver goes with the view too; bindScreen registers a new one.
        shareReceiver?.let { requireActivity().unregisterReceiver(it) }
        shareReceiver = null
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // ViewPager2 does not follow the tab selection by itself, so the page is switched here
        binding.vpMain.currentItem = tab.position
        // Marks the page fragment at the tab's position as allowed to run its request, if that
        // fragment exists and is a ProductDetailAttrFragment.
        val position = tab.position
        val fragment = binding.vpMain.findFragmentAtPosition(
            fragmentManager = childFragmentManager, position
        ) as ProductDetailAttrFragment?
        fragment?.isRequestEnabled = true
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Runs each time the fragment is destroyed and publishes REFRESH_CART true under
     * PRODUCT_DETAIL_PAGE to whoever listens for that key.
     */
    override fun onDestroy() {
        super.onDestroy()
        setFragmentResult("PRODUCT_DETAIL_PAGE", bundleOf("REFRESH_CART" to true))
    }

    /**
     * Passes the whole image list and the tapped index, so the event can open the gallery at that
     * image.
     */
    override fun onImageClicked(list: List<String>, position: Int) {
        productViewModel.setEvent(ProductDetailEvent.ImageClicked(list, position))
    }

    /**
     * true shows the blue row, false shows the black row, and null leaves both as they are.
     */
    fun updateNoteVisibility(isVisible: Boolean?) {
        if (isVisible != null) {
            if (isVisible) {
                binding.llNoteBlue.visible()
                binding.llNoteBlack.gone()
            } else {
                binding.llNoteBlack.visible()
                binding.llNoteBlue.gone()
            }
        }
    }

    /**
     * The checks run in order: login, then address, then a selected address without a latitude,
     * and anything else counts as no service. Example: logged in with no address gives the address
     * title and the add-address button, no left button, and a cancellable dialog. Only the login
     * case is not cancellable.
     */
    override fun showPopup() {
        val title: String
        val desc: String
        val icon: Int
        when {
            !Session.isLoggedIn() -> {
                title = resString(R.string.required_login_title)
                desc = resString(R.string.required_login_desc)
                icon = R.drawable.ic_login
            }
            !Session.hasAddress() -> {
                title = resString(R.string.required_address_title)
                desc = resString(R.string.required_address_desc)
                icon = R.drawable.ic_80_location
            }
            Session.selectedAddress?.location?.lat == null -> {
                title = resString(R.string.need_update_address_title)
                desc = resString(R.string.need_update_address_desc)
                icon = R.drawable.ic_error
            }
            else -> {
                title = resString(R.string.no_service_title)
                desc = resString(R.string.no_service_desc)
                icon = R.drawable.ic_80_location
            }
        }
        // A missing latitude also gets the add-address button and logs no_delivery, the same as
        // the no-service case.
        val positiveText: String
        when {
            !Session.isLoggedIn() -> {
                positiveText = resString(R.string.sign_in)
                firebaseAnalyticsHelper.setEvent("login_error")
            }
            !Session.hasAddress() -> positiveText = resString(R.string.add_address_btn)
            else -> {
                positiveText = resString(R.string.add_address_btn)
                firebaseAnalyticsHelper.setEvent("no_delivery")
            }
        }
        val visibleNegative = title != resString(R.string.required_login_title)
        val negativeText: String? = if (Session.isLoggedIn()) null else resString(R.string.give_up_capital)
        showPopupDialog(
            iconId = icon,
            title = title,
            desc = desc,
            rightButtonText = positiveText,
            leftButtonText = negativeText,
            isCancellable = visibleNegative,
            rightSideButtonListener = AddressValidationClickAction(this)
        )
    }

    /**
     * Works like showPopup but skips the latitude check. Its button reads OK, and its right button
     * uses SignInOrAddressClickAction.
     */
    fun showBasketPopup() {
        val title: String
        val desc: String
        val icon: Int
        when {
            !Session.isLoggedIn() -> {
                title = resString(R.string.required_login_title)
                desc = resString(R.string.required_login_desc)
                icon = R.drawable.ic_login
            }
            !Session.hasAddress() -> {
                title = resString(R.string.required_address_title)
                desc = resString(R.string.required_address_desc)
                icon = R.drawable.ic_80_location
            }
            else -> {
                title = resString(R.string.no_service_title)
                desc = resString(R.string.no_service_desc)
                icon = R.drawable.ic_80_location
            }
        }
        val positiveText: String
        when {
            !Session.isLoggedIn() -> {
                positiveText = resString(R.string.sign_in)
                firebaseAnalyticsHelper.setEvent("login_error")
            }
            !Session.hasAddress() -> positiveText = resString(R.string.ok_capital)
            else -> {
                positiveText = resString(R.string.ok_capital)
                firebaseAnalyticsHelper.setEvent("no_delivery")
            }
        }
        val negativeText: String? = if (Session.isLoggedIn()) null else resString(R.string.give_up_capital)
        val visibleNegative = title != resString(R.string.required_login_title)
        showPopupDialog(
            iconId = icon,
            title = title,
            desc = desc,
            rightButtonText = positiveText,
            leftButtonText = negativeText,
            isCancellable = visibleNegative,
            rightSideButtonListener = SignInOrAddressClickAction(this)
        )
    }

    /**
     * Adds from the special-discount list and keeps the recommender code.
     */
    override fun setItem(productId: String, qty: Int, recommendedCode: String?) {
        productViewModel.setEvent(ProductDetailEvent.AddBasketClicked(qty, productId, recommendedCode))
    }

    override fun onProductClicked(productId: String, recommendedCode: String?) {
        productViewModel.setEvent(
            ProductDetailEvent.ProductClicked(
                productId, recommendedCode
            )
        )
    }

    /**
     * Unlike setItem, no recommender code is passed.
     */
    override fun onProductBasketClicked(productId: String, qty: Int) {
        productViewModel.setEvent(ProductDetailEvent.AddBasketClicked(qty, productId))
    }

    /**
     * Intentionally empty; the basket-changing signal is not used on this screen.
     */
    override fun onBasketChanging(isReading: Boolean) {
    }

    /**
     * currentValue equal to differenceValue means the whole current amount was just added. For an
     * assorted product, that opens its note.
     */
    override fun onProductAddedToCart(differenceValue: Int, currentValue: Int, product: Product?, price: Double, assortedProduct: Boolean?) {
        if (currentValue == differenceValue && assortedProduct == true) {
            product?.id?.let {
                productViewModel.setEvent(ProductDetailEvent.NoteClicked(isAssorted = true, productId = it))
            }
        }

        // price is already the unit price (price.discounted), whatever the quantity.
        val calculatePrice = price
        // Scaling depends on the unit. Example: a price of 250 reports a value of 2.5 and an item
        // price of 2.5 for ADT. For other units it reports a value of 25000 and an item price of
        // 250.
        firebaseAnalyticsHelper.setAddToCart(
            product?.attributes?.baseUnitOfMeasure ?: "",
            differenceValue,
            if (product?.attributes?.baseUnitOfMeasure == "ADT") calculatePrice / 100 else calculatePrice * 100,
            product = firebaseAnalyticsHelper.product(
                product?.id ?: "",
                product?.attributes?.name ?: "",
                product?.categories.orEmpty().toMutableList(),
                product?.attributes?.baseUnitOfMeasure ?: "",
                currentValue.toString(),
                if (product?.attributes?.baseUnitOfMeasure == "ADT") calculatePrice / 100 else calculatePrice,
                product?.attributes?.brandName ?: ""
            )
        )
    }

    /**
     * The price is divided by 100 first, and the item bundle's quantity field carries
     * differenceValue. Example: a price of 500 removed twice gives 5 per item and a value of 10
     * for ADT. For other units the value is 2 × 5 / 1000 = 0.01.
     */
    override fun onProductRemovedFromCart(differenceValue: Int, currentValue: Int, product: Product?, price: Double) {

        val calculatePrice = price / 100
        val bundle = firebaseAnalyticsHelper.product(
            product?.id ?: "",
            product?.attributes?.name ?: "",
            product?.categories.orEmpty().toMutableList(),
            product?.attributes?.baseUnitOfMeasure ?: "",
            differenceValue.toString(),
            calculatePrice,
            product?.attributes?.brandName ?: ""
        )
        firebaseAnalyticsHelper.removeFromCart(
            if (product?.attributes?.baseUnitOfMeasure == "ADT") differenceValue * calculatePrice else differenceValue * (calculatePrice / 1000),
            arrayOf(bundle)
        )
    }

    companion object {
        const val NUMBER_ONE_HUNDRED = 100
        const val MIN_PRODUCT_QUANTITY = 1
    }
}
