/*
 * Shows a product collection: a header image with description and item count, an FAQ entry, and a
 * product list that grows as the user scrolls. State from CollectionsViewModel is collected
 * through Util.launchWhenResumed and sent to the header, FAQ and list handlers. The first emission
 * attaches the adapter and a scroll listener on the NestedScrollView, and later emissions add
 * their products to that adapter. Clicks become CollectionsEvent values on the view model, and
 * showPopup picks a login, address or no-service dialog from Session. onDestroyView removes the
 * listener and detaches the adapter, so the next view sets them up again.
 */
package com.calrivik.android.ui.collections

import android.os.Build
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentCollectionsBinding
import com.calrivik.android.ui.base.BaseFragment
import com.calrivik.android.ui.myfavorites.ProductsAdapter
import com.calrivik.android.ui.root.RootFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class CollectionsFragment :
    Hilt_CollectionsFragment<FragmentCollectionsBinding>(FragmentCollectionsBinding::inflate),
    ProductsAdapter.OnProductClickListener {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val viewModel: CollectionsViewModel by viewModels()

    /**
     * Both are kept so that onDestroyView can remove the same listener from the observer it was
     * added to.
     */
    private var scrollObserver: ViewTreeObserver? = null
    private var scrollLoadMoreListener: ViewTreeObserver.OnScrollChangedListener? = null

    val productsAdapter: ProductsAdapter = ProductsAdapter(
        false,
        this
    )

    override fun bindScreen() {
        viewModel.isNavigate = true
        Session.currentFragmentProductList = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Keep the content above the keyboard without adjustResize
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val imeInsets = insets.getInsets(WindowInsets.Type.ime())
                // The bottom padding equals the keyboard height, and goes back to 0 when the
                // keyboard hides. Returning the insets unchanged lets child views still receive
                // them.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, imeInsets.bottom)
                insets
            }
        } else {
            // Below API 30 the resize flag is removed, and fitsSystemWindows pads the root by the
            // system window insets instead.
            removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true
        }
        // This assumes the grandparent fragment is RootFragment. If the hierarchy differs, the
        // exception is only logged and binding goes on.
        try {
            (requireParentFragment().requireParentFragment() as RootFragment).showBottomNav()
        } catch (e: Exception) {
            Timber.e(e)
        }
        binding.toolbar.backCallback = {
            findNavController().popBackStack()
        }
        binding.ivShare.setSafeOnClickListener {
            viewModel.setEvent(CollectionsEvent.ShareClicked)
        }
        binding.clSss.setSafeOnClickListener {
            viewModel.setEvent(CollectionsEvent.FaqClicked)
        }
        collectData()
        Util.launchWhenResumed(this) { observeEffects() }
    }

    fun collectData() {
        // Captures the current binding, so every emission updates the views of this view instance.
        val binding = binding
        Util.launchWhenResumed(this) {
            viewModel.state.collect { state ->
                binding.rvColletionsItems.visibleIf(!state.productList.isNullOrEmpty())
                handleContentImage(state)
                handleFaqList(state.faqList)
                // A null total count is passed as 0.
                setData(state.productList, state.basketMap, state.productTotalCount ?: 0)
            }
        }
    }

    private fun handleContentImage(state: CollectionsState) = with(binding) {
        // The header block shows only when the content has a non-null image.
        state.content?.image?.let { rlCollections.visible() } ?: rlCollections.gone()
        ivCollections.load(state.content?.image) {
            placeholder(R.drawable.ic_placeholder)
            error(R.drawable.ic_placeholder)
            fallback(R.drawable.ic_placeholder)
        }.also {
            tvColletionsInfo.text = state.content?.description
            // The count shows only when the total is not 0. For example, a total of 12 puts "12"
            // into the search_result_suffix format; a null total counts as 0 and leaves the count
            // hidden.
            if ((state.productTotalCount ?: 0) != 0) {
                tvColletionsItemCount.visible()
                tvColletionsItemCount.text =
                    String.format(resString(R.string.search_result_suffix), state.productTotalCount.toString())
            }
            tvColletionsItemCount.visibleIf((state.productTotalCount ?: 0) != 0)
        }
    }

    /**
     * Only emptiness is checked, so the element type does not matter; a null list hides the entry.
     */
    private fun handleFaqList(faqList: List<*>?) = with(binding) {
        if (!faqList.isNullOrEmpty()) {
            clSss.visible()
        } else {
            clSss.gone()
        }
    }

    private fun setData(products: List<Product>?, basketMap: HashMap<String, Int>?, totalPageCount: Int) {
        // A null adapter marks the first emission for this view. Because onDestroyView sets it
        // back to null, a recreated view runs this setup again.
        if (binding.rvColletionsItems.adapter == null) {
            productsAdapter.setProductsWithBasket(products.orEmpty(), basketMap ?: hashMapOf())
            // Saved scroll state is restored only once the adapter has items, not while it is
            // still empty.
            productsAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            binding.rvColletionsItems.adapter = productsAdapter
            // Any earlier RecyclerView scroll listeners are cleared; loading more is driven by the
            // NestedScrollView listener instead.
            binding.rvColletionsItems.clearOnScrollListeners()
            val nestedScrollView = binding.nestedScrollView
            // Request the next page once the list is scrolled to its end. This listener is added
            // only once per view, so it keeps the total count from the state that first set the
            // adapter.
            val listener = ScrollLoadMoreListener(this, totalPageCount, nestedScrollView)
            scrollLoadMoreListener = listener
            // The observer is stored because a ViewTreeObserver can stop being alive;
            // onDestroyView checks this before removing the listener.
            scrollObserver = nestedScrollView.viewTreeObserver
            nestedScrollView.viewTreeObserver?.addOnScrollChangedListener(listener)
        } else {
            (binding.rvColletionsItems.adapter as? ProductsAdapter)?.addProductsWithBasketMap(products.orEmpty(), basketMap ?: hashMapOf())
        }
        // The cart handlers are assigned again on every emission, replacing the previous
        // instances.
        productsAdapter.productsAddedToCart = ProductAddedToCartHandler(this)
        productsAdapter.productsRemovedFromCart = ProductRemovedFromCartHandler(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed from the saved observer while it is alive, or else from the
        // observer the scroll view returns now.
        scrollLoadMoreListener?.let { listener ->
            (scrollObserver?.takeIf { it.isAlive } ?: binding.nestedScrollView.viewTreeObserver)
                .removeOnScrollChangedListener(listener)
        }
        scrollLoadMoreListener = null
        scrollObserver = null
        // Detaching the adapter makes the next view's first emission take the setup branch of
        // setData.
        binding.rvColletionsItems.adapter = null
    }

    override fun onProductAddedToCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double,
        assortedProduct: Boolean?
    ) {
        // The note event is sent only when the current value equals the difference, for example
        // difference 1 and current 1, and the product is assorted and has an id.
        if (currentValue == differenceValue) {
            if (assortedProduct == true && product != null) {
                product.id?.let { viewModel.setEvent(CollectionsEvent.NoteClicked(it, true)) }
            }
        }
    }

    /**
     * Removal from the cart triggers no action on this screen.
     */
    override fun onProductRemovedFromCart(differenceValue: Int, currentValue: Int, product: Product?, price: Double) {}

    override fun onProductClicked(productId: String) {
        viewModel.setEvent(CollectionsEvent.ProductClicked(productId))
    }

    override fun onProductBasketClicked(productId: String, qty: Int) {
        viewModel.setEvent(CollectionsEvent.AddBasketClicked(productId, qty))
    }

    /**
     * The checks run in order: login first, then address, then the selected address's latitude.
     * For example, a logged-in user whose address has a null lat gets the update-address texts.
     */
    override fun showPopup() {
        val imageRes: Int
        val titleText: String
        val descriptionText: String
        val buttonText: String
        // Only the login branch sets a secondary button; the other branches leave it null.
        var secondaryButtonText: String? = null
        val isLoginError: Boolean = !Session.isLoggedIn()
        val hasAddress: Boolean = Session.hasAddress()
        when {
            isLoginError -> {
                titleText = resString(R.string.required_login_title)
                descriptionText = resString(R.string.required_login_desc)
                imageRes = R.drawable.ic_login
                // Analytics events are sent for the login and no-delivery branches only, not when
                // the address is missing.
                firebaseAnalyticsHelper.setEvent("login_error")
                buttonText = resString(R.string.sign_in)
                secondaryButtonText = resString(R.string.give_up_capital)
            }

            !hasAddress -> {
                titleText = resString(R.string.required_address_title)
                descriptionText = resString(R.string.required_address_desc)
                imageRes = R.drawable.ic_80_location
                buttonText = resString(R.string.add_address_btn)
            }

            else -> {
                if (Session.selectedAddress?.location?.lat.isNull()) {
                    titleText = resString(R.string.need_update_address_title)
                    descriptionText = resString(R.string.need_update_address_desc)
                    imageRes = R.drawable.ic_error
                } else {
                    titleText = resString(R.string.no_service_title)
                    descriptionText = resString(R.string.no_service_desc)
                    imageRes = R.drawable.ic_80_location
                }
                firebaseAnalyticsHelper.setEvent("no_delivery")
                buttonText = resString(R.string.add_address_btn)
            }
        }
        // The main button is always shown.
        showPopup(
            iconId = imageRes,
            title = titleText,
            desc = descriptionText,
            rightButtonText = buttonText,
            leftButtonText = secondaryButtonText,
            rightSideButtonListener = {
                if (Session.isLoggedIn()) {
                    findNavController().navigateUp()
                } else {
                    findNavController().navigate(R.id.loginFragment)
                }
            }
        )
    }
}
