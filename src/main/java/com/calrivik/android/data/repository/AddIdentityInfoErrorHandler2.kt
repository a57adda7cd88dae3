/*
 * Builds the error callback for the identity-info call. A RioErrorResponse has its raw body parsed
 * as AddIdentityInfoResponse and is sent with its headers and code as a Fail on the typed
 * producer. Parse failures and any other throwable go to scope1 instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.sendExceptionError
import com.calrivik.android.data.local.model.sendThrowableError
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AddIdentityInfoResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

private fun addIdentityInfoErrorHandler(
    scope: ProducerScope<Resource<RioResponse<AddIdentityInfoResponse>>>,
    scope1: ProducerScope<*>,
): (Throwable?) -> Unit = { e ->
    if (e is RioErrorResponse) {
        try {
            val response = RioResponse(
                headers = e.headers,
                code = e.code,
                body = parseResponse(AddIdentityInfoResponse::class.java, e.rawBody),
            )
            // Reached only if parsing did not throw, so a malformed error body never becomes a
            // Fail.
            scope.trySend(Resource.Fail(data = response))
        } catch (e1: Exception) {
            sendExceptionError(e1, scope1)
        }
    } else {
        sendThrowableError(e, scope1)
    }
}
