/*
 * Shows either a campaign or a collection promotion with its products, driven by a state flow and
 * an effect flow from CampaignDetailViewModel. bindScreen sets up insets, hides the bottom
 * navigation, wires clicks and starts both collectors. Each state is routed by
 * isCollectionProductList to one of two render methods, and both feed setupCampaignItems, which
 * installs the adapter once, appends later pages and asks for more when scrolling reaches the
 * bottom. Product taps, basket clicks and cart changes go back to the view model as events or to
 * FirebaseAnalyticsHelper. showPopup explains, from Session, why ordering is blocked.
 */
package com.calrivik.android.ui.campaigndetail

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.getStatusBarHeight
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.initWebViewWithHtml
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setBlackStatusBar
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentCampaignDetailBinding
import com.calrivik.android.ui.myfavorites.ProductsAdapter
import com.calrivik.android.ui.root.RootFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
@RequiresApi(Build.VERSION_CODES.M)
class CampaignDetailFragment :
    Hilt_CampaignDetailFragment<FragmentCampaignDetailBinding>(FragmentCampaignDetailBinding::inflate),
    ProductsAdapter.OnProductClickListener {
    val viewModel by viewModels<CampaignDetailViewModel>()

    /**
     * Created with the fragment rather than the view, so the same adapter instance outlives view
     * recreation; this fragment receives its click and cart callbacks.
     */
    private val productsAdapter = ProductsAdapter(
        false,
        this
    )

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Expects this fragment to sit two levels below a RootFragment, because the bottom navigation
     * is hidden through the grandparent; requireParentFragment or the cast throws otherwise.
     */
    override fun bindScreen() {
        viewModel.isNavigate = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the root is padded by the keyboard height, so content stays
            // above the IME.
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                view.setPadding(0, 0, 0, insets.getInsets(WindowInsets.Type.ime()).bottom)
                insets
            }
            // The transparent bar is sized to the status bar inset plus 6dp, recomputed on every
            // insets dispatch.
            binding.viewTransparent.setOnApplyWindowInsetsListener { view, insets ->
                view.layoutParams = view.layoutParams.apply {
                    height = insets.getInsets(WindowInsets.Type.statusBars()).top + dpToPx(6)
                }
                insets
            }
        } else {
            // Before API 30 the status bar height is read once and applied directly, with system
            // windows fitting instead of an IME listener.
            removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true
            val cLPId = binding.viewTransparent.layoutParams
            val statusBarHeight = getStatusBarHeight()

            cLPId.height = dpToPx(6) + statusBarHeight
            binding.viewTransparent.layoutParams = cLPId
        }

        (requireParentFragment().requireParentFragment() as RootFragment).hideBottomNav()
        binding.apply {
            val model = viewModel
            ivShare.setSafeOnClickListener {
                viewModel.setEvent(CampaignDetailEvent.ShareClicked)
            }
            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            // Each tap flips the terms web view between shown and hidden.
            clTerms.setOnClickListener {
                wvTerms.visibleIf(!wvTerms.isVisible)
            }

            setStateData()

            // Effects are collected only while the view lifecycle is RESUMED, and collection
            // restarts on each resume.
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    model.effect.collect(CampaignDetailEffectCollector(this@CampaignDetailFragment, model))
                }
            }
        }

        activity?.setBlackStatusBar()
    }

    override val isBlackTheme: Boolean
        get() {
            return false
        }

    /**
     * Each emitted state fully re-renders one of the two layouts; collectLatest drops the handling
     * of an older state when a newer one arrives during it.
     */
    fun setStateData() = with(binding) {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collectLatest { state ->
                    if (state.isCollectionProductList) setCollectionProductList(state) else setCampaignDetail(state)
                }
            }
        }
    }

    private fun setCampaignDetail(state: CampaignDetailState) = with(binding) {
        state.campaign?.mobileBanners?.firstOrNull()?.let {
            ivImage.load(it)
        }

        // Products are rendered only when both the product list and the basket map are present; a
        // missing total count becomes 0, which keeps LoadMore from ever firing.
        state.campaign?.products?.let { products ->
            state.basketMap?.let { basketMap ->
                val session = Session
                // The adapter is told to show the blocking popup when the store is the default
                // one, there is no address, or the user is logged out.
                productsAdapter.shouldShowPopup =
                    session.isDefaultStore || !session.hasAddress() || !session.isLoggedIn()
                setupCampaignItems(products, basketMap, state.productTotalCount.orZero())
            }
        }

        tvTitle.text = state.campaign?.seoTitle ?: ""
        state.campaign?.description?.let {
            wvDesc.initWebViewWithHtml(it, "#333333", 12)
        }
        state.campaign?.criteria?.let {
            wvTerms.initWebViewWithHtml(it, "#8d939c", 14)
        }
        state.campaign?.criteria?.let {
            clTerms.visibleIf(it.isNotEmpty())
        }

        // The count shows the loaded products' size, so 20 loaded products read as 20 whatever the
        // total.
        if (state.campaign?.products?.size != null && state.campaign.products.isNotEmpty()) {
            binding.tvCampaignItemCount.text = String.format(
                resString(R.string.search_result_suffix),
                state.campaign.products.size.toString()
            )
            binding.tvCampaignItemCount.visible()
        } else {
            binding.tvCampaignItemCount.gone()
        }
    }

    /**
     * Collection counterpart of setCampaignDetail, reading banner, title and texts from
     * state.promotion and products from state.productList.
     */
    private fun setCollectionProductList(state: CampaignDetailState) = with(binding) {
        state.promotion?.mobileBanners?.firstOrNull()?.let {
            ivImage.load(it)
        }

        val productList = state.productList
        if (!productList.isNullOrEmpty()) {
            state.basketMap?.let { basketMap ->
                val session = Session
                productsAdapter.shouldShowPopup =
                    session.isDefaultStore || !session.hasAddress() || !session.isLoggedIn()
                // Unlike the campaign path, nothing is rendered until productTotalCount is known.
                state.productTotalCount?.let {
                    setupCampaignItems(productList, basketMap, it)
                }
            }
        }

        tvTitle.text = state.promotion?.name ?: ""
        state.promotion?.description?.let {
            wvDesc.initWebViewWithHtml(it, "#333333", 12)
        }
        state.promotion?.criteria?.let {
            wvTerms.initWebViewWithHtml(it, "#8d939c", 14)
        }
        state.promotion?.criteria?.let {
            clTerms.visibleIf(it.isNotEmpty())
        }

        // Here the total count is preferred: a total of 120 with 20 loaded products reads as 120,
        // and the list size is used only when the total is null.
        if (state.productList?.size != null && state.productList.isNotEmpty()) {
            binding.tvCampaignItemCount.text = String.format(
                resString(R.string.search_result_suffix),
                (state.productTotalCount ?: state.productList.size).toString()
            )
            binding.tvCampaignItemCount.visible()
        } else {
            binding.tvCampaignItemCount.gone()
        }
    }

    /**
     * The first call, detected by the RecyclerView having no adapter yet, loads the initial page
     * and installs the scroll listener; later calls append pages to the existing adapter.
     */
    private fun setupCampaignItems(
        productList: List<Product>,
        productWithBasketMap: HashMap<String, Int>,
        campaignQuantity: Int
    ) {
        if (binding.rvCampaignItems.adapter == null) {
            productsAdapter.setProductsWithBasket(productList, productWithBasketMap)
            // PREVENT_WHEN_EMPTY delays restoring the list's scroll state until the adapter has
            // items.
            productsAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            binding.rvCampaignItems.adapter = productsAdapter
            // The listener captures campaignQuantity from this first call; later calls do not
            // change it.
            binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { view, _, _, _, _ ->
                // Request the next page once the bottom is reached and not every product is loaded yet
                if (!view.canScrollVertically(1) && productsAdapter.itemCount < campaignQuantity) {
                    viewModel.setEvent(CampaignDetailEvent.LoadMore)
                }
            })
        } else {
            (binding.rvCampaignItems.adapter as? ProductsAdapter)?.addProductsWithBasketMap(
                productList,
                productWithBasketMap
            )
        }

        // Both cart handlers are reassigned on every call, including appends.
        productsAdapter.productsAddedToCart = ProductAddedToCartHandler(this)
        productsAdapter.productsRemovedFromCart = ProductRemovedFromCartHandler(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onProductClicked(productId: String) {
        viewModel.setEvent(CampaignDetailEvent.ProductClicked(productId))
    }

    @SuppressLint("SuspiciousIndentation")
    override fun showPopup(){
        val session = Session
       val title =
            if(!session.isLoggedIn()) resString(R.string.required_login_title) else
                if(!session.hasAddress()) resString(R.string.required_address_title)
                else{
                    // A selected address whose location has no latitude gets the update-address
                    // texts; with a latitude, the no-service texts.
                    if(session.selectedAddress?.location?.lat.isNull())
                        resString(R.string.need_update_address_title)
                    else
                        resString(R.string.no_service_title)
                }
        val desc =
            if(!session.isLoggedIn()) resString(R.string.required_login_desc) else
                if(!session.hasAddress()) resString(R.string.required_address_desc)
            else{
                if(session.selectedAddress?.location?.lat.isNull())
                    resString(R.string.need_update_address_desc)
                else
                    resString(R.string.no_service_desc)
            }

        val icon =
            if(!session.isLoggedIn()) R.drawable.ic_login else
                if(!session.hasAddress()) R.drawable.ic_80_location
            else{
                if(session.selectedAddress?.location?.lat.isNull())
                    R.drawable.ic_error
                else
                    R.drawable.ic_80_location
            }

        // Choosing the button text also logs an analytics event each time the popup is built:
        // login_error when logged out, no_delivery when logged in with an address. Both logged-in
        // branches show the add-address label.
        val mainButtonTitle =
            if(!session.isLoggedIn()) {
               firebaseAnalyticsHelper.setEvent("login_error")
                resString(R.string.sign_in)
            }
            else
                if(!session.hasAddress()) resString(R.string.add_address_btn)
                else{
                    firebaseAnalyticsHelper.setEvent("no_delivery")
                    resString(R.string.add_address_btn)
                }

        showPopup(
            iconId = icon,
            title = title,
            desc = desc,
            leftButtonText = if(!session.isLoggedIn()){resString(R.string.give_up_capital)} else null,
            rightButtonText = mainButtonTitle,
            rightSideButtonListener = CheckSessionAndAddressAction(this)
        )
    }

    /**
     * Opens the note flow for assorted products, then reports the addition to analytics.
     */
    override fun onProductAddedToCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double
        , assortedProduct: Boolean?
    ) {
        // The note event is sent only when the change equals the whole current quantity (for
        // example difference 1, current 1), the product is assorted, and its id is non-null.
        if (currentValue == differenceValue && assortedProduct == true && product != null) {
            product.id?.let {
                viewModel.setEvent(CampaignDetailEvent.NoteClicked(it, true))
            }
        }
        // price is already the unit price (price.discounted), whatever the quantity.
        val unitPrice = price
        // The bundle carries the current quantity and the unmodified price.
        val bundle = firebaseAnalyticsHelper.product(
            id = product?.id ?: "",
            productName = product?.attributes?.name ?: "",
            category = (product?.categories ?: listOf()).toMutableList(),
            baseUnitOfMeasure = product?.attributes?.baseUnitOfMeasure ?: "",
            qty = currentValue.toString(),
            normal = unitPrice,
            brand = product?.attributes?.brandName ?: ""
        )
        // The reported value is price / 100 for ADT and price / 100 * 10 otherwise, so a price of
        // 1500 reports 15.0 for ADT and 150.0 for any other unit.
        if (product?.attributes?.baseUnitOfMeasure == "ADT") {
            firebaseAnalyticsHelper.setAddToCart(
                product.attributes.baseUnitOfMeasure,
                differenceValue,
                price / 100,
                bundle
            )
        } else {
            firebaseAnalyticsHelper.setAddToCart(
                product?.attributes?.baseUnitOfMeasure ?: "",
                differenceValue,
                price / 100 * 10,
                bundle
            )
        }
    }

    override fun onProductRemovedFromCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double
    ) {
        // Unlike additions, the bundle's quantity here is the change, not the current quantity.
        val bundle = firebaseAnalyticsHelper.product(
            id = product?.id ?: "",
            productName = product?.attributes?.name ?: "",
            category = (product?.categories ?: listOf()).toMutableList(),
            baseUnitOfMeasure = product?.attributes?.baseUnitOfMeasure ?: "",
            qty = differenceValue.toString(),
            normal = price,
            brand = product?.attributes?.brandName ?: ""
        )
        // For removal, a non-ADT price is divided by 1000 here. With differenceValue 2, a non-ADT
        // price of 1500000 reports 3000.0, and an ADT price of 1500 reports 3000.0.
        var changedPrice = price
        if (product?.attributes?.baseUnitOfMeasure != "ADT") {
            changedPrice /= 1000
        }
        firebaseAnalyticsHelper.removeFromCart(differenceValue * changedPrice, arrayOf(bundle))
    }

    /**
     * The requested quantity is forwarded unchanged with the product id.
     */
    override fun onProductBasketClicked(productId: String, qty: Int) {
        viewModel.setEvent(CampaignDetailEvent.AddBasketClicked(productId, qty))
    }
}
