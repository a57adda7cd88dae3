/*
 * Drives the search screen. Input from the search field, suggestion lists, old searches and
 * product lists becomes SearchEvent values sent to SearchViewModel. SearchStateObserver and
 * collectEffects, both started in bindScreen, render the results back. Results arrive through
 * setData for a new result set and through addData for appended pages, and each setData installs a
 * SearchScrollListener that asks for the next page. Cart changes from both product adapters go
 * through one pair of methods that send analytics and view model events, while showPopup picks its
 * content from the current Session.
 */
package com.calrivik.android.ui.search

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.InputType
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.data.remote.model.output.CategorySuggestion
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentSearchBinding
import com.calrivik.android.ui.component.PersonaProductAdapter
import com.calrivik.android.ui.myfavorites.ProductsAdapter
import com.calrivik.android.ui.productdetail.WindowInsetsApplier
import com.calrivik.android.ui.root.RootFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements the listener interfaces of five adapters so their clicks land here. The persona
 * callbacks forward to the matching product callbacks, so cart analytics are handled in one place.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>(FragmentSearchBinding::inflate),
    ProductsAdapter.OnProductClickListener,
    ProductSuggestionsAdapter.ProductSuggestionListener,
    CategorySuggestionsAdapter.CategorySuggestionListener, PersonaProductAdapter.OnProductClickListener, OldSearchAdapter.OldSearchListener {

    val viewModel: SearchViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    override val saveBinding: Boolean
        get() = true

    private var screenEventCall = false

    /**
     * One adapter instance lives as long as the fragment. setData attaches it on the first result
     * set and reuses it afterwards.
     */
    val productsAdapter =
        ProductsAdapter(
            cameToSearch = true,
            onProductClickListener = this,
        )


    var searchResults: List<Product> = listOf()
    override fun bindScreen() {
        viewModel.isNavigate = true

        // From API 30 insets are applied through a listener. Older versions instead drop the
        // adjust-resize window flag and let the root fit the system windows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val callback = WindowInsetsApplier(5)
            binding.root.setOnApplyWindowInsetsListener(callback)
        } else {
            removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true
        }

        // Each handler receives the fragment itself, so the camera, search, text-change, submit
        // and clear-history actions all work on this binding and view model.
        binding.searchEditText.barcodeCallback = SearchCameraClickHandler(this)

        binding.searchEditText.searchClicked = SearchFullSearchHandler(this)

        // The visible-password variation combined with the no-suggestions flag keeps keyboards
        // from offering suggestions while the text stays readable. The assignment is skipped when
        // the inner field is null.
        binding.searchEditText.a101TextInputEditText?.inputType =
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        binding.searchEditText.textCallback = SearchTextChangeHandler(this)
        binding.tvSearchOthers.setSafeOnClickListener(SearchSubmitClickHandler(this))

        binding.tvClear.setSafeOnClickListener(SearchClearHistoryClickHandler(this))

        // Both collectors start only once the fragment is resumed: one renders state and the other
        // handles one-off effects.
        Util.launchWhenResumed(this) { SearchStateObserver(this@SearchFragment).observe() }

        Util.launchWhenResumed(this) { collectEffects() }
    }


    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var requestPermission: ActivityResultLauncher<String>


    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Appends a further page. The safe cast turns this into a no-op until setData has attached an
     * adapter.
     */
    fun addData(list: List<Product>, map: HashMap<String, Int>) {
        (binding.rvProductList.adapter as? ProductsAdapter)?.addProductsWithBasket(list, map)
    }

    fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Replaces the list with a new result set. On later calls the list jumps back to the top only
     * if the count label does not contain totalCount as text. With the label "120 results",
     * totalCount 45 scrolls to the top, but totalCount 12 does not, because "12" is a substring of
     * "120".
     */
    fun setData(list: List<Product>, map: HashMap<String, Int>, totalCount: Int) {
        binding.searchEditText.setIconGone()
        if (binding.rvProductList.adapter == null) {
            productsAdapter.setProductsWithBasket(list, map)
            // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the adapter
            // has items.
            productsAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            binding.rvProductList.adapter = productsAdapter
        } else {
            (binding.rvProductList.adapter as ProductsAdapter).setProductsWithBasket(list, map)
            // Scroll back to the top when the shown count does not match the new total
            if (!binding.tvSearchCount.text.contains(totalCount.toString())) {
                (binding.rvProductList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }
        // The cart callbacks are set again on every call, after the adapter may have been attached
        // above.
        productsAdapter.productsAddedToCart = PersonaAddedToCartHandler(this)
        productsAdapter.productsRemovedFromCart = PersonaRemovedFromCartHandler(this)
        // Old listeners are removed first, so only one pagination listener stays on the list, and
        // it carries the latest totalCount.
        binding.rvProductList.clearOnScrollListeners()
        binding.rvProductList.addOnScrollListener(
            SearchScrollListener(this, totalCount, binding.rvProductList.layoutManager)
        )
    }

    fun showErrorDismissAndCancel() {
        // The error job runs only while the fragment is resumed.
        Util.launchWhenResumed(this, ShowErrorDismissAndCancelJob(this))
    }

    override fun onCategorySuggestionClicked(categorySuggestion: CategorySuggestion) {
        binding.searchEditText.loseFocus()
        // Sends the text typed so far together with the chosen category name. onOldSearchClicked
        // uses the same text-then-category order.
        viewModel.setEvent(
            SearchEvent.CategorySearchClicked(
                binding.searchEditText.getText(),
                categorySuggestion.name
            )
        )
        binding.searchEditText.setInputText(binding.searchEditText.getText())

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment is started, and calling it
        // in onCreate meets that. The shared callback class is told apart by 0 for the permission
        // result and 1 for the started activity's result.
        requestPermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), SearchActivityResultCallback(this, 0))

        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SearchActivityResultCallback(this, 1))
    }

    override fun onOldSearchClicked(searchInput: SearchInput) {
        binding.searchEditText.loseFocus()
        when (searchInput.type) {
            0 -> {
                // Category entries store their id as "category > text". "Snacks > chips" sends
                // CategorySearchClicked("chips", "Snacks") and shows "chips" in the field. Any
                // parts after a second separator are ignored.
                if (searchInput.id.contains(" > ")) {
                    val type = searchInput.id.split(" > ")
                    viewModel.setEvent(SearchEvent.CategorySearchClicked(type[1], type[0]))
                    binding.searchEditText.setInputText(type[1])
                } else {
                    // Other type-0 entries rerun a full search on the stored id and show the
                    // stored value.
                    viewModel.setEvent(SearchEvent.FullSearchClicked(searchInput.id))
                    binding.searchEditText.setInputText(searchInput.value)
                }
            }

            else -> {
                // Any type other than 0 is replayed as SearchClicked with the stored id and value,
                // and with the other two arguments null.
                viewModel.setEvent(
                    SearchEvent.SearchClicked(
                        null,
                        searchInput.id,
                        searchInput.value,
                        null
                    )
                )
            }
        }
    }

    override fun onPersonaProductAddedToCart(
        differenceValue: Int,
        currentValue: Int,
        product: com.calrivik.android.data.remote.model.output.Product?,
        price: Double,
        assortedProduct: Boolean?
    ) {
        onProductAddedToCart(
            differenceValue,
            currentValue,
            product,
            price,
            assortedProduct
        )
    }

    override fun onPersonaProductBasketClicked(productId: String, qty: Int) {
        onProductBasketClicked(productId, qty)
    }

    override fun onPersonaProductClicked(productId: String, recommendedCode: String?) {
        // recommendedCode is dropped, so the click is treated like a full-search product click.
        onProductClicked(productId)
    }

    override fun onPersonaProductRemovedFromCart(
        differenceValue: Int,
        currentValue: Int,
        product: com.calrivik.android.data.remote.model.output.Product?,
        price: Double
    ) {
        onProductRemovedFromCart(differenceValue, currentValue, product, price)
    }

    override fun onProductAddedToCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double,
        assortedProduct: Boolean?
    ) {
        // The note event fires only on the first add of an assorted product, when the new quantity
        // equals the change. Going from 0 to 1 gives difference 1 and current 1 and fires. Going
        // from 1 to 2 gives difference 1 and current 2 and does not.
        if (currentValue == differenceValue && assortedProduct == true && product != null) {
            product.id?.let {
                viewModel.setEvent(
                    SearchEvent.NoteClicked(
                        it,
                        true
                    )
                )
            }
        }
        // This bundle carries the new total quantity, whereas the removal bundle carries only the
        // change.
        val checkoutBundle = firebaseAnalyticsHelper.product(
            product?.id.orEmpty(),
            product?.attributes?.name.orEmpty(),
            product?.categories.orEmpty().toMutableList(),
            product?.attributes?.baseUnitOfMeasure.orEmpty(),
            currentValue.toString(),
            price,
            product?.attributes?.brandName.orEmpty()
        )
        // The value sent depends on the unit. A price of 250 gives 2.5 for "ADT" and 25.0 for any
        // other unit.
        if (product?.attributes?.baseUnitOfMeasure == "ADT") {
            firebaseAnalyticsHelper.setAddToCart(
                product.attributes?.baseUnitOfMeasure.orEmpty(),
                differenceValue,
                price / 100,
                checkoutBundle
            )
        } else {
            firebaseAnalyticsHelper.setAddToCart(
                product?.attributes?.baseUnitOfMeasure.orEmpty(),
                differenceValue,
                price / 100 * 10,
                checkoutBundle
            )
        }
        // Sent even when product is null, with missing fields turned into empty strings.
        viewModel.setEvent(
            SearchEvent.FacebookAddedToCartEvent(
                product?.id.orEmpty(),
                product?.attributes?.name.orEmpty(),
                currentValue,
                product?.price?.discountedStr.orEmpty()
            )
        )
    }

    override fun onProductBasketClicked(productId: String, qty: Int) {
        viewModel.setEvent(SearchEvent.AddBasketClicked(productId = productId, qty = qty))
    }

    override fun onProductClicked(productId: String) {
        // Product clicks are tagged with the "full_search" source.
        viewModel.setEvent(SearchEvent.ProductClicked("full_search", productId))
    }

    override fun onProductRemovedFromCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double
    ) {

        val checkoutBundle = firebaseAnalyticsHelper.product(
            product?.id.orEmpty(),
            product?.attributes?.name.orEmpty(),
            product?.categories.orEmpty().toMutableList(),
            product?.attributes?.baseUnitOfMeasure.orEmpty(),
            differenceValue.toString(),
            price,
            product?.attributes?.brandName.orEmpty()
        )
        // For units other than "ADT", the price is divided by 1000 before it is multiplied by the
        // change. Difference 2 with price 5000 gives 10.0, while "ADT" gives 10000.0.
        val divider = if (product?.attributes?.baseUnitOfMeasure != "ADT") 1000 else 1
        firebaseAnalyticsHelper.removeFromCart(differenceValue * (price / divider), arrayOf(checkoutBundle))
    }

    override fun onProductSuggestionClicked(id: String) {
        binding.searchEditText.loseFocus()
        viewModel.setEvent(SearchEvent.ProductSuggestionClicked(id))
    }

    override fun onResume() {
        super.onResume()
        setTheme()
        (requireParentFragment().requireParentFragment() as RootFragment).showBottomNav()
        // Recommendations are requested again on every resume.
        viewModel.setEvent(SearchEvent.GetPersonaRecommendationEvent)

        // The screen event is sent once per fragment instance, since nothing here resets the flag.
        if (!screenEventCall) {
            firebaseAnalyticsHelper.setScreenEvent(
                ("Arama Sayfası").addAnalyticAppSuffix(),
                ("Arama").addAnalyticAppSuffix(),
            )
            screenEventCall = true
        }
    }

    override fun setItem(productId: String, qty: Int, recommendedCode: String?) {
        // recommendedCode is ignored, so this acts like a basket click.
        viewModel.setEvent(SearchEvent.AddBasketClicked(productId = productId, qty = qty))
    }

    override fun showPopup() {
        // The four when blocks test the same conditions in the same order: logged out, no address,
        // selected address without latitude, and otherwise no service. This keeps the title,
        // description and icon describing the same case.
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
        val icon = when {
            !Session.isLoggedIn() -> R.drawable.ic_login
            !Session.hasAddress() -> R.drawable.ic_80_location
            Session.selectedAddress?.location?.lat.isNull() -> R.drawable.ic_error
            else -> R.drawable.ic_80_location
        }
        // "login_error" is logged only when the user is logged out. "no_delivery" is logged for
        // both the missing-latitude and no-service cases, and nothing is logged when the address
        // is missing.
        val leftBtnText = when {
            !Session.isLoggedIn() -> {
                firebaseAnalyticsHelper.setEvent("login_error")
                resString(R.string.sign_in)
            }

            !Session.hasAddress() -> resString(R.string.add_address_btn)
            else -> {
                firebaseAnalyticsHelper.setEvent("no_delivery")
                resString(R.string.add_address_btn)
            }
        }
        // The title is hidden only in the logged-out case, and only then is a second button text
        // set.
        val showTitle = title != resString(R.string.required_login_title)
        val rightButtonText = if (!Session.isLoggedIn()) resString(R.string.give_up_capital) else null
        // The right-side button listener runs SignInOrAddressAction().
        this.showPopup(
            iconId = icon,
            title = if (showTitle) title else null,
            desc = desc,
            rightButtonText = leftBtnText,
            leftButtonText = rightButtonText,
            rightSideButtonListener = { SignInOrAddressAction() }
        )
    }
}
