/*
 * Takes a product-view event state and, for any state other than Error, checks whether it is
 * Success; Error states are skipped entirely.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsProductViewEventUseCase

class ProductViewEventStateHandler {
    suspend fun handle(state: WawLabsProductViewEventUseCase.WawlabsProductViewEventState) {
        if (state !is WawLabsProductViewEventUseCase.WawlabsProductViewEventState.Error) {
            val isSuccess = state is WawLabsProductViewEventUseCase.WawlabsProductViewEventState.Success
        }
    }
}
