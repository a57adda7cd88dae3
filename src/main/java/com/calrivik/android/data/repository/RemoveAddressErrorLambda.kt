/*
 * Maps a failed remove-address call onto the caller's channels: a RioErrorResponse becomes a
 * Resource.Fail carrying its headers, code and parsed body, while anything else, null included,
 * goes to the fallback scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.RemoveAddressOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Turns a remove-address error into a failed resource; other throwables are
 * passed on to the shared error handling.
 */
class RemoveAddressErrorLambda(
    private val handleError: ProducerScope<Resource<RioResponse<RemoveAddressOutput>>>,
    private val fallbackScope: ProducerScope<*>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            // If the raw body cannot be parsed into RemoveAddressOutput, the exception is reported
            // through the fallback scope instead of the failure channel.
            try {
                val rioResponse = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(RemoveAddressOutput::class.java, throwable.rawBody)
                )
                // trySend does not suspend; if the channel is closed or full, the failure is
                // dropped.
                handleError.trySend(Resource.Fail(rioResponse))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, fallbackScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, fallbackScope)
        }
    }
}
