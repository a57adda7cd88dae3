/*
 * Turns a failed commit-payment call into a message on a coroutine channel. Server error responses
 * are parsed and sent as a failure on one scope, and anything else goes through the error helpers
 * to a second scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.CommitPaymentOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CommitPaymentErrorCallback(
    private val producerScope: ProducerScope<Resource<RioResponse<CommitPaymentOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CommitPaymentOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Only a server error response has headers, a code and a raw body to parse; a null e also
        // takes the else branch.
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(CommitPaymentOutput::class.java, e.rawBody)
                )
                // trySend does not suspend, so it can run from this plain callback, and its result
                // is ignored.
                producerScope.trySend(Resource.Fail(response))
            } catch (exception: Exception) {
                // A body that cannot be parsed ends up here.
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
