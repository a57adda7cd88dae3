/*
 * Builds an error handler for the non-member token call. A RioErrorResponse is turned into a
 * Resource.Fail with a parsed body and sent on scope. Any other throwable, or a failure while
 * building that result, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.NonMemberTokenOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal fun errorCallback(
    scope: ProducerScope<Any?>,
    errorScope: ProducerScope<Any?>,
): (Throwable?) -> Unit = { e ->
    when (e) {
        is RioErrorResponse -> {
            // Parsing the raw body can throw, so such failures go to errorScope instead of scope.
            try {
                val rioResponse =
                    RioResponse(
                        headers = e.headers,
                        code = e.code,
                        body =
                            parseResponse(NonMemberTokenOutput::class.java, e.rawBody),
                    )

                // trySend does not suspend, so this handler can run from plain callback code.
                scope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        }

        else -> ResponseHelper.sendThrowableError(e, errorScope)
    }
}
