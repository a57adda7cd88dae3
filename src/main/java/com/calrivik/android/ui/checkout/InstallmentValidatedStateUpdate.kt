/*
 * Copies a successful installment validation into checkout state. Price strings, discounts and
 * promotions come from the success result. Paid price and installment count come from the response
 * and fall back to the InstallmentChanged event when the response leaves them null. All other
 * fields are kept by copy.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.data.remote.model.output.CraftgateValidateInstallmentResponse
import com.calrivik.android.domain.usecase.CraftgateEvent
import com.calrivik.android.domain.usecase.CraftgateInitOrderUseCase

class InstallmentValidatedStateUpdate(
    private val response: CraftgateValidateInstallmentResponse,
    private val event: CraftgateEvent,
    private val success: CraftgateInitOrderUseCase.ValidateInstallmentState.Success
) : (CheckoutState) -> CheckoutState {
    override fun invoke(
        state: CheckoutState
    ) : CheckoutState =
        state.copy(
            basketPriceStr = success.basketPrice,
            serviceFeeStr = success.serviceFee,
            craftgatePaidPrice = response.amount?.toDouble() ?: (event as CraftgateEvent.InstallmentChanged).paidPrice,
            totalDiscountedPriceStr = success.totalDiscountedPrice,
            priceAfterPromotions = success.priceAfterPromotions,
            totalDiscountStr = success.totalDiscount,
            appliedPromotions = success.appliedPromotionList,
            craftgateSelectedInstallment = response.installmentCount?.toInt() ?: (event as CraftgateEvent.InstallmentChanged).installment
        )
}
