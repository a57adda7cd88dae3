/*
 * Stores the marker value from a SelectedMarketStore event as the selected marker data.
 */
package com.calrivik.android.ui.compose.online.nearbystore

internal class SelectMarketStoreReducer(
    private val event: NearByStoreEvent,
) : (NearByStoreViewState) -> NearByStoreViewState {
    /**
     * Any event type other than SelectedMarketStore makes this cast throw.
     */
    override fun invoke(state: NearByStoreViewState): NearByStoreViewState = state.copy(
        selectedMarkerData = (event as NearByStoreEvent.SelectedMarketStore).value
    )
}
