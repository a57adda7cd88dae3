/*
 * Supplies a ShowError effect carrying the throwable of a WawLabs add-to-cart Error state, built
 * each time invoke runs.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsAddToCartEventUseCase

class WawLabsAddToCartErrorToEffect(
    private val error: WawLabsAddToCartEventUseCase.WawlabsAddToCartEventState.Error
) : Function0<ProductDetailEffect> {
    override fun invoke(): ProductDetailEffect {
        return ProductDetailEffect.ShowError(error.throwable)
    }
}
