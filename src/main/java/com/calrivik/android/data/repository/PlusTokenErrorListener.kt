/*
 * Turns a failed call into messages on producer channels. The raw body of a RioErrorResponse is
 * parsed as PlusTokenResponse and sent as Resource.Fail through error. A parse failure, or any
 * other throwable including null, goes through ResponseHelper to scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Error callback: a [RioErrorResponse] is parsed into a failed [Resource];
 * anything else is reported as a plain error.
 */
internal class PlusTokenErrorListener(
    private val error: ProducerScope<Any>,
    private val scope: ProducerScope<Any>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val rawBody = e.rawBody
                val body = parseResponse(PlusTokenResponse::class.java, rawBody)
                val tmp = RioResponse(headers = e.headers, code = e.code, body = body)
                // trySend does not suspend, so it can run from this plain callback. Its result is
                // not checked.
                error.trySend(Resource.Fail(data = tmp))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, scope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, scope)
        }
    }
}
