/*
 * Builds the checkout view state after a successful installment validation. It copies prices,
 * discounts, promotions and the free-service flag from the success result into the existing state.
 * Inside the nested craftgate state it changes only the installment count and the paid price and
 * keeps every other field.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.CraftgateValidateInstallmentResponse
import com.calrivik.android.domain.usecase.CraftgateEvent
import com.calrivik.android.domain.usecase.CraftgateInitOnlineOrderUseCase
import kotlinx.collections.immutable.toImmutableList

class ValidatedInstallmentReducer(
    private val response: CraftgateValidateInstallmentResponse,
    private val event: CraftgateEvent,
    private val success: CraftgateInitOnlineOrderUseCase.ValidateInstallmentState.Success
) : (OnlineCheckoutViewState) -> OnlineCheckoutViewState {
    override fun invoke(state: OnlineCheckoutViewState): OnlineCheckoutViewState {
        // If the response has no installmentCount or amount, the value comes from the event, which
        // must then be an InstallmentChanged event or the cast throws ClassCastException. For
        // example, a response whose amount is null takes paidPrice from the event. A missing
        // priceAfterPromotions becomes 0.0, and the promotion list becomes an immutable copy or
        // stays null.
        return state.copy(
            priceAfterPromotions = success.priceAfterPromotions ?: 0.0,
            totalDiscount = success.totalDiscount,
            totalDiscountedPrice = success.totalDiscountedPrice,
            serviceFee = success.serviceFee,
            totalPrice = success.totalPrice,
            appliedPromotionList = success.appliedPromotionList?.toImmutableList(),
            craftgateState = state.craftgateState.copy(
                installment = response.installmentCount ?: (event as CraftgateEvent.InstallmentChanged).installment,
                paidPrice = response.amount ?: (event as CraftgateEvent.InstallmentChanged).paidPrice),
            freeService = success.isFreeService,
            basketPrice = success.basketPrice,
            freeServiceDiscountedPrice = success.totalPriceStrDiscount,
            productHistoryDiscountedPrice = success.productTotalPriceStrPriceDiscount,
            productHistoryNormalPrice = success.productTotalPricePriceDiscount,
            serviceFeeNormalPriceStr = success.serviceFeeTotalPriceNormal,
            serviceFeeNormalPrice = success.serviceFeeTotalPriceNormalText,
            totalPriceNormalPrice = success.totalPriceNormalText,
            totalPromotionPrice = success.totalDiscountAndPromotions,
            deltaPrice = success.interestDiffPriceAfterPromotionsText
        )
    }
}
