/*
 * Runs the shopping basket screen. View clicks and adapter callbacks become BasketEvent values
 * sent to BasketViewModel, and the view model's state and effects are drawn by coroutines started
 * in bindScreen. Two of those collectors are inline: one updates the product-count label and the
 * other the coupon area. The rest of the state, and all effects, go to BasketStateCollector and
 * BasketEffectCollector, which receive this fragment. Fragment results keyed "BASKET" and
 * "BASKET_BACK" feed back into the view model, and firebaseBeginCheckOut posts a "PRODUCTS" result
 * after reporting the checkout to FirebaseAnalyticsHelper.
 */
package com.calrivik.android.ui.basket

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setFontFamily
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.showPopup as showPopupDialog
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentBasketBinding
import com.calrivik.android.domain.model.CouponInfo
import com.calrivik.android.ui.component.ButtonType
import com.calrivik.android.ui.component.PersonaProductAdapter
import com.calrivik.android.ui.root.RootFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Implements four listener interfaces so the basket rows, coupon list, persona recommendations and
 * special-discount rows can all call back into this fragment. Most callbacks turn into a
 * BasketEvent or forward to another callback here; a few only change the header checkbox or the
 * continue button.
 */
@AndroidEntryPoint
class BasketFragment : Hilt_BasketFragment<FragmentBasketBinding>(FragmentBasketBinding::inflate),
    BasketAdapter.OnProductClickListener, CouponsAdapter.CouponListener,
    PersonaProductAdapter.OnProductClickListener, BasketSpecialDiscountAdapter.OnProductClickListener {
    /**
     * Filled by Hilt field injection. Every analytics call below goes through it.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * viewModels() scopes it to this fragment, so it outlives view recreation but not the
     * fragment.
     */
    val viewModel by viewModels<BasketViewModel>()
    /**
     * Created with the fragment rather than with the view, so the same instance serves each new
     * view. onDestroyView detaches it from rvProducts.
     */
    val basketAdapter = BasketAdapter(this)

    private val normalSpecialDiscountAdapter = BasketSpecialDiscountAdapter(this)
    private val dependentSpecialDiscountAdapter = BasketSpecialDiscountAdapter(this)

    var totalAmount = 0.0
    var coupons: List<AppliedPromotion> = listOf()
    /**
     * Read in onResume to choose between showing and hiding the root's bottom navigation. It
     * defaults to shown.
     */
    var bottomNavVisible: Boolean = true
    var productCount: Int = 0
    var promotionCountEnabled: Boolean = false
    val specialDiscountAdapter = BasketSpecialDiscountAdapter(this)
    val specialDiscountAdapterSecondary = BasketSpecialDiscountAdapter(this)
    /**
     * Holds the last non-empty product list seen in state, and is sent in the "PRODUCTS" result.
     * An empty state never clears it, because the filter in bindScreen drops empty lists.
     */
    var productList: List<CartItem> = listOf()
    /**
     * Reset to 0 both when checkout starts and in onPause.
     */
    var pendingCount: Int = 0
    /**
     * Set true by firebaseBeginCheckOut and back to false in onPause.
     */
    var checkoutStarted: Boolean = false
    var pausedCount: Int = 0
    /**
     * Set true whenever a coupon modal is opened or a coupon is chosen.
     */
    private var shouldRefreshAfterCouponModal: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun bindScreen() {
        // On API 30 and above, the keyboard height becomes the root's bottom padding. The listener
        // returns the insets unconsumed, so child views still receive them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                view.updatePadding(bottom = insets.getInsets(WindowInsets.Type.ime()).bottom)
                insets
            }
        } else {
            // Older versions rely on fitsSystemWindows on the root instead of the inset listener.
            removeAdjustResizeFlag()
            binding.root.setFitsSystemWindows(true)
        }
        // The local copy lets the lambdas below capture the view model instance directly.
        val viewModel = this.viewModel
        binding.toolbar.contentDescription = getString(R.string.cd_basket_toolbar_title)
        binding.tvDiscountPrice.setTextColor(ContextCompat.getColor(requireContext(),R.color.dark_black))

        binding.toolbar.backCallback = { viewModel.setEvent(BasketEvent.BackClicked) }

        // The select-all checkbox passes its new state straight to the adapter.
        binding.chkSelectAll.callback = { basketAdapter.selectAll(it) }

        // Give up clears select-all and leaves remove mode. The trash icon below clears select-all
        // the same way but enters remove mode.
        binding.tvGiveUp.setSafeOnClickListener {
            binding.chkSelectAll.setState(false)
            basketAdapter.setRemoveMode(false)
        }

        binding.tvTrash.setSafeOnClickListener {
            viewModel.setEvent(BasketEvent.DeleteClicked)
        }

        binding.btnContinue.setSafeOnClickListener {
            viewModel.setEvent(BasketEvent.ContinueClicked)
        }

        binding.ivTrash.setSafeOnClickListener {
            binding.chkSelectAll.setState(false)
            basketAdapter.setRemoveMode(true)
        }

        // Both the total row and its arrow toggle the same detail panel.
        binding.clTotal.setOnClickListener {
            toggleDetail()
        }

        binding.ivArrow.setOnClickListener {
            toggleDetail()
        }

        binding.btnInfo.setSafeOnClickListener {
            viewModel.setEvent(BasketEvent.InfoClicked)
        }

        // Results posted under "BASKET" are handled by BasketResultListener, which holds the view
        // model.
        setFragmentResultListener("BASKET", BasketResultListener(viewModel))

        // A "BASKET_BACK" result only reloads the basket; its bundle is ignored.
        setFragmentResultListener("BASKET_BACK") { _, _ ->
            viewModel.setEvent(BasketEvent.Refresh)
        }

        Util.launchWhenResumed(this) {
            // Only loaded, logged-in states with at least one product update productList and the
            // label. An empty or loading state therefore leaves the previous count showing.
            launch {
                viewModel.state
                    .filter { state ->
                        !state.isLoading && !state.isLoginRequired && !state.productList.isNullOrEmpty()
                    }
                    .collect { state ->
                        productList = state.productList.orEmpty()
                        setProductCount(productList.size)
                    }
            }
            // Every state emission is mapped to CouponInfo, with null coupons treated as an empty
            // list, and then drawn by setCoupons.
            launch {
                viewModel.state
                    .map { state ->
                        CouponInfo(
                            state.coupons ?: emptyList(),
                            state.selectedCoupon,
                            state.isShowRetirementCouponCode
                        )
                    }
                    .collect { couponInfo ->
                        setCoupons(
                            couponInfo.list,
                            couponInfo.promotion,
                            couponInfo.isShowRetirementCoupon
                        )
                    }
            }
        }

        Util.launchWhenResumed(this) {
            // All remaining state rendering goes through BasketStateCollector, which is given this
            // fragment and the binding.
            viewModel.state.collect(BasketStateCollector(this@BasketFragment, binding))
        }

        Util.launchWhenResumed(this) {
            // Effects are collected separately from state and handled by BasketEffectCollector.
            viewModel.effect.collect(BasketEffectCollector(this@BasketFragment))
        }
    }

    /**
     * Asks for the basket again, as after coming back from checkout or a product page.
     */
    fun requestBasketDetails() {
        viewModel.setEvent(BasketEvent.Refresh)
    }

    /**
     * Each RecyclerView's adapter is set to null once the view is gone, so the adapter no longer
     * references the old RecyclerView. basketAdapter is a fragment field and can be reused by the
     * next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvProducts.adapter = null
        binding.rvAppliedPromotions.adapter = null
        binding.rvCoupons.adapter = null
    }

    /**
     * Any visibility other than GONE, including INVISIBLE, counts as open and is switched to GONE.
     * The arrow shows chevron-down while the panel is open and chevron-up while it is closed.
     */
    fun toggleDetail() {
        if (binding.clDetail.visibility == android.view.View.GONE) {
            binding.clDetail.visibility = android.view.View.VISIBLE
            binding.ivArrow.setImageResource((R.drawable.ic_chevron_down))
        } else {
            binding.ivArrow.setImageResource((R.drawable.ic_chevron_up))
            binding.clDetail.visibility = android.view.View.GONE
        }
    }

    /**
     * Reports the checkout start with the amount divided by 100, but puts the undivided amount in
     * the "PRODUCTS" result. Example: amount 12550.0 is reported as 125.5 and sent as 12550.0. A
     * null amount stays null in both places.
     */
    fun firebaseBeginCheckOut(amount: Double?, couponCode: String?, cartItems: List<CartItem>?) {
        val products = arrayListOf<Bundle>()
        // Each cart item becomes one analytics bundle. Its discounted price is divided by 100, or
        // reported as 0.0 when absent, and a null cartItems list gives an empty product array.
        cartItems?.forEach { item ->
            products.add(
                firebaseAnalyticsHelper.product(
                    item.sku.orEmpty(),
                    item.metadata?.attributes?.name.orEmpty(),
                    item.metadata?.categories.orEmpty().toMutableList(),
                    item.metadata?.attributes?.baseUnitOfMeasure.orEmpty(),
                    item.qty.toString(),
                    item.price?.discounted?.div(100) ?: 0.0,
                    item.metadata?.attributes?.brandName.orEmpty()
                )
            )
        }
        firebaseAnalyticsHelper.beginCheckout(amount?.div(100), couponCode, products.toTypedArray())
        // The receiver gets productList from the last non-empty state, not the cartItems argument.
        setFragmentResult("PRODUCTS", bundleOf("PRODUCTSLIST" to productList, "AMOUNT" to amount))
        // onPause resets these same fields.
        checkoutStarted = true
        pendingCount = 0
    }

    /**
     * With an existing CouponsAdapter, the list is updated in place: a selected coupon is shown
     * alone, otherwise the full list. Without an adapter, one is created only for a selected
     * coupon or non-empty promotions. An empty list shows an enter-coupon entry instead, and null
     * promotions with no selection change nothing.
     */
    fun setCoupons(
        promotions: List<Promotion>?,
        selectedCoupon: Promotion?,
        isShowRetirementCouponCode: Boolean?
    ) {
        // Once an adapter exists it is reused, so clEnterCoupon stays hidden for the rest of this
        // view, even when the list becomes empty.
        if (binding.rvCoupons.adapter.isNotNull()) {
            if (selectedCoupon != null) {
                (binding.rvCoupons.adapter as CouponsAdapter).updateList(
                    arrayListOf(selectedCoupon),
                    selectedCoupon,
                    isShowRetirementCouponCode ?: false
                )
            } else {
                (binding.rvCoupons.adapter as CouponsAdapter).updateList(
                    promotions ?: emptyList(),
                    selectedCoupon,
                    isShowRetirementCouponCode ?: false
                )
            }
            binding.clEnterCoupon.gone()
            binding.rvCoupons.visible()
        } else if (selectedCoupon != null) {
            // The third argument is whether promotions is non-empty, with null counted as empty.
            binding.rvCoupons.adapter = CouponsAdapter(
                arrayListOf(selectedCoupon),
                selectedCoupon,
                (promotions?.size ?: 0) > 0,
                this,
                isShowRetirementCouponCode ?: false
            )
            binding.clEnterCoupon.gone()
            binding.clEnterRegularAndRetirementCoupon.gone()
            binding.rvCoupons.visible()
        } else if (promotions != null) {
            if (promotions.isNotEmpty()) {
                binding.rvCoupons.adapter = CouponsAdapter(
                    promotions,
                    null,
                    true,
                    this,
                    isShowRetirementCouponCode ?: false
                )
                binding.clEnterCoupon.gone()
                binding.clEnterRegularAndRetirementCoupon.gone()
                binding.rvCoupons.visible()
            } else {
                // With the retirement option, separate regular and retirement entries replace the
                // single entry. Each opens its coupon modal through the matching callback.
                if (isShowRetirementCouponCode == true) {
                    binding.clEnterCoupon.gone()
                    binding.clEnterRegularAndRetirementCoupon.visible()
                    binding.clRegularCoupon.setSafeOnClickListener { onAddCouponClicked() }
                    binding.clRetirementCoupon.setSafeOnClickListener { onRetirementCouponClicked() }
                } else {
                    binding.clEnterCoupon.visible()
                    binding.rvCoupons.gone()
                    binding.clEnterRegularAndRetirementCoupon.gone()
                }
                // rvCoupons is hidden on both paths, and clEnterCoupon gets a click listener even
                // when it is gone.
                binding.rvCoupons.gone()
                binding.clEnterCoupon.setSafeOnClickListener { onAddCouponClicked() }
            }
        }
    }

    /**
     * Worked example: count 12 gives countLength 3. The medium font then covers the first
     * product-word-length + 3 characters, which assumes the formatted argument opens
     * R.string.added_suffix.
     */
    // Its JVM name differs from the productCount property's setter, which has the same signature.
    @JvmName("showProductCount")
    private fun setProductCount(count: Int) {
        // The count and the product word are joined by a single space to form the format argument.
        val text = String.format(
            resString(R.string.added_suffix),
            "$count ${resString(R.string.product)}"
        )
        val spannable = SpannableString(text)
        val context = requireContext()
        // count digits plus the separating space
        val countLength = count.toString().length + 1
        spannable.setFontFamily(
            context,
            R.font.tt_fors_medium,
            0,
            resString(R.string.product).length + countLength
        )
        binding.tvProductCount.text = spannable
        // LinkMovementMethod lets any clickable spans in the text respond to taps, and
        // highlightColor 0 removes the pressed highlight.
        binding.tvProductCount.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProductCount.highlightColor = 0
        // Screen readers read the same formatted text.
        binding.tvProductCount.contentDescription = spannable
    }

    /**
     * The dialog appears only when rows are marked for removal. Confirming sends
     * AcceptedDeleteAction with the select-all state and the marked items, both read again at tap
     * time. Cancelling leaves remove mode, and the title and text use the delete-all wording while
     * select-all is checked.
     */
    fun showDeletePopup() {
        val adapter = binding.rvProducts.adapter as BasketAdapter
        if (adapter.getAllRemovedItem().isNotEmpty()) {
            showPopupDialog(
                iconId = R.drawable.ic_cart,
                title = if (binding.chkSelectAll.isChecked()) resString(R.string.check_basket_delete_all_title)
                else resString(R.string.check_basket_delete_title),
                desc = if (binding.chkSelectAll.isChecked()) resString(R.string.check_basket_delete_all_desc)
                else resString(R.string.check_basket_delete_desc),
                rightButtonText = getString(R.string.yes_i_am_sure),
                leftButtonText = getString(R.string.give_up_capital),
                rightSideButtonListener = {
                    viewModel.setEvent(
                        BasketEvent.AcceptedDeleteAction(
                            binding.chkSelectAll.isChecked(),
                            basketAdapter.getAllRemovedItem()
                        )
                    )
                },
                leftSideButtonListener = {
                    basketAdapter.setRemoveMode(false)
                }
            )
        }
    }

    /**
     * Runs on every resume: it asks for persona products, sets the Session channel and
     * affiliation, and logs the screen view.
     */
    override fun onResume() {
        super.onResume()
        setTheme()

        viewModel.setEvent(BasketEvent.GetPersonaProducts)

        Session.channel = "SLOT"
        Session.firebaseAffiliation = "example_shop"

        firebaseAnalyticsHelper.setDefaultEvent("example_shop")
        val suffix = "Sepet".addAnalyticAppSuffix()
        firebaseAnalyticsHelper.setScreenEvent("Sepet".addAnalyticAppSuffix(), suffix)

        // Assumes this fragment sits two levels below a RootFragment, since both
        // requireParentFragment calls and the cast throw otherwise.
        if (bottomNavVisible) {
            (requireParentFragment().requireParentFragment() as RootFragment).showBottomNav()
        } else (requireParentFragment().requireParentFragment() as RootFragment).hideBottomNav()
    }

    /**
     * Title, text and button text check the same conditions in the same order: logged out, no
     * address, selected address without latitude, otherwise no service. Example: a logged-in user
     * whose address has no lat gets the need-update title and text, the error icon and the
     * add-address button, and no_delivery is logged.
     */
    override fun showPopup() {
        val title = when {
            !Session.isLoggedIn -> resString(R.string.required_login_title)
            !Session.hasAddress() -> resString(R.string.required_address_title)
            Session.selectedAddress?.location?.lat.isNull() -> resString(R.string.need_update_address_title)
            else -> resString(R.string.no_service_title)
        }

        val subTitle = when {
            !Session.isLoggedIn -> resString(R.string.required_login_desc)
            !Session.hasAddress() -> resString(R.string.required_address_desc)
            Session.selectedAddress?.location?.lat.isNull() -> resString(R.string.need_update_address_desc)
            else -> resString(R.string.no_service_desc)
        }

        // The login icon is used when logged out, and the error icon only when an address exists
        // but its latitude is null. Every other case gets the location icon.
        val icon = when {
            !Session.isLoggedIn -> R.drawable.ic_login
            Session.hasAddress() -> when {
                Session.selectedAddress?.location?.lat.isNull() -> R.drawable.ic_error

                else -> R.drawable.ic_80_location
            }

            else -> R.drawable.ic_80_location
        }

        // The analytics events fire while the button text is chosen, so they are logged each time
        // this popup is built. The no-address case logs nothing.
        val okText = when {
            !Session.isLoggedIn -> {
                firebaseAnalyticsHelper.setEvent("login_error")
                resString(R.string.sign_in)
            }

            !Session.hasAddress() -> resString(R.string.add_address_btn)
            else -> {
                firebaseAnalyticsHelper.setEvent("no_delivery")
                resString(R.string.add_address_btn)
            }
        }

        // Only the login prompt is not cancellable, detected by comparing the chosen title text.
        val cancellable = title != resString(R.string.required_login_title)

        // A second button text is supplied only for the login prompt; null is passed otherwise.
        val neutralButtonText = if (!Session.isLoggedIn) resString(R.string.give_up_capital) else null
        // The confirm button is handled by AddressSelectionClickHandler, which receives this
        // fragment.
        showPopupDialog(
            iconId = icon,
            title = title,
            desc = subTitle,
            rightButtonText = okText,
            leftButtonText = neutralButtonText,
            isCancellable = cancellable,
            rightSideButtonListener = AddressSelectionClickHandler(this)
        )
    }

    override fun onProductClicked(productId: String, recommendedCode: String?) {
        viewModel.setEvent(BasketEvent.ProductClicked(productId, recommendedCode))
    }

    override fun onProductBasketClicked(productId: String, qty: Int) {
        viewModel.setEvent(BasketEvent.AddBasketClicked(productId, qty))
    }

    /**
     * Deleting a single row skips the confirmation popup and always sends select-all false with
     * just that sku.
     */
    override fun onDeleteClicked(sku: String) {
        viewModel.setEvent(BasketEvent.AcceptedDeleteAction(false, listOf(sku)))
    }

    /**
     * Keeps the header checkbox in step when the rows become all or not all checked.
     */
    override fun isAllItemChecked(isChecked: Boolean) {
        binding.chkSelectAll.setState(isChecked)
    }

    override fun setItem(productId: String, qty: Int, recommendedCode: String?) {
        viewModel.setEvent(BasketEvent.BasketClicked(productId, qty, recommendedCode))
    }

    /**
     * While a quantity change is in progress, the continue button uses the secondary style, and it
     * returns to primary when started is false.
     */
    override fun onBasketChanging(started: Boolean) {
        binding.btnContinue.setType(if (started) ButtonType.SECONDARY else ButtonType.PRIMARY)
    }

    /**
     * Clears the checkout flag and counters that firebaseBeginCheckOut sets.
     */
    override fun onPause() {
        super.onPause()
        checkoutStarted = false
        pendingCount = 0
        pausedCount = 0
    }

    /**
     * An assorted product opens its note automatically on its first add, since currentValue equal
     * to differenceValue means the quantity started at 0. Example: adding 1 of an assorted product
     * with an id sends NoteClicked(id, true), and the add is then reported to analytics.
     */
    override fun onProductAddedToCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double,
        assortedProduct: Boolean?
    ) {
        if (currentValue == differenceValue && assortedProduct == true && product != null) {
            product.id?.let {
                viewModel.setEvent(BasketEvent.NoteClicked(it, true))
            }
        }
        // price is the product's unit price (price.discounted), so it is not divided by the
        // quantity: an ADT product with price 3000 is reported as 30.0 whatever currentValue is.
        val priceX = price
        val bundle = firebaseAnalyticsHelper.product(
            product?.id.orEmpty(),
            product?.attributes?.name.orEmpty(),
            product?.categories.orEmpty().toMutableList(),
            product?.attributes?.baseUnitOfMeasure.orEmpty(),
            currentValue.toString(),
            if (product?.attributes?.baseUnitOfMeasure == "ADT")
                priceX / 100
            else priceX,
            product?.attributes?.brandName.orEmpty()
        )
        // For ADT products the event value is price divided by 100, the same figure as in the
        // bundle.
        if (product?.attributes?.baseUnitOfMeasure == "ADT") {
            firebaseAnalyticsHelper.setAddToCart(
                product.attributes.baseUnitOfMeasure,
                differenceValue,
                priceX / 100,
                bundle
            )
        } else {
            firebaseAnalyticsHelper.setAddToCart(
                product?.attributes?.baseUnitOfMeasure ?: "",
                differenceValue,
                priceX * 100,
                bundle
            )
        }
    }

    /**
     * The bundle's quantity is the number removed, not the remaining count. For ADT, the value is
     * that number times the divided price: removing 2 at 1500 gives 2 × 15.0 = 30.0.
     */
    override fun onProductRemovedFromCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double
    ) {
        // This shadows the parameter, so everything below uses the divided price.
        val price = price / 100

        val productJson = firebaseAnalyticsHelper.product(
            product?.id.orEmpty(),
            product?.attributes?.name.orEmpty(),
            product?.categories.orEmpty().toMutableList(),
            product?.attributes?.baseUnitOfMeasure.orEmpty(),
            differenceValue.toString(),
            price,
            product?.attributes?.brandName.orEmpty()
        )

        firebaseAnalyticsHelper.removeFromCart(
            if (
                product?.attributes?.baseUnitOfMeasure == "ADT"
            ) differenceValue * price
            else (differenceValue * (price / 1000)),
            arrayOf(productJson)
        )
    }

    override fun onAllCouponClicked() {
        viewModel.setEvent(BasketEvent.AllCouponClicked)
    }

    /**
     * Each coupon callback sends its event and then marks shouldRefreshAfterCouponModal.
     */
    override fun onAddCouponClicked() {
        viewModel.setEvent(BasketEvent.AddCouponClicked)
        shouldRefreshAfterCouponModal = true
    }

    override fun onRetirementCouponClicked() {
        viewModel.setEvent(BasketEvent.AddRetirementCouponClicked)
        shouldRefreshAfterCouponModal = true
    }

    override fun onCouponSelected(promotionId: String?) {
        viewModel.setEvent(BasketEvent.CouponChanged(promotionId))
        shouldRefreshAfterCouponModal = true
    }

    /**
     * Only delegates to the interface's default implementation.
     */
    override fun onPersonaProductSearchClicked(categoryName: String, productCount: Int) {
        super.onPersonaProductSearchClicked(categoryName, productCount)
    }

    /**
     * Persona callbacks reuse the basket handlers, so persona clicks, adds and removes produce the
     * same events and analytics.
     */
    override fun onPersonaProductClicked(productId: String, recommendedCode: String?) {
        onProductClicked(productId, recommendedCode)
    }

    override fun onPersonaProductAddedToCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double,
        assortedProduct: Boolean?
    ) {
        onProductAddedToCart(differenceValue, currentValue, product, price, assortedProduct)
    }

    override fun onPersonaProductRemovedFromCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double
    ) {
        onProductRemovedFromCart(differenceValue, currentValue, product, price)
    }

    override fun onPersonaProductBasketClicked(productId: String, qty: Int) {
        onProductBasketClicked(productId, qty)
    }

    /**
     * Notes opened from a row pass false, unlike the automatic open after adding an assorted
     * product.
     */
    override fun onNoteClicked(productId: String) {
        viewModel.setEvent(BasketEvent.NoteClicked(productId, false))
    }

    companion object
}
