/*
 * Turns a failure from the cancel-order call into a Resource sent to a producer channel. A
 * RioErrorResponse becomes a RioResponse, sent as Resource.Fail on scope. Parse errors and every
 * other throwable, null included, go through ResponseHelper to errorScope instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CancelOrderErrorListener(
    private val scope: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // Parse the raw error body into the expected output and emit it as a failure
            try {
                val res = RioResponse<CancelOrderOutput>(
                    e.headers,
                    e.code,
                    parseResponse(CancelOrderOutput::class.java, e.rawBody)
                )
                // trySend does not suspend, and on a closed or full channel it returns a failed
                // result that is ignored here.
                scope.trySend(Resource.Fail(res))
            } catch (e: Exception) {
                // Only exceptions thrown while building or sending the parsed response reach
                // errorScope here.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
