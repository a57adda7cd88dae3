/*
 * Finishes map setup once the Google map is ready: it stores the map on LDSMap, moves the camera
 * to the stored position and zoom, tells the listener, then restricts gestures and swallows marker
 * taps.
 */
package com.calrivik.android.ui.component

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng

internal class LdsMapReadyCallback(val map: LDSMap, val mapReadyListener: LdsMapMapReadyListener) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        map.googleMap = googleMap

        // The camera is left alone only when lat equals this exact literal, compared as a double.
        if (map.lat != 41.03020088899834) {
            try {
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(map.lat, map.lng), map.zoom))
            } catch (e: Exception) {
                e.toString()
            }
        }

        // The listener runs before the gesture settings below are applied.
        mapReadyListener.onMapReady()

        // Harita hareket parametrelerini (dönme, hareket etme, zoom yapma) ayarla
        try {
            map.googleMap?.uiSettings?.isRotateGesturesEnabled = false
            map.googleMap?.uiSettings?.isMyLocationButtonEnabled = false
            // Scrolling and zooming both follow draggable; rotation and the location button are
            // always off.
            map.googleMap?.uiSettings?.isScrollGesturesEnabled = map.draggable
            map.googleMap?.uiSettings?.isZoomGesturesEnabled = map.draggable
        } catch (e: Exception) {
            e.toString()
        }

        // Returning true marks each marker click as handled, so the map skips its default marker
        // behaviour.
        map.googleMap?.setOnMarkerClickListener { _ -> true }
    }
}
