/*
 * Runs the locateWithChannels cloud method as a channel producer. It builds a request payload from
 * the session's selected address or from coordinates, then makes a GET call through the store
 * manager client's cloud object. If no cloud object is cached, it fetches one first. Each outcome
 * becomes a Resource on this producer scope, through ResponseHelper or trySend. The producer then
 * stays open until the collector closes it.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.LocateWithChannelsOutput
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.util.Session
import com.calrivik.android.data.util.geohash.GeoHash
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.RioHttpMethod
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Resource<RioResponse<LocateWithChannelsOutput>>>.locateWithChannels(
    lat: Double?,
    lng: Double?,
    repo: RioRepositoryImpl
){
    val scope = this
    // A selected address takes priority over lat/lng; when it has no location hash, the geohash is
    // an empty string.
    val data = if (Session.selectedAddress != null) {
        mapOf(
            "address" to
                    mapOf(
                        "city" to Session.selectedAddress?.city,
                        "country" to Session.selectedAddress?.country,
                        "neighborhood" to Session.selectedAddress?.neighborhood,
                        "district" to Session.selectedAddress?.district
                    ),
            "geohash" to (Session.selectedAddress?.location?.hash ?: "")
        )
    } else if (lat != null && lng != null) {
        // Coordinates are used only when both are present.
        mapOf("geohash" to GeoHash(lat, lng, 9).toString())
    } else {
        // With no selected address and a missing coordinate, the call still goes out with an empty
        // payload.
        mapOf()
    }

    val client = repo.getStoreManagerClient()
    val options = RioCallMethodOptions("locateWithChannels", RioHttpMethod.GET, data)

    val onSuccess: (RioCloudSuccessResponse<LocateWithChannelsOutput>) -> Unit = { res ->
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
    // An error response is parsed as LocateWithChannelsOutput and sent as Fail. A parse exception,
    // or any other throwable, is reported through ResponseHelper instead.
    val onError: (Throwable?) -> Unit = { e ->
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(e.headers, e.code, parseResponse(LocateWithChannelsOutput::class.java, e.rawBody))
                scope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, scope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, scope)
        }
    }

    val cloudObject = client.cloudObject
    if (cloudObject != null) {
        // A retry policy already on the options is kept; only a null one takes RioConfig's global
        // value.
        if (options.retry == null) {
            options.retry = RioConfig.retryConfig
        }
        cloudObject.call<LocateWithChannelsOutput>(options, onSuccess, onError)
    } else {
        // No cloud object cached on the client yet, fetch one first
        val cloudOptions = ResponseHelper.getHeaderCloudOptions(client)
        // Failures while fetching the cloud object go through the same onError, so they reach the
        // collector as Resource errors.
        client.rio.getCloudObject(cloudOptions,
            { rioCloudObject ->
                rioCloudObject.call<LocateWithChannelsOutput>(options, onSuccess, onError)
            },
            { error ->
                onError.invoke(error)
            }
        )
    }

    // Suspends so the async callbacks can still send; when the channel closes, the scope is
    // cancelled.
    awaitClose { cancel() }
}
