/*
 * Maps the result of a product view event use case onto the detail screen. An error state becomes
 * a ShowError effect carrying its throwable, and a success state leaves the view model untouched.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsProductViewEventUseCase

internal class ProductDetailStateHandler(
    private val viewModel: ProductDetailViewModel,
) {
    suspend operator fun invoke(state: WawLabsProductViewEventUseCase.WawlabsProductViewEventState) {
        when (state) {
            is WawLabsProductViewEventUseCase.WawlabsProductViewEventState.Error ->
                viewModel.setEffect { ProductDetailEffect.ShowError(state.throwable) }
            // Success needs no effect.
            is WawLabsProductViewEventUseCase.WawlabsProductViewEventState.Success -> Unit
        }
    }
}
