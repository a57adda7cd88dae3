/*
 * Builds the checkout state shown after a successful gift card balance lookup. It clears loading
 * and fills the gift card sub-state with the balance and with the card number and PIN that were
 * queried.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.GetGiftCardBalanceUseCase

class GiftCardBalanceStateReducer(
    private val viewModel: OnlineCheckoutViewModel,
    private val balanceSuccess: GetGiftCardBalanceUseCase.GetGiftCardBalanceState.Success,
    private val cardNumber: String,
    private val cardPin: String,
) : (OnlineCheckoutViewState) -> OnlineCheckoutViewState {

    override fun invoke(currentState: OnlineCheckoutViewState): OnlineCheckoutViewState {
        // Top-level fields come from the view model's current state, while the gift card sub-state
        // is copied from the state passed in.
        val state = viewModel.currentState
        // A missing balance output gives an empty balance string, yet the balance bubble is still shown.
        val balanceStr = balanceSuccess.checkGiftCardBalanceOutput?.balanceStr.orEmpty()

        return state.copy(
            isLoading = false,
            giftCardState = currentState.giftCardState.copy(
                showGiftCardBalanceBubble = true,
                giftCardBalance = balanceStr,
                giftCardNumber = cardNumber,
                giftCardPin = cardPin,
            ),
        )
    }
}
