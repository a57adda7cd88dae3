/*
 * Turns a call error into an event on one of two producer scopes. A structured error response
 * becomes a Resource.Fail on producerScope, and anything else goes to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetAboutUsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class GetAboutUsErrorHandler(
    private val producerScope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        // Only RioErrorResponse carries headers, a code and a raw body; that body is parsed into
        // GetAboutUsOutput so the failure keeps a typed payload.
        if (error is RioErrorResponse) {
            try {
                producerScope.trySend(
                    Resource.Fail(
                        RioResponse(
                            error.headers,
                            error.code,
                            parseResponse(GetAboutUsOutput::class.java, error.rawBody)
                        )
                    )
                )
            } catch (e: Exception) {
                // If parsing or sending throws, the exception goes to errorScope instead of a Fail
                // event.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // A null error also takes this path.
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
