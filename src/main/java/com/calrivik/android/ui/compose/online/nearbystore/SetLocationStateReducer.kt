/*
 * Writes a location into one of two view states and clears that state's loading flag, so one
 * reducer type serves both the near-by store state and the product detail state.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import com.calrivik.android.ui.compose.online.product.OnlineProductDetailViewState
import com.google.android.gms.maps.model.LatLng

// variant 0 and 1 update the near-by store state, any other the product detail state
internal class SetLocationStateReducer<S>(
    private val location: LatLng,
    private val variant: Int,
) : (S) -> S {
    /**
     * The caller must pair the variant with the matching state type S. A mismatch fails the inner
     * cast at runtime, and the final cast to S is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: S): S = when (variant) {
        // Both branches set the same two values, but the loading property is named isLoading here
        // and loading in the product detail state.
        0, 1 -> (state as NearByStoreViewState).copy(
            isLoading = false, currentLocation = location
        )
        else -> (state as OnlineProductDetailViewState).copy(
            loading = false, currentLocation = location
        )
    } as S
}
