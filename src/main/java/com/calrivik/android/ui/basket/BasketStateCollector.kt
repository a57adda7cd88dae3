/*
 * Renders each emitted BasketState onto the basket screen and writes some of it back into the
 * owning BasketFragment. emit casts the value, updates the loading indicator, fills recommendation
 * carousels depending on whether the basket has products, and then, once loading is over, picks
 * one of three layouts: login required, filled basket or empty basket. The fragment's adapters
 * persist across emissions, so they are attached once and only refreshed afterwards. The
 * filled-basket path also updates fragment fields (productCount, productList, coupons,
 * totalAmount) and the counters pendingCount and pausedCount, which control when analytics fire
 * and how coupon counting cycles.
 */
package com.calrivik.android.ui.basket

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setViewsGone
import com.calrivik.android.common.extensions.setViewsVisible
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentBasketBinding
import com.calrivik.android.ui.component.ButtonType
import com.calrivik.android.ui.root.RootFragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Works only with BasketState emissions, and it changes fields on the fragment it holds, so it
 * belongs to that one fragment and its binding.
 */
class BasketStateCollector(private val fragment: BasketFragment, private val binding: FragmentBasketBinding) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A plain cast, so any other emitted type, including null, throws ClassCastException.
        val state = value as BasketState
        with(binding) {
            // The loading indicator is updated before any branching, so it follows every emission
            // whatever the layout.
            fragment.setLoadingState(state.isLoading)
            // Previous-order recommendations for an empty basket are handled only while
            // productList is null or empty; a null or empty recommendation list leaves that
            // section as it was.
            if (state.productList.isNullOrEmpty()) {
                state.personaEmptyBasketPreviousOrders?.let { products ->
                    if (products.isNotEmpty()) {
                        // The adapter is attached only once, so the popup flag below is computed
                        // only at attach time and is not recalculated here on later emissions.
                        if (binding.rvPersonaEmptyBasketRecommendation.adapter == null) {
                            binding.rvPersonaEmptyBasketRecommendation.adapter = fragment.specialDiscountAdapterSecondary
                            // The popup is enabled if any one holds: default store, no saved
                            // address, or not logged in.
                            fragment.specialDiscountAdapterSecondary.shouldShowPopup = Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn()
                        }
                        binding.tvPersonaEmptyBasketRecommendation.text = state.personaEmptyBasketPreviousOrdersTitle ?: ""
                        // A null basketMap becomes an empty map, so rows are still drawn.
                        fragment.specialDiscountAdapterSecondary.setProductsWithBasket(state.personaEmptyBasketPreviousOrders ?: emptyList(), state.basketMap ?: hashMapOf())
                        binding.personaEmptyBasketRecommendation.visible()
                    }
                }
            }
            // The persona rows appear only when the basket has items. Each row initialises its
            // adapter lazily once, then gets its title, products and basket map refreshed; a null
            // or empty list leaves that row unchanged.
            state.productList?.let {
                if (it.isNotEmpty()) {
                    state.personaPreviousOrders?.let { products ->
                        if (products.isNotEmpty()) {
                            if (!binding.personaPreviousOrders.isAdapterInitialized()) {
                                binding.personaPreviousOrders.initAdapter(fragment)
                            }
                            binding.personaPreviousOrders.setTitle(state.personaPreviousOrdersTitle ?: "")
                            binding.personaPreviousOrders.setProductList(state.personaPreviousOrders, state.basketMap ?: hashMapOf())
                            binding.personaPreviousOrders.visible()
                        }
                    }
                    state.personaBoughtTogetherProducts?.let { products ->
                        if (products.isNotEmpty()) {
                            if (!binding.personaBoughtTogetherProducts.isAdapterInitialized()) {
                                binding.personaBoughtTogetherProducts.initAdapter(fragment)
                            }
                            binding.personaBoughtTogetherProducts.setTitle(state.personaBoughtTogetherProductsTitle ?: "")
                            binding.personaBoughtTogetherProducts.setProductList(state.personaBoughtTogetherProducts ?: emptyList(), state.basketMap ?: hashMapOf())
                            binding.personaBoughtTogetherProducts.visible()
                        }
                    }
                    state.personaProductsMayInterestYou?.let { products ->
                        if (products.isNotEmpty()) {
                            if (!binding.personaProductsMayInterestYou.isAdapterInitialized()) {
                                binding.personaProductsMayInterestYou.initAdapter(fragment)
                            }
                            binding.personaProductsMayInterestYou.setTitle(state.personaProductsMayInterestYouTitle ?: "")
                            binding.personaProductsMayInterestYou.setProductList(state.personaProductsMayInterestYou, state.basketMap ?: hashMapOf())
                            binding.personaProductsMayInterestYou.visible()
                        }
                    }
                }
            }
            // Layout is switched only after loading ends, so the previous layout stays on screen
            // while a request runs.
            if (!state.isLoading) {
                // Login-required wins over any product data in the same state.
                if (state.isLoginRequired) {
                    fragment.bottomNavVisible = true
                    (fragment.requireParentFragment().requireParentFragment() as RootFragment).showBottomNav()
                    with(binding) {
                        toolbar.setBackVisibility(false)
                        // Basket content and the bottom bar are hidden and the info panel is
                        // reused for the login prompt.
                        setViewsGone(nestedBasket, ivTrash, tvTrash, clCoupons, tvGiveUp, clOne, clBottom)
                        clBasketInfo.visible()
                        tvInfoTitle.text = fragment.resString(R.string.add_basket_required_login_title)
                        tvInfoDesc.text = fragment.resString(R.string.add_basket_required_login_desc)
                        btnInfo.setButtonText(fragment.resString(R.string.login))
                    }
                } else if (!state.productList.isNullOrEmpty()) {
                    // A filled basket hides the root bottom navigation and shows the checkout
                    // bottom bar instead.
                    fragment.bottomNavVisible = false
                    (fragment.requireParentFragment().requireParentFragment() as RootFragment).hideBottomNav()
                    with(binding) {
                        toolbar.setBackVisibility(true)
                        setViewsVisible(nestedBasket, clBottom, clOne, ivTrash, clCoupons)
                        setViewsGone(tvGiveUp, tvTrash, chkSelectAll, clBasketInfo)
                        fragment.productCount = state.productCount

                        // The free-service bubble needs a threshold string and shows only while
                        // the service fee still applies.
                        if (!state.minServiceFeeFreeStr.isNullOrEmpty()) {
                            bubbleServiceFee.setTitleText(state.minServiceFeeFreeStr)
                            bubbleServiceFee.visibleIf(!state.isFreeService)
                        } else {
                            bubbleServiceFee.gone()
                        }

                        // The cast requires productList to actually be an ArrayList; any other
                        // List implementation throws here.
                        fragment.basketAdapter.setList(state.productList as ArrayList<CartItem>)
                        rvProducts.adapter = fragment.basketAdapter

                        tvDiscountPrice.text = state.totalDiscountedPriceStr
                        tvDiscountPrice.contentDescription = state.totalDiscountedPriceStr

                        ivServiceFree.visibleIf(state.isFreeService)
                        tvServiceFreeTitle.visibleIf(state.isFreeService)

                        tvBasketPrice.text = state.basketPriceStr
                        tvServiceFee.text = state.serviceFeeStr

                        tvBagFeeTitle.visibleIf(state.bagFeeStr.isNotEmpty())
                        tvBagFee.visibleIf(state.bagFeeStr.isNotEmpty())
                        tvBagCount.visibleIf(state.bagFeeStr.isNotEmpty())

                        tvBagFee.text = state.bagFeeStr
                        tvBagCount.text = String.format(fragment.resString(R.string.qty_suffix), state.bagFeeQty)
                        // A null discount counts as 0.0, so the discount rows show only for a
                        // positive amount. The text is set either way.
                        tvDiscountTotalTitle.visibleIf((state.totalDiscountPlusless ?: 0.0) > 0.0)
                        tvDiscountTotal.visibleIf((state.totalDiscountPlusless ?: 0.0) > 0.0)
                        tvDiscountTotal.text = "- ${state.totalDiscountPluslessStr}"

                        // isPayable is nullable; only true gives PRIMARY, while null and false
                        // both give SECONDARY.
                        btnContinue.setType(if (state.isPayable == true) ButtonType.PRIMARY else ButtonType.SECONDARY)

                        bubbleMinServiceFee.setTitleText(state.minCartTotalStr)
                        bubbleMinServiceFee.visibleIf(state.minCartControlEnabled)

                        fragment.productList = state.productList
                        // Promotions are split by type: the first "plusPoint" entry feeds the
                        // plus-balance row, and all other entries go to the list. When
                        // appliedPromotions is null, only the plus rows are hidden, and coupons
                        // and the list adapter keep their earlier values.
                        state.appliedPromotions?.let { promotions ->
                            fragment.coupons = promotions
                            val plusPromo = promotions.filter { promo -> promo.type == "plusPoint" }
                            if (plusPromo.isNotEmpty()) {
                                setViewsVisible(tvPlusBalanceTitle, tvPlusFee)
                                tvPlusFee.text = "- ${plusPromo.first().discountStr}"
                            } else {
                                setViewsGone(tvPlusBalanceTitle, tvPlusFee)
                            }
                            rvAppliedPromotions.adapter = AppliedPromotionsAdapter(promotions.filter { promo -> promo.type != "plusPoint" })
                        } ?: run {
                            setViewsGone(tvPlusBalanceTitle, tvPlusFee)
                        }

                        // Log the cart contents to analytics
                        if (state.productList!!.isNotEmpty() && !fragment.checkoutStarted && fragment.pendingCount == 2) {
                            // pendingCount is checked before it is incremented below, so the
                            // view-cart event fires on the emission where it equals 2. For
                            // example, starting from 0, that is the third filled-basket emission,
                            // unless the fragment changes the counter.
                            val items = mutableListOf<Bundle>()
                            // Items without metadata are left out. Prices are divided by 100, so a
                            // discounted 1250 is reported as 12.5, and a missing price as 0.0.
                            state.productList!!.forEach { item ->
                                item.metadata?.let { metadata ->
                                    items.add(
                                        fragment.firebaseAnalyticsHelper.product(item.sku ?: "", metadata.attributes?.name ?: "", metadata.categories.orEmpty().toMutableList(),
                                            metadata.attributes?.baseUnitOfMeasure ?: "",
                                            item.qty.toString(), (item.price?.discounted ?: 0.0) / 100,
                                            metadata.attributes?.brandName ?: "")
                                    )
                                }
                            }
                            // totalAmount keeps the undivided total, while viewCart receives it
                            // divided by 100; a null total stays null for viewCart through ?.div.
                            fragment.totalAmount = state.totalDiscountPluslessDbl ?: 0.0

                            fragment.firebaseAnalyticsHelper.viewCart(
                                state.totalDiscountPluslessDbl?.div(100),
                                items.toTypedArray<Bundle?>()
                            )

                        }
                        // With coupons present, the counter is reset once it reaches 2 and then
                        // incremented, so it cycles 2 → 0 → 1 → 2. Without coupons it keeps
                        // rising.
                        if (fragment.promotionCountEnabled) {
                            if (fragment.pausedCount == 2 && fragment.coupons.isNotEmpty())
                                fragment.pausedCount = 0
                            fragment.pausedCount++
                        }
                        // Counts filled-basket emissions; it is incremented after the analytics
                        // check so that check sees the previous count.
                        fragment.pendingCount++

                        fragment.specialDiscountAdapter.shouldShowPopup = !(!Session.isDefaultStore && Session.hasAddress() && Session.isLoggedIn())

                        // This is the negation of the condition used for the secondary adapter:
                        // the popup is shown unless the store is non-default, an address exists
                        // and the user is logged in. It is reassigned on every filled emission. On
                        // first attach, PREVENT_WHEN_EMPTY is set before the adapter is bound, so
                        // the RecyclerView restores its scroll state only once the adapter has
                        // items.
                        if (binding.rvDiscountArea.adapter == null) {
                            if (!state.productListBasket.isNullOrEmpty()) {
                                state.productListBasket?.let {
                                    // Products are pushed only when basketMap is also non-null;
                                    // otherwise the adapter keeps its previous contents.
                                    state.basketMap?.let { map ->
                                        fragment.specialDiscountAdapter.setProductsWithBasket(it, map)
                                    }
                                }
                            } else {
                                tvDiscountArea.gone()
                                dividerDiscountArea.gone()
                            }
                            fragment.specialDiscountAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                            binding.rvDiscountArea.adapter = fragment.specialDiscountAdapter
                        } else {
                            // On later emissions the header and divider are shown again
                            // explicitly, because an earlier emission may have hidden them.
                            if (!state.productListBasket.isNullOrEmpty()) {
                                setViewsVisible(tvDiscountArea, dividerDiscountArea)
                                state.productListBasket?.let {
                                    state.basketMap?.let { map ->
                                        fragment.specialDiscountAdapter.setProductsWithBasket(it, map)
                                    }
                                }
                            } else {
                                tvDiscountArea.gone()
                                dividerDiscountArea.gone()
                            }
                        }
                        // The container is shown even when its list is empty; only the header and
                        // divider depend on the list.
                        clDiscountArea.visible()
                    }
                } else {
                    // Reached when loading has finished, no login is required and the product list
                    // is null or empty.
                    fragment.bottomNavVisible = true
                    (fragment.requireParentFragment().requireParentFragment() as RootFragment).showBottomNav()
                    with(binding) {
                        toolbar.setBackVisibility(false)
                        setViewsGone(
                            nestedBasket, ivTrash, tvTrash, clCoupons, tvGiveUp, clOne, clBottom, personaPreviousOrders
                        )
                        clBasketInfo.visible()
                        tvInfoDesc.text = fragment.resString(R.string.no_product_in_basket_desc)

                        // The description is the same either way; the title and button depend on
                        // login. A logged-in user is invited to shop, and a guest gets the same
                        // login title as the login-required branch.
                        if (Session.isLoggedIn()) {
                            btnInfo.setButtonText(fragment.resString(R.string.start_shopping))
                            tvInfoTitle.text = fragment.resString(R.string.no_product_in_basket_title)
                        } else {
                            btnInfo.setButtonText(fragment.resString(R.string.login))
                            tvInfoTitle.text = fragment.resString(R.string.add_basket_required_login_title)
                        }
                    }
                }
            }
        }
    }
}
