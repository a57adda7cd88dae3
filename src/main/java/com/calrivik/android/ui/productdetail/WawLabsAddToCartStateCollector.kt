/*
 * Only the Error state of the WawLabs add-to-cart event becomes a ShowError effect, and every
 * other state is ignored.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsAddToCartEventUseCase.WawlabsAddToCartEventState

suspend fun ProductDetailViewModel.collectWawLabsAddToCartState(state: WawlabsAddToCartEventState) {
    if (state is WawlabsAddToCartEventState.Error) {
        setEffect(WawLabsAddToCartErrorToEffect(state))
    }
}
