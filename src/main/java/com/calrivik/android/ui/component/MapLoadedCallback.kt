/*
 * Handles map load by kind. Kind 0 centres the placeholder's camera at zoom 18 and makes it
 * opaque. Any other kind invokes the current value of a property reference.
 */
package com.calrivik.android.ui.component

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import kotlin.reflect.KMutableProperty0

class MapLoadedCallback(private val target: Any, private val kind: Int) : GoogleMap.OnMapLoadedCallback {

    override fun onMapLoaded() {
        when (kind) {
            0 -> (target as A101MapPlaceHolder).apply {
                // With a null latLng, neither the camera nor the alpha is changed.
                latLng?.let {
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 18f))
                    alpha = 1f
                }
            }
            else -> ((target as KMutableProperty0<(() -> Unit)?>)).get()?.invoke()
        }
    }
}
