/*
 * Camera-animation callback for LDSMap. When animate is set and the move finishes, it starts the
 * pulse at the marker matching markerType: the slot courier, the hour courier, or otherwise the
 * store marker. A missing marker, a false animate or a cancelled move starts no pulse.
 */
package com.calrivik.android.ui.component

import com.google.android.gms.maps.GoogleMap

class MarkerLoadedCallback(private val animate: Boolean, val markerType: LDSMap.MarkerType, val map: LDSMap) :
    GoogleMap.CancelableCallback {
    override fun onFinish() {
        if (animate) {
            if (markerType == LDSMap.MarkerType.SLOT_COURIER) {
                map.slotCourierMarker?.let { marker ->
                    map.startPulseAnimation(marker.position)
                }
            } else if (markerType == LDSMap.MarkerType.HOUR_COURIER) {
                map.hourCourierMarker?.let { marker ->
                    map.startPulseAnimation(marker.position)
                }
            } else {
                map.storeMarker?.let { marker ->
                    map.startPulseAnimation(marker.position)
                }
            }
        }
    }

    override fun onCancel() {
    }
}
