/*
 * Builds the basket state shown after a cart loads successfully, as a reducer passed to
 * BasketViewModel.setState. It copies the price, fee, discount, promotion and coupon values from
 * the Success result onto the view model's state and clears the loading flag.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.common.util.Util
import com.calrivik.android.domain.usecase.GetCartUseCase

class BasketSuccessReducer(
    private val viewModel: BasketViewModel,
    private val success: GetCartUseCase.GetBasketState.Success
) : (BasketState) -> BasketState {

    /**
     * Fields not named in the copy keep their current values.
     */
    override fun invoke(state: BasketState): BasketState {
        // The copy starts from viewModel.currentState cast to BasketState, not from the state
        // argument, so the cast throws if another state type is held. canContinuePayment is true
        // only when the cart total is available and the code is null or accepted by
        // Util.shouldReCallCartSummary. For example, an available total with a null code gives
        // true, and an unavailable total gives false whatever the code. minCartControlEnabled is
        // simply the inverse of isCartTotalAvailable.
        return (viewModel.currentState as BasketState).copy(
            isLoading = false,
            productList = success.productList,
            productCount = success.productCount,
            basketPriceStr = success.basketPriceStr,
            serviceFeeStr = success.serviceFeeStr,
            serviceFee = success.serviceFee,
            bagFeeStr = success.bagFeeStr,
            bagFeeQty = success.bagFeeQty,
            totalDiscount = success.totalDiscount,
            totalDiscountStr = success.totalDiscountStr,
            totalDiscountPluslessDbl = success.totalDiscountPluslessDbl,
            totalDiscountPluslessStr = success.totalDiscountPluslessStr,
            totalDiscountPlusless = success.totalDiscountPlusless,
            totalPrice = success.totalPrice,
            totalPriceStr = success.totalPriceStr,
            totalDiscountedPriceStr = success.totalDiscountedPriceStr,
            isFreeService = success.isFreeService,
            minServiceFeeFreeStr = success.minServiceFeeFreeStr,
            canContinuePayment = success.isCartTotalAvailable && (success.code == null || Util.shouldReCallCartSummary(
                success.code
            )),
            minCartControlEnabled = !success.isCartTotalAvailable,
            minCartTotalStr = success.minCartTotalStr,
            appliedPromotions = success.appliedPromotions,
            selectedCoupon = success.selectedCoupon,
            priceAfterPromotions = success.priceAfterPromotions,
            productPriceAfterPromotions = success.productPriceAfterPromotions,
            isPayable = success.isPayable,
            isShowRetirementCouponCode = success.isShowRetirementCouponCode
        )
    }
}
