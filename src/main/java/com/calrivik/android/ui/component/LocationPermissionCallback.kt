/*
 * Routes the outcome of location permission flows to the provider. Type 0 receives the result map
 * of a multi-permission request, and any other type receives an activity result and rechecks the
 * permissions directly.
 */
package com.calrivik.android.ui.component

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

internal class LocationPermissionCallback(val provider: LDSLocationProvider, val callbackType: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
    when (callbackType) {
        0 -> {
            val map = result as Map<String, Boolean>
            // Both fine and coarse must be granted; a missing key compares as not true and counts
            // as denied.
            if (map[Manifest.permission.ACCESS_FINE_LOCATION] == true && map[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                provider.verifyLocationSettings(true)
            } else {
                val shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(provider.activity, Manifest.permission.ACCESS_FINE_LOCATION)
                val shouldShowRequestPermissionRationale2 = ActivityCompat.shouldShowRequestPermissionRationale(provider.activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                // After a denial, Android returns false from both rationale checks when it will no
                // longer show the prompt, so that case goes to onOpenedSettings and the other to
                // onRequestFail.
                if (!shouldShowRequestPermissionRationale && !shouldShowRequestPermissionRationale2) {
                    provider.onOpenedSettings?.invoke()
                } else {
                    provider.onRequestFail?.invoke()
                }
            }
        }
        else -> {
            val res = result as ActivityResult
            // The decision comes from querying the current permission state for both permissions,
            // not from the returned result.
            if (ContextCompat.checkSelfPermission(provider.activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(provider.activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // This path passes false to verifyLocationSettings, while the request path passes
                // true.
                provider.verifyLocationSettings(false)
            } else {
                provider.onPermissionFail?.invoke()
            }
        }
    }
    }
}
