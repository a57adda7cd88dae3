/*
 * Turns each gift card balance check result into updates on the checkout view model. Every outcome
 * clears isLoading, and failures and errors also emit an effect for the UI. A success decides
 * whether the card is applied by comparing its balance with the price after promotions.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase

class GiftCardBalanceCollector(private val viewModel: CheckoutViewModel) {

    suspend operator fun invoke(checkGiftCardBalanceState: CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState) {
        when (checkGiftCardBalanceState) {
            is CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Error -> {
                viewModel.setState { copy(isLoading = false) }
                viewModel.setEffect { CheckoutEffect.ShowError(checkGiftCardBalanceState.throwable) }
            }
            is CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Fail -> {
                // A Fail also marks the gift code as not applied, while Error leaves
                // isGiftCodeApplied unchanged.
                viewModel.setState { copy(isLoading = false, isGiftCodeApplied = false) }
                viewModel.setEffect {
                    CheckoutEffect.ShowFailGiftCard(
                        checkGiftCardBalanceState.title,
                        checkGiftCardBalanceState.message
                    )
                }
            }
            is CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Success -> {
                // The gift card is accepted only if its balance exceeds the price after promotions
                if (checkGiftCardBalanceState.checkGiftCardBalanceOutput?.balance?.compareTo(
                        viewModel.state.value.priceAfterPromotions ?: 0.0
                    ).run {
                        // compareTo gives null when the output or its balance is null, and that
                        // counts as rejection. A missing priceAfterPromotions is compared as 0.0.
                        // For example, a balance of 100.0 against a price of 100.0 gives 0, so the
                        // card is rejected.
                        this != null && this > 0
                    }
                ) {
                    viewModel.setState {
                        // The lambda copies viewModel.currentState rather than its receiver, and a
                        // missing balanceStr is stored as an empty string.
                        viewModel.currentState.copy(
                            isLoading = false,
                            isGiftCodeApplied = true,
                            balanceStr = checkGiftCardBalanceState.checkGiftCardBalanceOutput?.balanceStr ?: ""
                        )
                    }
                } else {
                    // On rejection the shared GiftCardFail effect is emitted before loading is
                    // cleared, which is the reverse of the order in the other branches.
                    viewModel.setEffect(GiftCardFailProvider.giftCardFail)
                    viewModel.setState { copy(isLoading = false, isGiftCodeApplied = false) }
                }
            }
        }
    }
}
