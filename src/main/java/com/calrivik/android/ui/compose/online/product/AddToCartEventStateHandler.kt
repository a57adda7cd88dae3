/*
 * Takes an add-to-cart event state and, for any state other than Error, checks whether it is
 * Success; Error states are passed over.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsAddToCartEventUseCase

class AddToCartEventStateHandler {
    suspend fun handle(state: WawLabsAddToCartEventUseCase.WawlabsAddToCartEventState) {
        if (state !is WawLabsAddToCartEventUseCase.WawlabsAddToCartEventState.Error) {
            val isSuccess = state is WawLabsAddToCartEventUseCase.WawlabsAddToCartEventState.Success
        }
    }
}
