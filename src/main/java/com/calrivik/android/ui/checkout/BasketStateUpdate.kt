/*
 * Turns a successful cart fetch into a checkout state reducer. The reducer overwrites the pricing,
 * fee, discount, product and promotion fields, plus a first discounted total that the caller
 * supplies separately.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.domain.usecase.GetCartUseCase

/**
 * Replaces the pricing fields, product list, promotions and the first total from a cart Success;
 * every other field keeps its current value.
 */
internal class BasketStateUpdate(private val model: CheckoutViewModel, private val successState: GetCartUseCase.GetBasketState.Success, private val firstTotalDiscountedPriceStr: String?) :
    (CheckoutState) -> CheckoutState {
    override fun invoke(state: CheckoutState): CheckoutState {
        // Both lists are declared nullable and copied as they are, so a null in the Success also
        // clears the matching list in the state.
        val productList: List<CartItem>? = successState.productList
        val appliedPromotions: List<AppliedPromotion>? = successState.appliedPromotions
        // The state argument is not read; the copy is based on model.currentState at the moment
        // invoke runs. Bag price and quantity come from the Success's bagFeeStr and bagFeeQty.
        return model.currentState.copy(
            productList = productList,
            basketPriceStr = successState.basketPriceStr,
            serviceFee = successState.serviceFee,
            serviceFeeStr = successState.serviceFeeStr,
            bagPriceStr = successState.bagFeeStr,
            bagQty = successState.bagFeeQty,
            totalPrice = successState.totalPrice,
            totalDiscount = successState.totalDiscount,
            totalDiscountedPriceStr = successState.totalDiscountedPriceStr,
            firstTotalDiscountedPriceStr = firstTotalDiscountedPriceStr,
            priceAfterPromotions = successState.priceAfterPromotions,
            totalDiscountStr = successState.totalDiscountStr,
            totalDiscountPluslessStr = successState.totalDiscountPluslessStr,
            totalDiscountPlusless = successState.totalDiscountPlusless,
            appliedPromotions = appliedPromotions

        )
    }

}
