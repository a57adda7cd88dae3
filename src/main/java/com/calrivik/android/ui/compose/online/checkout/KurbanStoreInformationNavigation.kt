/*
 * Builds the store information navigation effect from the view model's current state, copying the
 * selected store name, id, city, district and neighborhood.
 */
package com.calrivik.android.ui.compose.online.checkout

class KurbanStoreInformationNavigation(private val viewModel: OnlineCheckoutViewModel) :
    () -> OnlineCheckoutEffect.NavigateToKurbanStoreInformation {
    override fun invoke(): OnlineCheckoutEffect.NavigateToKurbanStoreInformation {
        // State is read at invoke time, so the effect shows the selection current then.
        val state = viewModel.currentState
        return OnlineCheckoutEffect.NavigateToKurbanStoreInformation(
            storeName = state.selectedStoreName,
            storeId = state.selectedStoreId,
            city = state.selectedCity,
            district = state.selectedDistrict,
            neighborhood = state.selectedNeighborhood
        )
    }
}
