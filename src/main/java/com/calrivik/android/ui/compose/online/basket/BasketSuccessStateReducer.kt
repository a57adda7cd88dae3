/*
 * Turns a successful cart result into the next basket screen state, acting as a function from the
 * old state to the new one. Nearly every price, fee, discount and product field is copied straight
 * from the result, and a null product list becomes an empty immutable list. The previous
 * friendlyMessage is kept and loading is cleared. When the result gives no OTP requirement, the
 * value is read from the view model's current state rather than the incoming state. Payment can
 * continue only when the cart total is available and the result has either no code or a code that
 * Util.shouldReCallCartSummary accepts.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.common.util.Util
import com.calrivik.android.domain.usecase.GetCartUseCase

import kotlinx.collections.immutable.toImmutableList

/**
 * The view model is held so that its current state can be read when the reducer runs, not when it
 * is built.
 */
class BasketSuccessStateReducer(
    private val success: GetCartUseCase.GetBasketState.Success,
    private val viewModel: OnlineBasketViewModel
) : (OnlineBasketViewState) -> OnlineBasketViewState {

    /**
     * The result is always a copy of the passed state, so any field not listed here keeps its old
     * value.
     */
    override fun invoke(state: OnlineBasketViewState): OnlineBasketViewState {
        // Example: with isCartTotalAvailable true and code null, canContinuePayment is true and
        // minCartControlEnabled is false. With isCartTotalAvailable false, canContinuePayment is
        // false and minCartControlEnabled is true, whatever the code is.
        return state.copy(
            productList = (success.productList ?: emptyList()).toImmutableList(),
            productCount = success.productCount,
            basketPriceStr = success.basketPriceStr,
            serviceFeeStr = success.serviceFeeStr,
            bagFeeStr = success.bagFeeStr,
            bagFeeQty = success.bagFeeQty,
            totalDiscountStr = success.totalDiscountStr,
            totalDiscountPluslessDbl = success.totalDiscountPluslessDbl,
            totalDiscountPluslessStr = success.totalDiscountPluslessStr,
            totalDiscountPlusless = success.totalDiscountPlusless,
            totalPriceStr = success.totalPriceStr,
            totalDiscountedPriceStr = success.totalDiscountedPriceStr,
            insurancePrice = success.insurancePrice,
            isFreeService = success.isFreeService,
            minServiceFeeFreeStr = success.minServiceFeeFreeStr,
            canContinuePayment = success.isCartTotalAvailable &&
                (success.code == null || Util.shouldReCallCartSummary(success.code)),
            minCartControlEnabled = !success.isCartTotalAvailable,
            productPriceAfterPromotions = success.productPriceAfterPromotions,
            minCartTotalStr = success.minCartTotalStr,
            appliedPromotions = success.appliedPromotions,
            selectedCoupon = success.selectedCoupon,
            priceAfterPromotions = success.priceAfterPromotions,
            isPayable = success.isPayable,
            isOtpRequired = success.isOTPRequired ?: (viewModel.currentState).isOtpRequired,
            basketMap = success.basketMap,
            friendlyMessage = state.friendlyMessage,
            totalPriceStrDiscount = success.totalPriceStrDiscount,
            productTotalPriceStrPriceDiscount = success.productTotalPriceStrPriceDiscount,
            productTotalPricePriceDiscount = success.productTotalPricePriceDiscount,
            serviceFeeTotalPriceNormal = success.serviceFeeTotalPriceNormal,
            serviceFeeTotalPriceNormalText = success.serviceFeeTotalPriceNormalText,
            totalPriceNormalText = success.totalPriceNormalText,
            totalDiscountAndPromotions = success.totalDiscountAndPromotions,
            isLoading = false,
        )
    }
}
