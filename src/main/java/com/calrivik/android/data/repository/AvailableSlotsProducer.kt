/*
 * Builds a get-available-slots request from an address and a geohash, then runs it on the client's
 * cloud object if one exists, or else asks Rio for a cloud object first, handing this producer
 * scope over as the callbacks. Either way the producer then suspends in awaitClose, keeping the
 * channel open for results until it is closed or the collector cancels, and then closes it.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response
import com.selradex.rio.cloud.RioCloudSuccessResponse
import java.lang.reflect.Type
import com.selradex.rio.util.parseResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.AvailableSlotsOutput
import com.calrivik.android.data.util.Session
import com.calrivik.android.data.util.geohash.GeoHash
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.util.RioHttpMethod
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal suspend fun ProducerScope<Resource<RioResponse<AvailableSlotsOutput>>>.availableSlots(address: AddressOutput?, repository: RioRepositoryImpl) {
    // Prefer the stored hash of the selected address, else hash the given address with precision 7
    val geohash = Session.selectedAddress?.location?.hash ?: GeoHash(address?.location?.lat ?: 0.0, address?.location?.lng ?: 0.0, 7).toString()
    // A null address, or any missing field, still yields all four keys, each with a null value.
    val addressMap = mapOf(
        "city" to address?.city,
        "country" to address?.country,
        "neighborhood" to address?.neighborhood,
        "district" to address?.district
    )
    val mapOfAvailableSlotsInputParams = mapOf(
        "address" to addressMap,
        "geohash" to geohash,
    )
    val client = repository.storeManagerClient
    // The options object is never replaced; only its retry field may change below.
    var options = RioCallMethodOptions("getAvailableSlots", RioHttpMethod.GET, mapOfAvailableSlotsInputParams)
    client.cloudObject?.let {
        val onSuccess = availableSlotsSuccess(this)
        val onError = availableSlotsError(this, this)
        // A retry setting already on the options is kept; the global retry config fills it only
        // when it is null.
        if (options.retry == null) {
            options.retry = RioConfig.retryConfig
        }
        // A job launched in GlobalScope is not a child of this producer, so closing the channel
        // does not cancel it.
        GlobalScope.launch(block = availableSlotsLaunch(options, it, onError, onSuccess))
    } ?: client.rio.getCloudObject(
        ResponseHelper.getHeaderCloudOptions(client),
        availableSlotsRioSuccess(client, client, options, this, this, this),
        availableSlotsRioError(this, this)
    )
    // Suspends until the channel is closed or the collector cancels, and only then runs the close.
    awaitClose { availableSlotsClose() }
}

fun ProducerScope<Resource<RioResponse<AvailableSlotsOutput>>>.availableSlotsClose() = close()

/**
 * Does nothing when onError is null; otherwise the raw response is wrapped as a RioErrorResponse.
 */
private fun availableSlotsRioError(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
