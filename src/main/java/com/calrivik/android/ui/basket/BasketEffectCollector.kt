/*
 * Turns each BasketEffect into UI work on the owning BasketFragment: navigation, dialogs,
 * analytics events or error handling. Going back, sign-in and home act through the fragment's
 * grandparent, which is cast to RootFragment; most other screens use the basket's own
 * NavController. Several branches register a fragment result listener after navigating, so that
 * returning from checkout, product detail or promotion entry reloads or updates the basket. The
 * note, product-detail, coupon and map branches catch exceptions and only log them.
 */
package com.calrivik.android.ui.basket

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.root.RootFragment
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * emit runs once per effect, in emission order, on the coroutine that collects the view model's
 * effect flow.
 */
class BasketEffectCollector(private val fragment: BasketFragment) : FlowCollector<BasketEffect> {
    override suspend fun emit(value: BasketEffect) {
        when (value) {
            // The bottom nav is shown again before popping back, so the root's tabs are visible
            // once the basket leaves. If the grandparent is not a RootFragment, the cast throws
            // ClassCastException.
            BasketEffect.GoToBack -> {
                (fragment.requireParentFragment().requireParentFragment() as RootFragment).showBottomNav()
                (fragment.requireParentFragment().requireParentFragment() as RootFragment).navBack()
            }

            // This uses the grandparent's NavController, so root_to_signin must be an action in
            // that graph, not in the basket's own graph.
            BasketEffect.GoToSignIn -> {
                fragment.requireParentFragment().requireParentFragment()
                    .findNavController()
                    .navigate(R.id.root_to_signin)
            }

            // Tab 0 is the root's first tab.
            BasketEffect.GoToHome -> {
                (fragment.requireParentFragment().requireParentFragment() as RootFragment).clickTab(
                    0
                )
            }

            BasketEffect.GoToMyDeliveryInfo -> {

                // The checkbox state is read before leaving and passed on as the
                // alternativeProducts argument.
                val isAlternativeProducts = fragment.binding.chkAlternativeProducts.isChecked()
                // A null session coupon code is sent to analytics as an empty string.
                fragment.firebaseBeginCheckOut(
                    fragment.totalAmount,
                    Session.couponCode ?: "",
                    fragment.productList
                )
                fragment.findNavController().navigateSafe(
                    BasketFragmentDirections.basketToMyDeliveryInfo()
                        .setAlternativeProducts(isAlternativeProducts)
                )

                // Any result posted under "CHECKOUT_PAGE" reloads the basket details. The bundle
                // is ignored.
                fragment.setFragmentResultListener("CHECKOUT_PAGE") { _, _ ->
                    fragment.requestBasketDetails()
                }
            }

            is BasketEffect.ShowFail -> {
                // Failures appear as a cancellable info dialog.
                fragment.showInfo(
                    title = value.title,
                    desc = value.message,
                    cancellable = true
                )
            }

            is BasketEffect.ShowError -> {
                fragment.handleError(value.throwable)
            }

            is BasketEffect.BeginCheckout -> {
                fragment.firebaseBeginCheckOut(value.amount, value.couponCode, value.products)
            }

            is BasketEffect.GoToDeletePopup -> {
                fragment.showDeletePopup()
            }

            is BasketEffect.GoToNote -> {
                try {
                    if (value.productId.isNotEmpty()) {
                        // An empty productId skips navigation without any message. The note opens
                        // with type "PRODUCT", and isAssorted is passed as isPageDesc.
                        fragment.findNavController().navigateSafe(BasketFragmentDirections.basketToNote(
                            "PRODUCT"
                        ).setProductId(value.productId)
                            .setIsPageDesc(value.isAssorted))
                    }
                } catch (ex: Exception) {
                    // Kotlin's null-safe toString turns a missing cause into the tag "null".
                    Timber.tag(ex.cause.toString()).e("GoToNote ex : $ex")
                }
            }

            is BasketEffect.GoToProductDetail -> {
                try {
                    if(value.productId.isNotEmpty()){
                        // The effect's productId is matched against each product's sku.
                        val product = fragment.productList
                            .firstOrNull { it.sku == value.productId }
                        product?.let {
                            val productIndex = fragment.productList.indexOf(it)
                            // The index is 1-based, so the first product in the list is reported
                            // as 1. If no product matches, no result is set, but navigation still
                            // happens.
                            val index = productIndex + 1
                            val categories = it.metadata?.categories
                            // The result is set on the activity's fragment manager, so only
                            // listeners registered there receive it, not listeners on the basket's
                            // own manager.
                            fragment.requireActivity().supportFragmentManager.setFragmentResult(
                                "PRODUCT_SELECT_VIEW",
                                bundleOf(
                                    "PRODUCT_SELECT_INDEX" to index,
                                    "PRODUCT_SELECT_CATEGORIES" to categories
                                )
                            )
                        }

                        fragment.findNavController().navigateSafe(BasketFragmentDirections.basketToProductDetail()
                            .setProductId(value.productId)
                            .setRecommenderCode(value.recommendedCode))
                        // Coming back from product detail with a "PRODUCT_DETAIL_PAGE" result
                        // reloads the basket.
                        fragment.setFragmentResultListener("PRODUCT_DETAIL_PAGE") { _, _ ->
                            fragment.requestBasketDetails()
                        }
                    }
                } catch (ex: Exception) {
                    Timber.tag(ex.cause.toString()).e("GoToProductDetail ex : $ex")
                }
            }

            // A false flag opens the promotion screen with its ordinary title.
            BasketEffect.GoToAddCoupon -> {
                try {
                    fragment.findNavController().navigateSafe(BasketFragmentDirections.basketToAddPromotion().
                    setIsRetirementTitle(false)
                    )
                    // Shares the "PROMOTION_PAGE" key with the retirement branch; the code entered
                    // becomes the basket's coupon.
                    fragment.setFragmentResultListener("PROMOTION_PAGE", AddCouponResultListener(fragment))
                }catch (ex: Exception){
                    Timber.tag(ex.cause.toString()).e("GoToAddCoupon ex : $ex")
                }
            }

            BasketEffect.GoToAddRetirementCoupon -> {
                try {
                    fragment.findNavController().navigateSafe(BasketFragmentDirections.basketToAddPromotion().
                    setIsRetirementTitle(true)
                    )
                    // Registering again under the same key replaces whichever listener was set
                    // before, so only the most recently opened coupon flow handles the result.
                    fragment.setFragmentResultListener("PROMOTION_PAGE", AddRetirementCouponResultListener(fragment))
                }catch (ex: Exception){
                    Timber.tag(ex.cause.toString()).e("GoToAddRetirementCoupon ex : $ex")
                }
            }

            is BasketEffect.GoToAllCoupon -> {
                // The coupon list is copied into an array for the navigation argument. This branch
                // has no try/catch, so its exceptions reach the collector's caller.
                fragment.findNavController().navigateSafe(BasketFragmentDirections.basketToMyCoupons(
                    value.coupons.toTypedArray()
                ))
            }
            BasketEffect.GoToMap -> {
                try {
                    fragment.findNavController().navigateSafe(BasketFragmentDirections.actionBasketFragmentToMapFragment())
                }catch (ex: Exception){
                    // Unlike the other branches, this one logs at debug level under a fixed tag.
                    Timber.tag("GoToMap").d("Exception : $ex")
                }

            }
        }
    }
}
