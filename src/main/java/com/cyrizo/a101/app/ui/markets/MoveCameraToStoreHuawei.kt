/*
 * Does the same job as the Google version but on the Huawei map: it waits 300 ms, then sets the
 * camera to the store's position at the default zoom.
 */
package com.cyrizo.a101.app.ui.markets

import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.cyrizo.a101.app.data.model.StoreResponsePayload
import kotlinx.coroutines.delay

class MoveCameraToStoreHuawei(
    private val activity: MarketActivity,
    private val payload: StoreResponsePayload?
) {
    /**
     * If the coroutine is cancelled while it waits, the camera is left where it was.
     */
    suspend operator fun invoke() {
        // Wait briefly before moving the camera to the store
        delay(300)
        // A null payload, latitude or longitude makes the !! operators throw here instead of
        // moving the camera.
        activity.hMap.moveCamera(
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
