/*
 * Turns each ProductDetailEffect from the view model into a UI action on the fragment: navigation,
 * dialogs, sharing, favourite icon updates and basket quantity changes. emit tests the effect
 * against each subtype in turn and runs the first matching branch, and an effect that matches none
 * is ignored. The fragment owns all the state this class reads and writes, such as binding,
 * quantity, product and isFavorite. Basket changes are debounced through fragment.runnable on
 * mainHandler, then reported to analytics and sent back to the view model as an event.
 */
package com.calrivik.android.ui.productdetail

import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.clearTurkishChars
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.newShare
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.navigation.InternalDeepLink
import com.calrivik.android.ui.root.RootFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

class ProductEffectCollector(
    private val fragment: ProductDetailFragment
) : FlowCollector<ProductDetailEffect> {
    override suspend fun emit(value: ProductDetailEffect) {
        val effect = value
        // The full-screen gallery opens only when both list and pos are non-null, and otherwise
        // the effect is dropped.
        if (effect is ProductDetailEffect.GoToBigImages) {
            if (effect.list.isNotNull() && effect.pos.isNotNull()) {
                val directions = ProductDetailFragmentDirections
                    .productDetailToFullScreenImage(effect.list.toTypedArray())
                    .setSelectedPos(effect.pos)
                fragment.findNavController().navigateSafe(directions)
                // The listener is registered after navigating. The gallery's "FULL_SCREEN_IMAGE"
                // result restores the last viewed index from "IMAGE_POSITION", and Bundle.getInt
                // gives 0 if that key is absent.
                fragment.setFragmentResultListener("FULL_SCREEN_IMAGE") { _, bundle ->
                    fragment.setImagePosition(bundle.getInt("IMAGE_POSITION"))
                }
            }
        } else if (effect is ProductDetailEffect.ShowFail) {
            // The dialog is cancellable, and its positive, negative and dismiss callbacks each act
            // only when the effect's shouldBack is true.
            fragment.showInfo(
                title = effect.title,
                desc = effect.desc,
                cancellable = true,
                positiveCallback = FailBackFirstAction(effect, fragment),
                negativeCallback = FailBackSecondAction(effect, fragment),
                dismissCallback = FailBackThirdAction(effect, fragment)
            )
        } else if (effect is ProductDetailEffect.ShowError) {
            // The retry callback works like the fail callbacks: it acts only when shouldBack is
            // true and passes 4.
            fragment.handleError(effect.throwable, ShowErrorRetryAction(effect, fragment))
        } else if (effect == ProductDetailEffect.GoToBack) {
            fragment.onBackClicked()
        } else if (effect is ProductDetailEffect.GoToShare) {
            // Share path: lower-cased title slug with dashes, followed by "-P" and the product id
            val shareUrl =
                fragment.binding.tvTitle.text.toString().clearTurkishChars()?.lowercase()?.replace(" ", "-") +
                    "-P" + effect.productId
            // The shared text is the raw title, a newline, then the catalog address ending in the
            // slug built above.
            fragment.requireContext()
                .newShare(fragment.binding.tvTitle.text.toString() + "\n" + "https://shop.example/catalog/" + shareUrl)
        } else if (effect == ProductDetailEffect.GoToSignIn) {
            // Pops the current destination before opening sign-in, so the detail screen is not
            // left underneath it.
            fragment.findNavController().popBackStack()
            fragment.findNavController().navigateSafe(RootFragmentDirections.rootToSignin())
        } else if (effect == ProductDetailEffect.ShowBasketPopup) {
            fragment.showBasketPopup()
        } else if (effect is ProductDetailEffect.GoToNote) {
            // An empty id skips navigation. isAssorted is passed as the note screen's isPageDesc
            // flag.
            if (effect.id.isNotEmpty()) {
                fragment.findNavController().navigateSafe(
                    ProductDetailFragmentDirections
                        .productDetailToNote("PRODUCT")
                        .setProductId(effect.id)
                        .setIsPageDesc(effect.isAssorted)
                )
            }
        } else if (effect == ProductDetailEffect.FavFail) {
            // Both favourite outcomes flip isFavorite and redraw the icon. A failure makes the
            // button clickable again, while a sent request keeps it disabled.
            fragment.isFavorite = !fragment.isFavorite
            fragment.setFavIcon()
            fragment.setFavClickable(true)
        } else if (effect == ProductDetailEffect.FavReqSentSuccess) {
            fragment.isFavorite = !fragment.isFavorite
            fragment.setFavIcon()
            fragment.setFavClickable(false)
        } else if (effect == ProductDetailEffect.GoToMap) {
            fragment.findNavController().navigateSafe(ProductDetailFragmentDirections.productDetailToMap())
        } else if (effect is ProductDetailEffect.SentBasketAction) {
            // There are three cases. The blue add button always increases the count and shows
            // btnBasketButton in place of btnAddBasket, without checking isLoading. Increase acts
            // only when the button is not loading. Decrease also needs canDecreaseQty.
            if (effect.isBlueButton) {
                // Removing the pending runnable before reposting it with 500L restarts the delay,
                // so a burst of taps runs fragment.runnable only once, 500 ms after the last tap.
                fragment.mainHandler.removeCallbacks(fragment.runnable)
                fragment.binding.btnBasketButton.increaseQty()
                fragment.mainHandler.postDelayed(fragment.runnable, 500L)
                fragment.binding.btnBasketButton.visible()
                fragment.binding.btnAddBasket.gone()
                // diff is the change against the stored quantity: with quantity 2 and the button
                // now at 3, diff is 1.
                val diff = fragment.binding.btnBasketButton.currentValue - fragment.quantity
                if (fragment.productTitle == "ADT") {
                    fragment.firebaseAnalyticsHelper.setAddToCart(
                        fragment.productTitle,
                        diff,
                        (fragment.currentPrice / 100 * diff).toDouble(),
                        fragment.product
                    )
                } else {
                    fragment.firebaseAnalyticsHelper.setAddToCart(
                        fragment.productTitle,
                        diff,
                        (fragment.currentPrice / 1000 * diff).toDouble(),
                        fragment.product
                    )
                }
                // The event carries the button's new total, not diff.
                fragment.productViewModel.setEvent(
                    ProductDetailEvent.FacebookAddedToCartEvent(fragment.binding.btnBasketButton.currentValue)
                )
            } else if (effect.increase) {
                // Taps made while the button is loading are ignored, so the count and the
                // analytics stay unchanged.
                if (!fragment.binding.btnBasketButton.isLoading) {
                    fragment.mainHandler.removeCallbacks(fragment.runnable)
                    fragment.binding.btnBasketButton.increaseQty()
                    fragment.mainHandler.postDelayed(fragment.runnable, 500L)
                    val diff = fragment.binding.btnBasketButton.currentValue - fragment.quantity
                    if (fragment.productTitle == "ADT") {
                        fragment.firebaseAnalyticsHelper.setAddToCart(
                            fragment.productTitle,
                            diff,
                            (fragment.currentPrice / 100 * diff).toDouble(),
                            fragment.product
                        )
                    } else {
                        fragment.firebaseAnalyticsHelper.setAddToCart(
                            fragment.productTitle,
                            diff,
                            (fragment.currentPrice / 1000 * diff).toDouble(),
                            fragment.product
                        )
                    }
                    fragment.productViewModel.setEvent(
                        ProductDetailEvent.FacebookAddedToCartEvent(fragment.binding.btnBasketButton.currentValue)
                    )
                }
            } else if (!fragment.binding.btnBasketButton.isLoading &&
                fragment.binding.btnBasketButton.canDecreaseQty()
            ) {
                fragment.mainHandler.removeCallbacks(fragment.runnable)
                fragment.binding.btnBasketButton.decreaseQty()
                fragment.mainHandler.postDelayed(fragment.runnable, 500L)
                // The subtraction is reversed so a removal gives a positive diff: quantity 3 with
                // the button at 2 gives 1. That value is written into product under "quantity"
                // before it is reported.
                val diff = fragment.quantity - fragment.binding.btnBasketButton.currentValue
                fragment.product.putLong("quantity", diff.toLong())
                if (fragment.productTitle == "ADT") {
                    fragment.firebaseAnalyticsHelper.removeFromCart(
                        (fragment.currentPrice / 100 * diff).toDouble(),
                        arrayOf(fragment.product)
                    )
                } else {
                    fragment.firebaseAnalyticsHelper.removeFromCart(
                        (fragment.currentPrice / 100000 * diff).toDouble(),
                        arrayOf(fragment.product)
                    )
                }
            }
        } else if (effect is ProductDetailEffect.GoToProductDetail) {
            // Opens another product through an internal deep link built from its id and
            // recommendation code, using navigate rather than navigateSafe.
            fragment.findNavController().navigate(
                InternalDeepLink.makeDetailPdpDeeplink(
                    effect.productId,
                    effect.recommendationCode
                )
            )
        }
    }
}
