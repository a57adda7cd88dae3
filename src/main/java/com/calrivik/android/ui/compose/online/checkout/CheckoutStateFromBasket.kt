/*
 * Produces the next checkout view state from a successful basket result. An instance is a function
 * that takes the previous OnlineCheckoutViewState and returns a copy with the basket prices,
 * discounts, fees, products and insurance fields replaced. The Kurban donation, sales,
 * delivery-type, product-flag and virtual-basket values come from shared Ref holders. Their
 * element is read only when the function is invoked, so writes made to those holders after
 * construction are still picked up.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.superapp.KurbanDonationInfo
import com.calrivik.android.data.remote.model.output.superapp.KurbanSalesInfo
import com.calrivik.android.domain.usecase.GetCartUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlin.jvm.internal.Ref

/**
 * Applies basket state (Success) to checkout state.
 */
class CheckoutStateFromBasket(
    private val basketState: GetCartUseCase.GetBasketState.Success,
    private val donationInfoRef: Ref.ObjectRef<KurbanDonationInfo?>,
    private val salesInfoRef: Ref.ObjectRef<KurbanSalesInfo?>,
    private val deliveryTypeRef: Ref.ObjectRef<KurbanDeliveryType?>,
    private val hasKurbanProductRef: Ref.ObjectRef<Boolean?>,
    private val isVirtualBasketRef: Ref.BooleanRef,
) : (OnlineCheckoutViewState) -> OnlineCheckoutViewState {
    /**
     * Fields not named here keep their values from prev, and
     * totalAndBasketTotalPriceGreaterThanZero is always reset to false. Null basket values get
     * defaults: priceAfterPromotions becomes 0.0, productList becomes an empty list and
     * showInsuranceInformationArea becomes false. A null appliedPromotions stays null; otherwise
     * it is turned into an immutable list. Each target takes the source written beside it even
     * where the names differ, as with priceToShow from insurancePrice and basketEligibleAmount
     * from isFreeService.
     */
    override fun invoke(prev: OnlineCheckoutViewState) = prev.copy(
        totalAndBasketTotalPriceGreaterThanZero = false,
        basketPrice = basketState.priceAfterPromotions ?: 0.0,
        basketDiscount = basketState.totalDiscountStr,
        priceToShow = basketState.insurancePrice,
        isDiscountedPrice = basketState.totalDiscountedPriceStr,
        basketPriceStr = basketState.basketPriceStr,
        basketTotalPriceStr = basketState.totalPriceStr,
        projectTotalIslemeUcreti = basketState.serviceFeeStr,
        appliedPromotions = basketState.appliedPromotions?.toImmutableList(),
        isVirtualBasket = isVirtualBasketRef.element,
        products = basketState.productList.orEmpty(),
        kurbanDonationInfo = donationInfoRef.element,
        kurbanSalesInfo = salesInfoRef.element,
        kurbanDeliveryType = deliveryTypeRef.element,
        askKurbanDeliveryTypeInfo = hasKurbanProductRef.element,
        basketEligibleAmount = basketState.isFreeService,
        basketPriceAfterPromotionsStrDiscount = basketState.totalPriceStrDiscount,
        productTotalPriceStrPriceDiscount = basketState.productTotalPriceStrPriceDiscount,
        productTotalPricePriceDiscount = basketState.productTotalPricePriceDiscount,
        serviceFeeTotalPriceNormal = basketState.serviceFeeTotalPriceNormal,
        serviceFeeTotalPriceNormalText = basketState.serviceFeeTotalPriceNormalText,
        totalPriceNormalText = basketState.totalPriceNormalText,
        totalDiscountAndPromotions = basketState.totalDiscountAndPromotions,
        interestDiffPriceAfterPromotionsText = basketState.interestDiffPriceAfterPromotionsText,
        showInsuranceInformationArea = basketState.showInsuranceInformationArea ?: false,
        identityInfoForInsurance = basketState.identityInfoForInsurance,
    )
}
