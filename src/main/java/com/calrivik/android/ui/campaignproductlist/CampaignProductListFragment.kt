/*
 * Shows campaign products in a paged RecyclerView, turns user actions into
 * CampaignProductListEvent values for CampaignProductListViewModel, and reports promotion,
 * impression and cart activity through FirebaseAnalyticsHelper. bindScreen fits the layout to the
 * system bars, wires the toolbar and starts collecting the view model's state and effects through
 * Util.launchWhenResumed. setData attaches the adapter with the first page and appends every later
 * page. A scroll listener it installs keeps sending LoadMore until the adapter holds totalCount
 * items. Clicks and cart changes come back from ProductsAdapter through the OnProductClickListener
 * overrides. showPopup picks its texts from Session login and address state.
 */
package com.calrivik.android.ui.campaignproductlist

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.Banner
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentCampaignProductListBinding
import com.calrivik.android.ui.base.BaseFragment
import com.calrivik.android.ui.common.PaginationScrollListener
import com.calrivik.android.ui.myfavorites.ProductsAdapter
import com.calrivik.android.ui.root.RootFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CampaignProductListFragment
    : Hilt_CampaignProductListFragment<FragmentCampaignProductListBinding>(FragmentCampaignProductListBinding::inflate),
    ProductsAdapter.OnProductClickListener {

    val viewModel by viewModels<CampaignProductListViewModel>()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    // Built once per fragment instance, so it outlives each view; onDestroyView only detaches it,
    // and the next setData call attaches it again.
    val productsAdapter = ProductsAdapter(false,this)

    private var isLoadingMore = false

    private var isFirstPageLoaded = false

    // Source list for productImpression, which reads this field instead of its own products
    // argument.
    var checkProductList : List<Product> = emptyList()

    var impressionSent = false

    var screenEventSent = false

    override fun bindScreen() {
        viewModel.isNavigate = true
        Session.currentFragmentProductList=true

        // On API 30 and above the root is padded by the system-bar insets. Older versions drop the
        // adjust-resize flag and use fitsSystemWindows instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        else{
            removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true
        }
        (requireParentFragment().requireParentFragment() as RootFragment).showBottomNav()

        binding.toolbar.backCallback = { findNavController().popBackStack() }
        binding.toolbar.setTitleMargin()

        Util.launchWhenResumed(this) {
            viewModel.state.collect(ProductListStateCollector(0, this@CampaignProductListFragment))
        }
        Util.launchWhenResumed(this) { EffectCollectionSuspend() }
    }

    /** Hides the loading indicator once an error has been handled. */
    fun hideProgress() {
        setLoadingState(false)
    }

    /** The no-result view in place of the list and its count. */
    fun setProductEmptyState() {
        binding.rvProductList.gone()
        binding.tvSearchCount.gone()
        binding.clNoSearch.visible()
    }

    // Each product becomes an analytics bundle with its discounted price divided by 100, for
    // example 1250.0 becomes 12.5, or 0.0 when there is no price. Nothing is reported unless the
    // banner exists and has a non-empty link.
    fun firebaseSelectPromotion(banner: Banner?, products: List<Product>) {
        val firebaseList = arrayListOf<Bundle>()
        products.forEach {
            firebaseList.add(
                firebaseAnalyticsHelper.product(
                    it.id.orEmpty(),
                    it.attributes?.name.orEmpty(),
                    it.categories.orEmpty().toMutableList(),
                    it.attributes?.baseUnitOfMeasure.orEmpty(),
                    "",
                    it.price?.discounted?.div(100) ?: 0.0,
                    it.attributes?.brandName.orEmpty()
                )
            )
        }
        if (banner != null) {
            if (!banner.link.isNullOrEmpty()) {
                val uri = Uri.parse(banner.link)
                val query = uri.getQueryParameter("query")
                val title = uri.getQueryParameter("title")
                // Session.selectedBanner is cleared before the promotion is reported, so the same
                // banner is not picked up again from the session.
                Session.selectedBanner = null
                firebaseAnalyticsHelper.viewPromotion(
                    false,
                    query.orEmpty(),
                    title.orEmpty(),
                    banner.title.orEmpty(),
                    banner.link,
                    Session.storeId,
                    firebaseList.toTypedArray()
                )
            }
        }
    }

    fun productImpression(listName: String, listId: String, products: List<Product>) {
        try {
            // Posting defers the report until the list has handled pending work on the main
            // thread. The list is built when the runnable runs, from checkProductList as it stands
            // at that moment.
            binding.rvProductList.post {
                val items = checkProductList.map {
                    firebaseAnalyticsHelper.product(
                        it.id.orEmpty(),
                        it.attributes?.name.orEmpty(),
                        it.categories.orEmpty().toMutableList(),
                        it.attributes?.baseUnitOfMeasure.orEmpty(),
                        "",
                        it.price?.discounted?.div(100) ?: 0.0,
                        it.attributes?.brandName.orEmpty()
                    )
                }
                firebaseAnalyticsHelper.productImpression(listName, listId, items.toTypedArray())
            }
        } catch (e: Exception) {
            // Impressions are best-effort; failures are ignored
        }
    }

    fun setData(products: List<Product>, basketMap: HashMap<String, Int>, totalCount: Int) {
        // A null adapter marks the first page, including the first page after a view recreation.
        // Later calls append to the existing items instead of replacing them.
        if (binding.rvProductList.adapter == null) {
            productsAdapter.setProductsWithBasket(products, basketMap)
            // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the adapter has items.
            productsAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            binding.rvProductList.adapter = productsAdapter
            // totalCount is captured here only. Totals passed in later calls never reach the
            // listener.
            setScrollListener(totalCount)
        } else {
            (binding.rvProductList.adapter as? ProductsAdapter)?.addProductsWithBasketMap(products, basketMap)
        }
        // The cart handlers are reassigned on every call, first page or not.
        productsAdapter.productsAddedToCart = AddedToCartHandler(this)
        productsAdapter.productsRemovedFromCart = RemovedFromCartHandler(this)
    }

    private fun setScrollListener(totalCount: Int) {
        // Clearing first leaves exactly one pagination listener on the list.
        binding.rvProductList.clearOnScrollListeners()
        binding.rvProductList.addOnScrollListener(object :
            PaginationScrollListener(binding.rvProductList.layoutManager as LinearLayoutManager) {
            override fun isLastedPage() {

            }

            override fun isNotLastedPage() {

            }

            override fun loadMoreItems() {
                viewModel.setEvent(CampaignProductListEvent.LoadMore)
            }

            // With totalCount 40, loading stops once the adapter holds 40 or more items.
            override fun isLastPage(): Boolean = (binding.rvProductList.adapter as ProductsAdapter).itemCount >= totalCount

            override fun isLoading(): Boolean = isLoadingVisible()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching lets the RecyclerView release the adapter with the destroyed view while the
        // fragment keeps productsAdapter.
        binding.rvProductList.adapter = null
    }

    override fun onProductClicked(productId: String) {
        viewModel.setEvent(CampaignProductListEvent.ProductClicked(productId))
    }

    override fun onProductBasketClicked(productId: String, qty: Int) {
        viewModel.setEvent(CampaignProductListEvent.AddBasketClicked(productId, qty))
    }

    override fun onProductAddedToCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double,
        assortedProduct: Boolean?
    ) {

        // The difference equals the current quantity when the whole quantity came from this
        // change, for example difference 1 and current 1. Only assorted products then send
        // NoteClicked.
        if (differenceValue==currentValue && assortedProduct==true){
            product?.id?.let {
                viewModel.setEvent(CampaignProductListEvent.NoteClicked(it,true))
            }
        }
        // price is already the unit price (price.discounted), whatever the quantity.
        val firebasePrice = price

        val firebaseProduct = firebaseAnalyticsHelper.product(
            product?.id.orEmpty(),
            product?.attributes?.name.orEmpty(),
            product?.categories.orEmpty().toMutableList(),
            product?.attributes?.baseUnitOfMeasure.orEmpty(),
            currentValue.toString(),
            firebasePrice,
            product?.attributes?.brandName.orEmpty()
        )
        // For "ADT" products the value sent is price / 100, so 2500.0 gives 25.0. Any other unit
        // sends (price / 100) * 10, so 2500.0 gives 250.0.
        if (product?.attributes?.baseUnitOfMeasure == "ADT"){
            firebaseAnalyticsHelper.setAddToCart(
                product.attributes.baseUnitOfMeasure,
                differenceValue,
                (price / 100),
                firebaseProduct
            )
        }else{
            firebaseAnalyticsHelper.setAddToCart(
                product?.attributes?.baseUnitOfMeasure.orEmpty(),
                differenceValue,
                (price / 100) * 10,
                firebaseProduct
            )
        }

        // The Facebook event carries the product's own discountedStr, not the price argument.
        viewModel.setEvent(
            CampaignProductListEvent.FacebookAddedToCartEvent(
                product?.id.orEmpty(),
                product?.attributes?.name.orEmpty(),
                currentValue,
                product?.price?.discountedStr.orEmpty()
            )
        )

    }

    override fun onProductRemovedFromCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double
    ) {
        var price1 = price
        // Only products not measured in "ADT" have their price divided by 1000. The product bundle
        // below still gets the undivided price.
        if (product?.attributes?.baseUnitOfMeasure != "ADT") {
            price1 /= 1000
        }
        val firebaseProduct = firebaseAnalyticsHelper.product(
            product?.id.orEmpty(),
            product?.attributes?.name.orEmpty(),
            product?.categories.orEmpty().toMutableList(),
            product?.attributes?.baseUnitOfMeasure.orEmpty(),
            currentValue.toString(),
            price,
            product?.attributes?.brandName.orEmpty()
        )

        // The removal value is the difference times the adjusted price. For example, difference 2
        // and price 2500.0 give 5.0 for a non-"ADT" product and 5000.0 for an "ADT" one.
        firebaseAnalyticsHelper.removeFromCart((differenceValue * price1), arrayOf(firebaseProduct))

    }

    override fun onResume() {
        super.onResume()
        setTheme()
    }

    override fun showPopup() {
        val hasAddress = Session.hasAddress()
        val isNull = Session.selectedAddress?.location?.lat.isNull()
        // The same precedence picks title, icon, description and buttons: not logged in, then no
        // address, then a selected address without latitude, and otherwise no service.
        val title = if (Session.isLoggedIn().not()) resString(R.string.required_login_title)
        else if (hasAddress.not()) resString(R.string.required_address_title)
        else if (isNull) resString(R.string.need_update_address_title)
        else resString(R.string.no_service_title)
        showPopup(
            iconId = if (Session.isLoggedIn().not()) R.drawable.ic_login
            else if (hasAddress.not()) R.drawable.ic_80_location
            else if (isNull) R.drawable.ic_error else R.drawable.ic_80_location,
            title = title,
            desc = if (Session.isLoggedIn().not()) resString(R.string.required_login_desc)
            else if (hasAddress.not()) resString(R.string.required_address_desc)
            else if (isNull) resString(R.string.need_update_address_desc)
            else resString(R.string.no_service_desc),
            rightButtonText = if (Session.isLoggedIn().not()) {
                // The analytics events fire while the popup arguments are built, once per
                // showPopup call. "no_delivery" is logged for both the missing-latitude case and
                // the no-service case.
                firebaseAnalyticsHelper.setEvent("login_error")
                resString(R.string.sign_in)
            } else if (hasAddress.not()) resString(
                R.string.add_address_btn
            ) else {
                firebaseAnalyticsHelper.setEvent("no_delivery")
                resString(R.string.add_address_btn)
            },
            leftButtonText = if (Session.isLoggedIn().not()) resString(R.string.give_up_capital) else null,
            isCloseVisible = title != resString(R.string.required_login_title),
            rightSideButtonListener = CheckSessionAction(this)
        )
    }

}
