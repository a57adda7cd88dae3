/*
 * Reads the device position through the fused location provider as a LatLng, after first checking
 * the system location settings. Both the fresh fix from invoke and the cached one from
 * lastLocation call checkLocationAvailable first. They return null without asking the provider
 * when that check fails. Both are suspend functions, so callers must run them in a coroutine and
 * hold the fine-location permission.
 */
package com.calrivik.android.domain.usecase

import android.Manifest

import androidx.annotation.RequiresPermission

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.tasks.await

import timber.log.Timber

class GetMyLocationUseCase @Inject constructor(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationSettingsClient: SettingsClient,
) {

    /**
     * Bridges the settings task into a coroutine and resumes exactly once, when the task
     * completes. It returns true only if the task succeeded and the reported settings states say
     * location is usable. A failed task, missing states, or an ApiException all give false. The
     * probe request asks for high accuracy with a 1000 ms interval.
     */
    private suspend fun checkLocationAvailable(): Boolean = suspendCoroutine { continuation ->
        val locationRequest =
            LocationRequest.Builder(1000).setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .build()
        locationSettingsClient.checkLocationSettings(
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        )
            .addOnCompleteListener {
                continuation.resume(it.isSuccessful && try {
                    it.getResult(ApiException::class.java).locationSettingsStates?.isLocationUsable
                        ?: false
                } catch (e: ApiException) {
                    false
                })
            }
    }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    suspend operator fun invoke(): LatLng? {
        if (!checkLocationAvailable()) {
            return null
        }
        // The token always reports that no cancellation was requested. The listener passed to it
        // is not kept, so the request runs until the provider completes the task.
        val location = fusedLocationProviderClient.getCurrentLocation(
            CurrentLocationRequest.Builder().build(), object : CancellationToken() {
                override fun onCanceledRequested(onTokenCanceledListener: OnTokenCanceledListener) =
                    CancellationTokenSource().token

                override fun isCancellationRequested() = false
            }
        ).await()
        // The provider yields null when it cannot get a fix.
        if (location == null) return null
        return LatLng(
            location.latitude, location.longitude,
        )
    }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    suspend fun lastLocation(): LatLng? {
        if (!checkLocationAvailable()) {
            return null
        }
        // A failed task makes await throw. A null cached location makes the field access throw.
        // Both end in a logged exception and a null result.
        return try {
            val location = fusedLocationProviderClient.lastLocation.await()
            LatLng(location.latitude, location.longitude)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Describes the two outcomes of a location lookup: either no position is available, or a
     * position with its coordinates.
     */
    interface GetMyLocationState {

        data object LocationUnavailable : GetMyLocationState

        data class Success(val latLng: LatLng) : GetMyLocationState
    }
}
