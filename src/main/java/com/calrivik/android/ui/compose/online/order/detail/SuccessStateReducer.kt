/*
 * Folds a successful order-detail result into the screen state. The result's values are copied
 * into the displayed fields, and loading is cleared. Fields not named in the copy, such as
 * agreementContent and invoiceList, keep their previous values when a new Success arrives.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderDetailUseCase.GetOnlineOrderDetailState
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds one Success result and serves as the transformer given to setState, building the new state
 * from the previous one.
 */
internal class SuccessStateReducer(
    private val success: GetOnlineOrderDetailState.Success
) : (OnlineOrderDetailViewState) -> OnlineOrderDetailViewState {

    /**
     * Null isFreeCargo and isKurban become false through orFalse, and a null kurbanType becomes an
     * empty string. appliedPromotions is converted with toImmutableList before it enters the
     * state.
     */
    override fun invoke(state: OnlineOrderDetailViewState): OnlineOrderDetailViewState {
        // Any field later added to the Success result must also be mapped here. Otherwise that
        // screen field keeps its earlier value after a successful load.
        return state.copy(
            loading = false,

            orderNumberText = success.orderNumberText,
            totalProductCount = success.totalProductCount,
            summaryBadge = success.summaryBadge,

            shipments = success.shipments,

            basketPriceLabel = success.basketPriceLabel,
            insurancePrice = success.insurancePrice,
            basketPrice = success.basketPrice,

            cargoPriceLabel = success.cargoPriceLabel,
            cargoPrice = success.cargoPrice,
            cargoPriceText = success.cargoPriceText,
            isFreeCargo = success.isFreeCargo.orFalse(),

            interestDiffPriceLabel = success.interestDiffPriceLabel,
            interestDiffPrice = success.interestDiffPrice,

            totalPriceLabel = success.totalPriceLabel,
            totalPrice = success.totalPrice,
            priceDiscount = success.priceDiscount,

            orderDateText = success.orderDateText,
            orderDate = success.orderDate,

            shipmentAddressText = success.shipmentAddressText,
            shipmentAddress = success.shipmentAddress,
            clientNameSurname = success.clientNameSurname,

            transactionCardNumber = success.transactionCardNumber,
            transactionCardName = success.transactionCardName,
            transactionPaymentMethod = success.transactionPaymentMethod,
            transactionProviderType = success.transactionProviderType,

            hasInvoice = success.hasInvoice,
            showInvoice = success.showInvoice,
            isRateable = success.isRateable,
            rating = success.rating,
            addressType = success.addressType,

            appliedPromotions = success.appliedPromotions.toImmutableList(),
            totalDiscount = success.totalDiscount,

            isKurban = success.isKurban.orFalse(),
            kurbanType = success.kurbanType ?: "",
            kurbanSalesInfo = success.kurbanSalesInfo,
            kurbnaDonationInfo = success.kurbanDonationInfo,

            providerType = success.providerType,

            itemsBadgeText = success.itemsBadgeText
        )
    }
}
