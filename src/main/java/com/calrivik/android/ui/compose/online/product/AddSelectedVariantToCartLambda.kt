package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.data.util.Session
import com.selradex.rio.model.RioClientAuthStatus

class AddSelectedVariantToCartLambda(
    private val viewModel: OnlineProductDetailViewModel
) {
    suspend operator fun invoke() {
        val session = Session
        val rioUser = session.rioUser

        // User check
        if (
            viewModel.rioRepository.getAuthStatusValue() == RioClientAuthStatus.SIGNED_IN
            && rioUser != null
            && !rioUser.isAnonymous
        ) {
            // Only signed-in, non-anonymous users reach this branch.
            val selectedVariant = viewModel.currentState.selectedVariantItem

            if (selectedVariant != null) {
                val quantityMap = (viewModel.currentState as OnlineProductDetailViewState).quantityMap
                val selectedQuantity = quantityMap[selectedVariant.id] ?: 0
                val maxQuantity = selectedVariant.maxQuantity

                // At or above maxQuantity the quantity stays unchanged.
                if (selectedQuantity < maxQuantity) {
                    // Eğer quantity 0 ise minQuantity ile başla, değilse stepper kadar arttır
                    val newQuantity = if (selectedQuantity == 0) {
                        selectedVariant.minQuantity
                    } else {
                        // The first add jumps to minQuantity, and later adds step from there.
                        // Example: min 2 and stepper 2 give 0 -> 2 -> 4. Only the current quantity
                        // is compared with maxQuantity, and the stepped result is capped at it.
                        (selectedQuantity + selectedVariant.quantityStepper).coerceAtMost(maxQuantity)
                    }
                    viewModel.updateProductQuantity(selectedVariant.id, newQuantity)
                    viewModel.firebaseAddToCardEvent(newQuantity)
                    viewModel.facebookAddedToCartEvent(newQuantity)
                }
            }

            // Tracked for every signed-in tap, even with no selected variant or at the limit.
            AdjustHelper.trackEvent(
                "nnkvfy",
                mapOf("urunId" to viewModel.productDetailArgs.productId),
                mapOf("urunId" to viewModel.productDetailArgs.productId)
            )
        } else {
            // Signed-out or anonymous users change no quantity and send no events.
            viewModel.setState(LoadingStatus.LoginRequired)
        }
    }
}
