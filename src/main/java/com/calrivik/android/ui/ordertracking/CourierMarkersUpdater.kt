/*
 * Callback that draws the courier and delivery address markers on the fragment's map from one
 * state snapshot.
 */
package com.calrivik.android.ui.ordertracking

import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.component.LDSMap

class CourierMarkersUpdater(
    private val fragment: OrderTrackingFragment,
    private val itemState: OrderTrackingState
) : () -> Unit {
    override fun invoke() {
        var type = LDSMap.MarkerType.HOUR_COURIER
        // Only a session channel exactly equal to "SLOT" picks the slot courier marker; any other
        // value keeps the hour one.
        if (Session.channel == "SLOT") type = LDSMap.MarkerType.SLOT_COURIER
        // Missing coordinates fall back to 0.0 instead of skipping the call.
        fragment.binding.map.addMarkers(
            type,
            itemState.courierLat ?: 0.0,
            itemState.courierLng ?: 0.0,
            itemState.deliveryAddressLat ?: 0.0,
            itemState.deliveryAddressLng ?: 0.0
        )
    }
}
