/*
 * Turns a cart use-case result into checkout state changes. An empty basket asks to navigate to
 * the cart, and a null response clears hideRetryButton. A success scans the products for kurban
 * data, stores the basket and derived values in one setState, then triggers follow-up work on the
 * view model. The follow-up steps read currentState after that setState call, so they run against
 * the values just written.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.domain.usecase.GetCartUseCase

/**
 * Applies the basket state received from the cart use case to the checkout state.
 */
internal class BasketStateCollector(
    private val viewModel: OnlineCheckoutViewModel,
) {

    suspend fun collect(basketState: GetCartUseCase.GetBasketState) {
        when (basketState) {
            // Only navigateToCart changes; the rest of the state is kept by copy.
            GetCartUseCase.GetBasketState.NoProductInBasket -> {
                viewModel.setState { copy(navigateToCart = true) }
            }

            GetCartUseCase.GetBasketState.ResponseIsNull -> {
                viewModel.setState { copy(hideRetryButton = false) }
            }

            is GetCartUseCase.GetBasketState.Success -> {
                val response = basketState
                val paymentOptions = response.availablePaymentOptions.orEmpty().toMutableList()
                // These start as null and stay null unless a product sets them, so a basket
                // without kurban items overwrites earlier values in state with null.
                var requiredTCID: KurbanDeliveryType? = null
                var getKurbanSalesResponse: KurbanSalesResponse? = null
                var getKurbanDonationResponse: KurbanDonationResponse? = null
                var basketItemRequiresOptionalAttributes: Boolean? = null
                // Starts from the current isCheckedDifferentInvoiceAddress value, and the loop can
                // only turn it true, never false.
                var isKurbanCart = viewModel.currentState.isCheckedDifferentInvoiceAddress
                for (product in response.productList.orEmpty()) {
                    // A later product's delivery type overwrites an earlier one; products with any
                    // other type leave it unchanged.
                    if (product.metadata?.attributes?.deliveryType == KurbanDeliveryType.SALES.type) {
                        requiredTCID = KurbanDeliveryType.SALES
                    } else if (product.metadata?.attributes?.deliveryType == KurbanDeliveryType.DONATION.type) {
                        requiredTCID = KurbanDeliveryType.DONATION
                    }

                    // For a single product, sales info takes precedence over donation info.
                    if (product.kurbanSalesInfo.isNotNull()) {
                        getKurbanSalesResponse = product.kurbanSalesInfo
                        isKurbanCart = true
                    } else if (product.kurbanDonationInfo.isNotNull()) {
                        getKurbanDonationResponse = product.kurbanDonationInfo
                        isKurbanCart = true
                    }

                    if (product.metadata?.attributes?.isKurban == true) {
                        basketItemRequiresOptionalAttributes = true
                        // Products after the first isKurban item are not scanned. For [A sales, B
                        // isKurban, C donation], requiredTCID ends as SALES and C is ignored.
                        break
                    }
                }

                viewModel.setState {
                    copy(
                        basketState = response,
                        requiredTCID = requiredTCID,
                        getKurbanSalesResponse = getKurbanSalesResponse,
                        getKurbanDonationResponse = getKurbanDonationResponse,
                        basketItemRequiresOptionalAttributes = basketItemRequiresOptionalAttributes,
                        isKurbanCart = isKurbanCart,
                    )
                }

                // Only the first available option is used as the default.
                val paymentOption = paymentOptions.firstOrNull()
                // The event is sent only when nothing is selected yet, so an existing choice is
                // kept.
                if (viewModel.currentState.selectedPaymentOption == null && paymentOption != null) {
                    viewModel.setEvent(
                        OnlineCheckoutEvent.OnCheckChangePaymentOption(option = paymentOption),
                    )
                }

                // Installments are requested only when none are loaded, which avoids refetching on
                // every basket update.
                if (viewModel.currentState.masterPassState.allPossibleInstallments.isNullOrEmpty()) {
                    viewModel.getInstallments(isSubscription = false, payNow = null)
                }

                if (viewModel.currentState.basketItemRequiresTcId) {
                    var currentInvoiceAddress = viewModel.currentState.invoiceAddress
                    val shouldClearInvoiceAddress =
                        !viewModel.currentState.isBillingAddressSelected &&
                                !viewModel.currentState.invoiceAddress.isNotNull()
                    // The address is set to null only when no billing address is selected and
                    // invoiceAddress is already null. Otherwise the current address is passed on
                    // unchanged.
                    if (shouldClearInvoiceAddress) {
                        currentInvoiceAddress = null
                    }
                    viewModel.updateInvoiceAddress(currentInvoiceAddress)
                    // The safe call skips the cancel when no job exists.
                    viewModel.tcIdJob?.cancel()
                }

                // Response code 8002 resets the coupon listing to Idle.
                if (response.code == 8002) {
                    viewModel.setState { copy(couponListingState = CouponListingState.Idle) }
                }
            }
        }
    }
}
