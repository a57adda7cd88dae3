/*
 * Turns a failed product-detail fetch into view state; because it is a function type, it can be
 * passed anywhere a state transform is accepted.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase

/** Ürün detayı alınamadığında durumu, fail state'in mesajıyla hata durumuna çeker. */
class FailStateReducer(
    private val failState: GetOnlineProductDetailUseCase.GetOnlineProductDetailState.FailState,
) : (AddToBasketViewState) -> AddToBasketViewState {
    /**
     * Clears both loading flags so no spinner stays over the error, and keeps every other field as
     * it was.
     */
    override fun invoke(state: AddToBasketViewState): AddToBasketViewState =
        state.copy(
            isLoading = false,
            isAddToBasketProcessLoading = false,
            isShowFail = true,
            friendlyMessage = FriendlyMessage(failState.title, failState.message),
        )
}
