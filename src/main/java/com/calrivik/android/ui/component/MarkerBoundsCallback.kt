/*
 * After the map has loaded, animates the camera to fit the bounds and passes MarkerLoadedCallback
 * the marker flags and map, to be notified when the animation finishes or is cancelled.
 */
package com.calrivik.android.ui.component

import com.calrivik.android.common.extensions.dpToPx
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

internal class MarkerBoundsCallback(private val bounds: LatLngBounds, private val map: LDSMap, private val showMarkers: Boolean, private val markerType: LDSMap.MarkerType) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        // 58 dp of padding around the bounds is converted to pixels.
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 58.dpToPx())
        map.googleMap?.animateCamera(cu, MarkerLoadedCallback(showMarkers, markerType, map))
    }
}
