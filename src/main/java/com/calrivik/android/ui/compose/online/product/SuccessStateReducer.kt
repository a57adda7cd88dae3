/*
 * Copies a successful load result into the view state, ending loading and keeping every field it
 * does not set.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase

class SuccessStateReducer(
    private val successState: GetOnlineProductDetailUseCase.GetOnlineProductDetailState.Success,
) : (OnlineProductDetailViewState) -> OnlineProductDetailViewState {
    override fun invoke(state: OnlineProductDetailViewState): OnlineProductDetailViewState {
        // selectedVariantId is the first variant group's id, or empty when there are no groups.
        // The stock status message fills both pickupText and failMessage. paymentOffers and
        // insuranceOffers are taken from the selected variant, so both become null when none is
        // selected.
        return state.copy(
            loadingState = false,
            variantGroups = successState.variantGroupSet,
            variantItemMap = successState.variantItemMap,
            variantPathMap = successState.variantPathMap,
            selectedVariantItem = successState.selectedVariantItem,
            selectedVariantId = successState.variantGroupSet.firstOrNull()?.id.orEmpty(),
            pickupText = successState.stockStatusMessage,
            failMessage = successState.stockStatusMessage,
            attributeUrl = successState.attributeUrl,

            dynamicBadges = successState.dynamicBadges,
            paymentOffers = successState.selectedVariantItem?.paymentOffers,
            insuranceOffers = successState.selectedVariantItem?.insuranceOffers,
            urlInfo = successState.urlInfo,
            installmentHadiBadgeText = successState.installmentHadiBadgeText,
        )
    }
}
