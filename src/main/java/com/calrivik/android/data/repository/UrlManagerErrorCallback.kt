/*
 * Builds the error callback for a URL-manager request, which turns a failure into a message on one
 * of two coroutine channels. A RioErrorResponse whose raw body parses as UrlManagerResponse
 * becomes a Resource.Fail on scope. A parse failure, or any other throwable (including null), goes
 * to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.UrlManagerResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

fun UrlManagerErrorCallback(
    scope: ProducerScope<Resource<RioResponse<UrlManagerResponse>>>,
    errorScope: ProducerScope<Resource<RioResponse<UrlManagerResponse>>>
): (Throwable?) -> Unit = { exception ->
    when (exception) {
        is RioErrorResponse -> {
            try {
                val rawBody = exception.rawBody
                // Parsing inside the try means an unexpected body falls back to the generic error
                // channel instead of throwing out of the callback.
                val parsedBody: UrlManagerResponse = parseResponse(UrlManagerResponse::class.java, rawBody)
                // trySend does not suspend, so a plain lambda can emit into the producer.
                scope.trySend(
                    Resource.Fail(
                        RioResponse<UrlManagerResponse>(
                            exception.headers, exception.code, parsedBody
                        )
                    )
                )
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        }

        else -> ResponseHelper.sendThrowableError(exception, errorScope)
    }
}
