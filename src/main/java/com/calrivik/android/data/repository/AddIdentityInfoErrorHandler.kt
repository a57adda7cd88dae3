/*
 * Routes a failure from a producer flow: a RioErrorResponse has its raw body parsed into
 * AddIdentityInfoResponse and is sent as Resource.Fail, keeping its headers and code.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AddIdentityInfoResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends a parsed RioErrorResponse as a failure to scopeErr; any other error goes to scopeOther.
 */
private fun Throwable?.handleErrorResponse(scopeErr: ProducerScope<Resource<RioResponse<AddIdentityInfoResponse>>>, scopeOther: ProducerScope<*>) {
    if (this is RioErrorResponse) {
        try {
            val res = RioResponse(
                headers = this.headers,
                code = this.code,
                body = parseResponse(AddIdentityInfoResponse::class.java, this.rawBody)
            )

            scopeErr.trySend(Resource.Fail(res))
        } catch (e: Exception) {
            // If parsing the raw body throws, that exception, not the original error, goes to
            // scopeOther.
            ResponseHelper.sendExceptionError(e, scopeOther)
        }
    } else {
        // Also reached when the receiver is null, since null is never a RioErrorResponse.
        ResponseHelper.sendThrowableError(this, scopeOther)
    }
}
