package com.calrivik.android.testing

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the Play services app's location service, which this host doesn't have, for the clients the
 * app's location module takes (with the application context): the location settings are usable while the
 * device's GPS or network provider is on, and the fused provider's location is the device's last fix from its
 * location manager (GPS, else network), none without one. A Robolectric shadow named in `robolectric.properties`.
 */
@Implements(LocationServices::class)
class PlayServicesLocation {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            PlayServicesMaps.standIn(FusedLocationProviderClient::class.java) { name, _ ->
                if (name == "getCurrentLocation" || name == "getLastLocation") lastFix(manager(context)) else null
            }

        @JvmStatic
        @Implementation
        fun getSettingsClient(context: Context): SettingsClient =
            PlayServicesMaps.standIn(SettingsClient::class.java) { name, _ ->
                if (name != "checkLocationSettings") return@standIn null
                val manager = manager(context)
                val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS,
                    LocationSettingsStates(gps, network, false, true, true, false))))
            }

        private fun manager(context: Context) = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        private fun lastFix(manager: LocationManager): Task<Location?> = try {
            Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER))
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }
    }
}
