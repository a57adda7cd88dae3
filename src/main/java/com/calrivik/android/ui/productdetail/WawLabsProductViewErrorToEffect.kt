/*
 * Supplies a ShowError effect carrying the throwable of a WawLabs product-view Error state, built
 * each time invoke runs.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsProductViewEventUseCase

class WawLabsProductViewErrorToEffect(
    private val error: WawLabsProductViewEventUseCase.WawlabsProductViewEventState.Error
) : Function0<ProductDetailEffect> {
    override fun invoke(): ProductDetailEffect {
        return ProductDetailEffect.ShowError(error.throwable)
    }
}
