/*
 * Builds the error callback for a geocode flow. A RioErrorResponse becomes a Fail resource sent on
 * scope, with its raw body parsed as GeoCodeOutput; any other throwable goes to errorScope through
 * the helper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GeoCodeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal fun geoCodeErrorCallback(
    scope: ProducerScope<Resource<RioResponse<GeoCodeOutput>>>,
    errorScope: ProducerScope<Resource<RioResponse<GeoCodeOutput>>>
): (Throwable?) -> Unit =
    { e ->
        when (e) {
            is RioErrorResponse -> {
                // If the error body cannot be parsed, the failure is sent to errorScope instead of
                // scope.
                try {
                    val response = RioResponse(e.headers, e.code, parseResponse(GeoCodeOutput::class.java, e.rawBody))
                    scope.trySend(Resource.Fail(response))
                } catch (ex: Exception) {
                    ResponseHelper.sendExceptionError(ex, errorScope)
                }
            }
            else -> ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
