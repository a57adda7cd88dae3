/*
 * Routes a failure into the producer channels. A RioErrorResponse has its raw body parsed into a
 * failed RioResponse, which is sent on scope. Any other throwable, and any parse failure, goes to
 * errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrderReturnErrorHandler(private val scope: ProducerScope<Resource<RioResponse<OnlineOrderReturnResponse>>>,
                                    private val errorScope: ProducerScope<Resource<RioResponse<OnlineOrderReturnResponse>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // Server error: parse the raw body into a failed response
            try {
                // Keeps the server's headers and status code next to the parsed body, so the Fail
                // carries the whole HTTP error reply.
                val rioResponse = RioResponse(e.headers, e.code, parseResponse(OnlineOrderReturnResponse::class.java, e.rawBody))
                scope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // e may be null here, and it is passed to the helper unchanged.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
