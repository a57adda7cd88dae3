/*
 * After a 300 ms pause, jumps the Google map camera straight to one store's coordinates at the
 * view model's default zoom, with no animation.
 */
package com.cyrizo.a101.app.ui.markets

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.cyrizo.a101.app.data.model.StoreResponsePayload
import kotlinx.coroutines.delay

class MoveCameraToStoreGoogle(
    private val activity: MarketActivity,
    private val payload: StoreResponsePayload?
) {
    /**
     * delay is cancellable, so if the calling coroutine is cancelled during the pause the camera
     * never moves.
     */
    suspend operator fun invoke() {
        // Wait briefly before moving the camera to the store
        delay(300)
        // The payload and both coordinates must be non-null: each !! throws NullPointerException
        // otherwise, and that happens after the pause.
        activity.gMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.builder()
                    .target(
                        LatLng(
                            payload?.latitude!!,
                            payload.longitude!!
                        )
                    )
                    .zoom(activity.viewModel.defaultZoom)
                    .build()
            )
        )
    }
}
