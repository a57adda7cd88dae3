/*
 * Gets one location fix through a chain of steps. checkLocation either requests the fine and
 * coarse permissions or checks the device location settings. When the settings are fine,
 * requestLocationUpdates starts high-accuracy updates and a 15s timeout. The first fix cancels the
 * timeout, stops the updates and goes to onSuccess; if the timeout fires first, onFail runs. Every
 * callback is an optional var, so any of them can stay unset. The two register functions have to
 * run while the fragment is being set up, because registerForActivityResult must happen before the
 * fragment starts.
 */
package com.calrivik.android.ui.component

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

/**
 * Asks for the location permissions, checks the device location settings and reports one
 * location fix (latitude, longitude) to [onSuccess].
 */
class LDSLocationProvider(
    val fragment: Fragment,
    val activity: Activity,
    var onSuccess: ((Double, Double) -> Unit)? = null,
    var onFail: (() -> Unit)? = null,
    var onRequestFail: (() -> Unit)? = null,
    var onPermissionFail: (() -> Unit)? = null,
    var onSettingsStatus: ((Int) -> Unit)? = null,
    var onStopLoading: (() -> Unit)? = null,
    var onOpenedSettings: (() -> Unit)? = null,
    var onLocationPermission: (() -> Unit)? = null,
) {

    val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(activity)

    /**
     * Both the timeout and the location updates run on the main looper, so they never race each
     * other.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Without a fix within [LOCATION_TIMEOUT_MS] the updates stop and [onFail] runs.
     */
    private val timeoutRunnable = Runnable {
        // Loading ends first, then the updates are removed, so no fix can arrive after onFail.
        onStopLoading?.invoke()
        fusedLocationClient.removeLocationUpdates(locationCallback)
        onFail?.invoke()
    }

    val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A result without a location is ignored and the timeout keeps running.
            val location = result.lastLocation ?: return
            // The timeout is cancelled before anything else, so onFail cannot follow onSuccess.
            // Removing the updates makes this a single fix.
            handler.removeCallbacks(timeoutRunnable)
            fusedLocationClient.removeLocationUpdates(this)
            onStopLoading?.invoke()
            onSuccess?.invoke(location.latitude, location.longitude)
        }
    }

    /**
     * Both stay null until the register functions are called; without them, permission requests
     * report onRequestFail and the settings button reports onPermissionFail.
     */
    private var reqPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The same callback class serves both launchers and is told apart by its second argument, 0
     * here and 1 below; the cast fits it to each contract's result type.
     */
    @Suppress("UNCHECKED_CAST")
    fun registerReqPermissionLauncher() {
        reqPermissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            LocationPermissionCallback(this, 0) as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun registerActivityResultLauncher() {
        activityResultLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LocationPermissionCallback(this, 1) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
        )
    }

    /**
     * Both permissions are required, so coarse location alone counts as no permission.
     */
    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun requestPermission() {
        val launcher = reqPermissionLauncher
        if (launcher == null) {
            onRequestFail?.invoke()
            return
        }
        launcher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    /**
     * Asks for the permissions when they are missing, else checks the location settings and
     * requests a fresh fix.
     */
    fun checkLocation() {
        // False is passed here, so onLocationPermission fires only after a fresh grant.
        if (hasPermission()) verifyLocationSettings(false) else requestPermission()
    }

    /**
     * Uses the last known location when there is one, else requests a fresh fix.
     */
    @SuppressLint("MissingPermission")
    fun checkLastKnownLocation() {
        if (!hasPermission()) {
            requestPermission()
            return
        }
        // A failed lastLocation task falls back to requesting fresh updates.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { LastLocationCallback(this, 0).invoke(it) }
            .addOnFailureListener { requestLocationUpdates() }
    }

    /**
     * Checks the device location settings; [permissionGranted] is true right after the user
     * granted the permissions.
     */
    fun verifyLocationSettings(permissionGranted: Boolean) {
        if (permissionGranted) onLocationPermission?.invoke()
        // Settings are checked against the same high-accuracy, 1s request that
        // requestLocationUpdates uses.
        val request = LocationSettingsRequest.Builder().addLocationRequest(locationRequest()).build()
        LocationServices.getSettingsClient(activity).checkLocationSettings(request)
            .addOnSuccessListener {
                // Status 0 means the settings are fine; for a resolvable failure the API's status
                // code is reported instead.
                onSettingsStatus?.invoke(0)
                requestLocationUpdates()
            }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    onSettingsStatus?.invoke(e.statusCode)
                    try {
                        // The resolution dialog's result goes to the activity under
                        // REQUEST_CHECK_SETTINGS, not to either launcher here.
                        e.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                    } catch (ex: Exception) {
                        onFail?.invoke()
                    }
                } else {
                    // A failure that cannot be resolved goes straight to onFail, with no status
                    // reported.
                    onFail?.invoke()
                }
            }
    }

    private fun locationRequest(): LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS).build()

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        if (!hasPermission()) {
            onPermissionFail?.invoke()
            return
        }
        // Removing before posting keeps at most one timeout pending, so a second call restarts the
        // full 15s.
        handler.removeCallbacks(timeoutRunnable)
        handler.postDelayed(timeoutRunnable, LOCATION_TIMEOUT_MS)
        fusedLocationClient.requestLocationUpdates(locationRequest(), locationCallback, Looper.getMainLooper())
    }

    /**
     * Opens the app's system settings page; the result comes back through the activity result
     * launcher, which checks the permissions again.
     */
    fun showSettingsPositiveButtonAction() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        // With no launcher registered, the settings page is not opened and onPermissionFail runs
        // instead.
        activityResultLauncher?.launch(intent) ?: onPermissionFail?.invoke()
    }

    fun showSettingsNegativeButtonAction() {
        onPermissionFail?.invoke()
    }

    /**
     * Stops the updates and drops the success callback, so no later fix is reported.
     */
    fun clear() {
        // The other callbacks stay set; clearing onSuccess and removing the timeout means neither
        // a late fix nor onFail is reported.
        handler.removeCallbacks(timeoutRunnable)
        fusedLocationClient.removeLocationUpdates(locationCallback)
        onSuccess = null
    }

    companion object {
        /**
         * Public, so the activity can match the result of the settings resolution.
         */
        const val REQUEST_CHECK_SETTINGS = 1001
        private const val UPDATE_INTERVAL_MS = 1000L
        private const val LOCATION_TIMEOUT_MS = 15_000L
    }
}
