/*
 * Shows one category's products as a three-column grid split into sub-category sections, with a
 * horizontal strip of sub-category tabs kept in step with the grid. bindScreen wires the
 * view-model collectors, grid layout, scroll listener and cart callbacks, and setData installs
 * both adapters on the first data and afterwards only passes on the new product map. A tab click
 * sets scrollInProgress and scrolls the grid, and grid scrolling in turn picks the highlighted tab
 * from the first fully visible item. Cart callbacks forward events to the view model and log
 * analytics, and showPopups builds a dialog from the session state.
 */
package com.calrivik.android.ui.productlist

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.showPopup as showPopupDialog
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.SubCategory
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentProductListBinding
import com.calrivik.android.ui.base.BaseFragment
import com.calrivik.android.ui.basket.BasketSpecialDiscountAdapter
import com.calrivik.android.ui.common.GridLayoutManagerWithSmoothScroller
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductListFragment :
    Hilt_ProductListFragment<FragmentProductListBinding>(
        ProductListBindingInflater
    ),
    SubCategoryHorizontalAdapter.SubCategoryListener,
    SubCategoryVerticalAdapter.OnProductClickListener,
    BasketSpecialDiscountAdapter.OnProductClickListener {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    var isRequestEnabled = false
    var pendingFlag = false
    /**
     * Tab index from the latest onSubCategoryClicked call.
     */
    private var lastSubCategoryPosition = 0
    /**
     * Tab position found from the last fully visible grid item, reused when no item is fully
     * visible.
     */
    private var lastTitlePosition = 0
    /**
     * Set by onSubCategoryClicked so that the next onScrolled callback, which the programmatic
     * jump itself triggers, skips tab syncing instead of overriding the clicked tab.
     */
    private var scrollInProgress = false
    /**
     * Makes the first onScrolled call, which can come from the initial layout, run refreshList
     * exactly once.
     */
    private var firstScrollDone = false
    val subCategoryHorizontalAdapter = SubCategoryHorizontalAdapter(this)
    val subCategoryVerticalAdapter = SubCategoryVerticalAdapter(this, this, )
    val viewModel: ProductListViewModel by viewModels()
    override val saveBinding: Boolean = true
    /**
     * A sub-category to open once data arrives; setData consumes it and sets it to null.
     */
    var subCategoryId: String? = ""

    /**
     * Appended to on each onProductListScrollForFirebase call.
     */
    var currentProductList: MutableList<Product> = mutableListOf()

    var _categoryName: String = ""
    var _categoryId: String = ""

    override fun bindScreen() {
        viewModel.isNavigate = true
        Util.launchWhenResumed(this, StateCollector(this))
        Util.launchWhenResumed(this, EffectObserver(this))
        binding.rvHorizontalSubCategories.addOnItemTouchListener(
            RvSettingsTouchListener(
                this
            )
        )
        // Three spans per row; how many spans each item takes comes from ProductSpanSizeLookup.
        val layoutManager = GridLayoutManagerWithSmoothScroller(requireContext(), 3)
        layoutManager.spanSizeLookup = ProductSpanSizeLookup(layoutManager, this)
        binding.rvProductList.layoutManager = layoutManager
        binding.rvProductList.addOnScrollListener(scrollListener)
        // Tells RecyclerView that adapter changes don't change its own size, so it can skip
        // re-measuring; the cache keeps up to 20 off-screen item views bound.
        binding.rvProductList.setHasFixedSize(true)
        binding.rvProductList.setItemViewCacheSize(20)
        subCategoryHorizontalAdapter.onPersonaEventTrack =
            PersonaTrackCallback(this)

        subCategoryVerticalAdapter.productsAddedToCart =
            AddToCartCallback(this)

        subCategoryVerticalAdapter.productsRemovedFromCart =
            RemoveFromCartCallback(this)
    }

    /**
     * Posts the impression runnable so it runs after the pending layout pass; any exception while
     * posting is swallowed.
     */
    fun refreshList() {
        try {
            binding.rvProductList.post(ProductImpressionRunnable(this, 0))
        } catch (_: Exception) {
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // On idle, if the grid can't scroll further down, the last tab is forced: a short last
            // section may never become the first fully visible item, so the position lookup would
            // not reach it.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollInProgress = false
                if (!recyclerView.canScrollVertically(1)) {
                    // The emptiness check keeps getItemCount() - 1 from giving -1.
                    if (subCategoryHorizontalAdapter.list.isNotEmpty()) {
                        subCategoryHorizontalAdapter.updateUI(subCategoryHorizontalAdapter.getItemCount() - 1)
                        binding.rvHorizontalSubCategories.post(ProductImpressionRunnable(this@ProductListFragment, 1))
                    }
                }
                refreshList()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Syncs only while the tab strip itself is idle, so a drag on the strip isn't
            // overridden by grid scrolling.
            if (binding.rvHorizontalSubCategories.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!scrollInProgress) {
                    val layoutManager =
                        (binding.rvProductList.layoutManager as GridLayoutManager)
                    // Returns NO_POSITION when no item is fully visible, for example when one tall
                    // item fills the view; then the stored lastTitlePosition is used.
                    val currentCategoryIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val currentPosition = if (currentCategoryIndex != RecyclerView.NO_POSITION)  {
                        // Maps the grid adapter position to the tab index of the section that
                        // contains it.
                        subCategoryVerticalAdapter.findTitlePositionByIndex(
                            currentCategoryIndex
                        ).also { lastTitlePosition = it }
                    } else {
                        lastTitlePosition
                    }
                    subCategoryHorizontalAdapter.updateUI(currentPosition)
                    binding.rvHorizontalSubCategories.post(
                        SubCategoryScrollRunnable(
                            this@ProductListFragment,
                            currentPosition,
                            1
                        )
                    )
                }
            }
            if (!firstScrollDone) {
                firstScrollDone = true
                refreshList()
            }
            // Clears the flag after the first skipped callback, so later scrolls sync tabs again.
            if (scrollInProgress)
                scrollInProgress = false
        }
    }

    fun setData(
        subCategories: MutableList<SubCategory>,
        productMap: HashMap<String, Int>,
    ) {
        // A null adapter means this is the first load; later calls only update the product
        // quantity map.
        if (binding.rvProductList.adapter == null) {
            subCategoryHorizontalAdapter.list = subCategories
            subCategoryVerticalAdapter.setData(subCategoryHorizontalAdapter.list, productMap)
            // Shared flag on the adapter class, true when the default store is active, no address
            // exists or the user is logged out.
            SubCategoryVerticalAdapter.shouldShowPopup =
                Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn()

            // Saved scroll state is held back until the adapter has items, so a restore before
            // data arrives isn't lost.
            subCategoryHorizontalAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            subCategoryVerticalAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

            binding.rvHorizontalSubCategories.adapter = subCategoryHorizontalAdapter
            binding.rvProductList.adapter = subCategoryVerticalAdapter

            // Jump once to the sub category that was requested before the list was loaded
            if (!subCategoryId.isNullOrEmpty()) {
                // indexOfFirst gives -1 when no id matches; subCategoryId is cleared either way,
                // so the jump is tried only once.
                var position = subCategories.indexOfFirst { it.id == subCategoryId }
                if (position != -1) {
                    onSubCategoryClicked("", position)
                    subCategoryHorizontalAdapter.updateUI(position)
                }
                subCategoryId = null
            }

            // first() throws on an empty list, so this path needs at least one sub-category.
            firebaseAnalyticsHelper.setScreenEvent(
                subCategories.first().name?.addAnalyticAppSuffix(),
                "Ürün Listeleme".addAnalyticAppSuffix(),
            )
        } else {
            (binding.rvProductList.adapter as SubCategoryVerticalAdapter).setMap(productMap)
        }
    }

    /**
     * Forwards the click with its recommendation code to the view model.
     */
    override fun onProductClicked(productId: String, recommendedCode: String?) {
        viewModel.setEvent(ProductListEvent.ProductClicked(productId, recommendedCode))
    }

    override fun onProductAddedToCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double,
        assortedProduct: Boolean?,
    ) {
        // currentValue equal to differenceValue means the quantity rose from zero, e.g. difference
        // 1 and current 1; for an assorted product that first add opens the note event.
        if (currentValue == differenceValue && assortedProduct == true) {
            product?.id?.let {
                viewModel.setEvent(ProductListEvent.NoteClicked(it, true))
            }
        }

        val qty = differenceValue
        // Divides price by 100, e.g. 1250 gives 12.5.
        val discountedPriceStr = price / 100


        val bundle = firebaseAnalyticsHelper.product(
            product?.id ?: "",
            product?.attributes?.name ?: "",
            product?.categories.orEmpty().toMutableList(),
            product?.attributes?.baseUnitOfMeasure ?: "",
            currentValue.toString(),
            discountedPriceStr,
            product?.attributes?.brandName ?: ""
        )

        // For "ADT" the logged value is qty * price / 100, e.g. 2 * 12.5 = 25.0; other units log
        // price / 1000 * qty, e.g. 1250 / 1000 * 2 = 2.5.
        if (product?.attributes?.baseUnitOfMeasure == "ADT") {
            firebaseAnalyticsHelper.setAddToCart(product.attributes!!.baseUnitOfMeasure!!, qty, qty * discountedPriceStr, bundle)
        } else {
            firebaseAnalyticsHelper.setAddToCart(product?.attributes?.baseUnitOfMeasure ?: "", qty, (price / 1000 * qty), bundle)
        }
        viewModel.setEvent(
            ProductListEvent.FacebookAddedToCartEvent(
            product?.id ?: "",
            product?.attributes?.name ?: "",
            currentValue,
            product?.price?.discountedStr ?: "",
        ))
    }

    override fun onProductBasketClicked(productId: String, qty: Int) {
        viewModel.setEvent(ProductListEvent.AddBasketClicked(productId, qty))
    }

    override fun onProductRemovedFromCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double
    ) {
        // Removed value for "ADT" is difference * price / 100, e.g. 2 * 12.5 = 25.0; other units
        // divide a further 1000, giving 0.025 for the same inputs.
        val noPiecePrice = product?.attributes?.baseUnitOfMeasure == "ADT"
        val qty: Double = if (noPiecePrice) differenceValue * (price / 100)
        else  differenceValue * ((price / 100) / 1000)

        val bundleCart = firebaseAnalyticsHelper.product(
            product?.id ?: "",
            product?.attributes?.name ?: "",
            product?.categories.orEmpty().toMutableList(),
            product?.attributes?.baseUnitOfMeasure ?: "",
            differenceValue.toString(),
            price / 100,
            product?.attributes?.brandName ?: ""
        )
        // The removal is logged with a single-item bundle array.
        firebaseAnalyticsHelper.removeFromCart(qty, arrayOf(bundleCart))

        if (product?.attributes?.baseUnitOfMeasure == "ADT") {
            currentValue.toString()
        }
    }

    /**
     * Category name and id are overwritten on each call, so they hold the latest product's values.
     */
    override fun onProductListScrollForFirebase(
        product: Product,
        categoryName: String,
        categoryId: String,
    ) {
        currentProductList.add(product)
        _categoryName = categoryName
        _categoryId = categoryId
    }

    override fun onResume() {
        super.onResume()
        // Schedules TabReloadCallback through the handler extension with 300 on every resume.
        handler(300, TabReloadCallback(this))
    }

    /**
     * The flag must be set before the grid scroll so the resulting onScrolled callback doesn't
     * re-pick the tab.
     */
    override fun onSubCategoryClicked(subCategoryName: String?, position: Int) {
        scrollInProgress = true
        binding.rvHorizontalSubCategories.post(
            SubCategoryScrollRunnable(this, position, 0)
        )

        val first = Math.max(position, lastSubCategoryPosition)
        val last = Math.min(position, lastSubCategoryPosition)

        // Guards the -1 that a failed lookup would pass; the section start is placed 30 dp below
        // the top of the grid.
        if (position != -1) {
            (binding.rvProductList.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                subCategoryVerticalAdapter.findCategoryPositionByIndex(position),
                dpToPx(30)
            )
        }


        lastSubCategoryPosition = position
        refreshList()

    }

    /**
     * Acts only if the item at adapter position 0 is currently bound and is a HeaderViewHolder;
     * otherwise the safe casts yield null and nothing happens.
     */
    fun recolistReset() {
        val headerHolder = binding.rvProductList.findViewHolderForAdapterPosition(0)
                as? SubCategoryVerticalAdapter.HeaderViewHolder
        headerHolder?.component?.resetAdapterPosition()
    }

    /**
     * Same add-to-basket event as onProductBasketClicked but carrying the recommendation code.
     */
    override fun setItem(productId: String, qty: Int, recommendedCode: String?) {
        viewModel.setEvent(
            ProductListEvent.AddBasketClicked(productId, qty, recommendedCode)
        )
    }

    override fun showPopup() {
        showPopups()
    }

    /**
     * Checks run in a fixed order: logged out, then no address, then an address without latitude,
     * else no service; e.g. a logged-in user whose selected address has a null latitude gets the
     * update-address texts.
     */
    override fun showPopups() {
        val title = when {
            !Session.isLoggedIn() -> resString(R.string.required_login_title)
            !Session.hasAddress() -> resString(R.string.required_address_title)
            Session.selectedAddress?.location?.lat.isNull() -> resString(R.string.need_update_address_title)
            else -> resString(R.string.no_service_title)
        }
        val desc = when {
            !Session.isLoggedIn() -> resString(R.string.required_login_desc)
            !Session.hasAddress() -> resString(R.string.required_address_desc)
            Session.selectedAddress?.location?.lat.isNull() -> resString(R.string.need_update_address_desc)
            else -> resString(R.string.no_service_desc)
        }
        // A user with no address gets the location icon like a serviceable address; only a present
        // address with a null latitude gets the error icon.
        val icon = when {
            !Session.isLoggedIn() -> R.drawable.ic_login
            Session.hasAddress() -> if (Session.selectedAddress?.location?.lat.isNull()) R.drawable.ic_error else R.drawable.ic_80_location
            else -> R.drawable.ic_80_location
        }
        // Both address cases show the add-address button; the no_delivery event also fires for the
        // null-latitude case, since that branch only excludes logged-out users and users without
        // an address.
        val button = if (!Session.isLoggedIn()) {
            firebaseAnalyticsHelper.setEvent("login_error")
            resString(R.string.sign_in)
        } else if (!Session.hasAddress()) {
            resString(R.string.add_address_btn)
        } else {
            firebaseAnalyticsHelper.setEvent("no_delivery")
            resString(R.string.add_address_btn)
        }
        // The dialog is cancellable for every title but the login one, and only logged-out users
        // get the secondary give-up button.
        val hasButton = title != resString(R.string.required_login_title)
        val secondaryButton = if (!Session.isLoggedIn()) resString(R.string.give_up_capital) else null

        showPopupDialog(
            icon,
            title,
            desc,
            rightButtonText = button,
            leftButtonText = secondaryButton,
            isCancellable = hasButton,
            rightSideButtonListener = AddressCheckCallback(this),
        )
    }

    override fun onBasketChanging(changing: Boolean) {
    }

    companion object {

        /**
         * Stores the category id in the fragment arguments under "CATEGORY_ID", which the
         * framework restores when the fragment is recreated.
         */
        fun newInstance(categoryId: String): ProductListFragment {
            val fragment = ProductListFragment()
            val args = Bundle()
            args.putString("CATEGORY_ID", categoryId)
            fragment.arguments = args
            return fragment
        }
    }
}
