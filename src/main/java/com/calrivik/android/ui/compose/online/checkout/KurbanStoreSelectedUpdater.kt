package com.calrivik.android.ui.compose.online.checkout

internal class KurbanStoreSelectedUpdater(
    private val event: OnlineCheckoutEvent.KurbanSelectedStoreInformation,
) : (OnlineCheckoutViewState) -> OnlineCheckoutViewState {
    /**
     * All five store fields come from one event, so the whole previous selection is replaced
     * together.
     */
    override fun invoke(it: OnlineCheckoutViewState): OnlineCheckoutViewState = it.copy(
        kurbanSelectedStoreId = event.selectedStoreId,
        kurbanSelectedStoreName = event.selectedStoreName,
        kurbanSelectedCity = event.selectedCity,
        kurbanSelectedDistrict = event.selectedDistrict,
        kurbanSelectedNeighbourhood = event.selectedNeighborhood
    )
}
