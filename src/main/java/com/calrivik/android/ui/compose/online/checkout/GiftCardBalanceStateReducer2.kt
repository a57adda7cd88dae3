/*
 * Builds the checkout state after a successful gift card balance check. It shows the balance
 * bubble and stores the card number and PIN that were checked.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase

class GiftCardBalanceStateReducer2(
    private val model: OnlineCheckoutViewModel,
    private val success: CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Success,
    private val giftCardNumber: String,
    private val giftCardPin: String
) :
    Function1<OnlineCheckoutViewState, OnlineCheckoutViewState> {
    /**
     * Fields other than the gift card come from model.currentState, while the gift card part is
     * copied from the passed state. A null output or a null balance string gives an empty balance.
     */
    override fun invoke(it: OnlineCheckoutViewState): OnlineCheckoutViewState {
        // the first state flag is cleared together with the gift card update
        return model.currentState.copy(
            false,
            giftCardState = it.giftCardState.copy(
                showGiftCardBalanceBubble = true,
                giftCardBalance = success.checkGiftCardBalanceOutput?.balanceStr.orEmpty(),
                giftCardNumber = giftCardNumber,
                giftCardPin = giftCardPin
            )
        )
    }

}
