/*
 * Builds the product-detail navigation effect on demand from a found barcode result, passing along
 * its product id and channel unchanged.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import com.calrivik.android.domain.usecase.wawlabs.online.BarcodeSearchUseCase

internal class NavigateToProductDetailProvider(
    private val barcode: BarcodeSearchUseCase.BarcodeSearchState.Barcode,
) : () -> OnlineBarcodeEffect {
    override fun invoke(): OnlineBarcodeEffect = OnlineBarcodeEffect.NavigateToProductDetail(
        barcode.productId,
        barcode.channel
    )
}
