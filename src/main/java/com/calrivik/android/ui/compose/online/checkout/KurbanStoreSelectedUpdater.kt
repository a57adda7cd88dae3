/*
 * Copies the five store selection fields from a Kurban store event into the view state and keeps
 * every other field unchanged.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class KurbanStoreSelectedUpdater(
    private val event: OnlineCheckoutEvent.KurbanSelectedStoreInformation,
) : (OnlineCheckoutViewState) -> OnlineCheckoutViewState {
    override fun invoke(it: OnlineCheckoutViewState): OnlineCheckoutViewState = it.copy(
        selectedStoreId = event.selectedStoreId,
        selectedStoreName = event.selectedStoreName,
        selectedCity = event.selectedCity,
        selectedDistrict = event.selectedDistrict,
        selectedNeighborhood = event.selectedNeighborhood
    )
}
