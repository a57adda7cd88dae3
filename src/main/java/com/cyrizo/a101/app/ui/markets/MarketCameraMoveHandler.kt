/*
 * Moves the market map's camera to a coordinate at the view model's default zoom and drops a
 * my-location marker there, on whichever map SDK the activity uses. Google Maps is used when Play
 * services are available; otherwise the Huawei map gets the same coordinate rebuilt as its own
 * LatLng type.
 */
package com.cyrizo.a101.app.ui.markets

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class MarketCameraMoveHandler(private val activity: MarketActivity) : Function1<LatLng, Unit> {
    override fun invoke(p1: LatLng) {
        // If the selected map is still null, neither branch runs, so the camera stays put and no
        // marker is added.
        if (activity.googleServicesAvailable && activity.gMap != null) {
            activity.gMap.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.builder().target(p1).zoom(activity.viewModel.defaultZoom).build()
                )
            )
            activity.addMyLocationMarker(p1)
        } else if (!activity.googleServicesAvailable && activity.hMap != null) {
            activity.hMap.moveCamera(
                com.huawei.hms.maps.CameraUpdateFactory.newCameraPosition(
                    com.huawei.hms.maps.model.CameraPosition.builder()
                        .target(
                            com.huawei.hms.maps.model.LatLng(
                                p1.latitude,
                                p1.longitude
                            )
                        ).zoom(activity.viewModel.defaultZoom)
                        .build()
                )
            )
            activity.addMyLocationHuaweiMarker(
                com.huawei.hms.maps.model.LatLng(
                    p1.latitude,
                    p1.longitude
                )
            )
        }
    }
}
