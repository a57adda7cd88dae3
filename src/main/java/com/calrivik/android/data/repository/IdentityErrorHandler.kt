/*
 * Turns a failed identity call into a Fail resource on a producer channel. A RioErrorResponse
 * keeps its headers and status code, and its raw body is parsed into GetIdentityInfoResponse. Any
 * other throwable, or a body that fails to parse, is handed to ResponseHelper with the separate
 * error scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetIdentityInfoResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class IdentityErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<GetIdentityInfoResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetIdentityInfoResponse>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Only server error responses carry headers, a code and a raw body to parse; a null
        // throwable also takes the else branch.
        if (e is RioErrorResponse) {
            try {
                val data = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(GetIdentityInfoResponse::class.java, e.rawBody)
                )
                // trySend never suspends; if the channel cannot take the value, it is dropped
                // rather than thrown.
                scope.trySend(Resource.Fail(data))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
