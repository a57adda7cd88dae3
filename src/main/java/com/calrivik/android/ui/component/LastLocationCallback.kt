/*
 * Handles location provider callbacks: type 0 takes a last-known Location and reports it through
 * onSuccess or falls back to live updates, and any other type rechecks the last known location.
 */
package com.calrivik.android.ui.component

import android.location.Location

internal class LastLocationCallback(val provider: LDSLocationProvider, val callbackType: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (callbackType) {
            0 -> {
                val location = result as Location?
                if ((location?.longitude ?: 0.0) > 0.0 && (location?.latitude ?: 0.0) > 0.0) {
                    location?.let { l -> provider.onSuccess?.invoke(l.latitude, l.longitude) }
                } else {
                    provider.requestLocationUpdates()
                }
            }
            else -> {
                provider.checkLastKnownLocation()
            }
        }
    }
}
