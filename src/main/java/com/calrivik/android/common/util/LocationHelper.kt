/*
 * Hands a fragment caller the device's last known position as a latitude-longitude pair. It passes
 * null when fine location permission is missing, no fix exists or the lookup fails. The fused
 * client is created at construction from the fragment's activity, so the fragment must already be
 * attached.
 */
package com.calrivik.android.common.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import timber.log.Timber

class LocationHelper(val fragment: Fragment) {
    val locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(fragment.requireActivity())

    fun getCurrentLocation(result: (value: Pair<Double, Double>?) -> Unit) {
        if (isLocationPermissionGranted()) {
            try {
                // Reads the cached last fix; the callback gets null when none exists or the
                // task fails.
                locationClient.lastLocation.addOnSuccessListener {
                    result(it?.let { location -> Pair(location.latitude, location.longitude) })
                }.addOnFailureListener {
                    result(null)
                }
            } catch (e: SecurityException) {
                // On this path the exception is only logged and the callback is never invoked.
                Timber.d("Exception Location")
            }
        } else {
            result(null)
        }
    }

    /**
     * Checks only ACCESS_FINE_LOCATION, and requireContext throws if the fragment is detached.
     */
    fun isLocationPermissionGranted() = ContextCompat.checkSelfPermission(
        fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}
