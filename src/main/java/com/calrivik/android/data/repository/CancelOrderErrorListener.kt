/*
 * Builds the onError callback for a cancel order flow. A RioErrorResponse has its raw body parsed
 * into CancelOrderOutput and is sent to producerScope as Resource.Fail with its headers and code.
 * Any other throwable, null included, goes to scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal fun cancelOrderErrorListener(
    producerScope: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>,
    scope: ProducerScope<*>
): (Throwable?) -> Unit {
    return { error ->
        if (error is RioErrorResponse) {
            // If the raw body cannot be parsed, the parse exception goes to scope as an error
            // instead of a Fail resource.
            try {
                val rioResponse = RioResponse(
                    error.headers,
                    error.code,
                    parseResponse(CancelOrderOutput::class.java, error.rawBody)
                )
                producerScope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, scope)
            }
        } else {
            ResponseHelper.sendThrowableError(error, scope)
        }
    }
}
