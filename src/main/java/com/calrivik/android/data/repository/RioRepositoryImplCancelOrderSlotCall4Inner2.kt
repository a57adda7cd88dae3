/*
 * Routes cancel-order failures into producer scopes. A RioErrorResponse has its raw error body
 * parsed as CancelOrderOutput and is sent as Resource.Fail through scope. If parsing throws, or
 * the error is any other throwable or null, the error goes through ResponseHelper on scope1
 * instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class RioRepositoryImplCancelOrderSlotCall4Inner2(
    private val scope: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>,
    private val scope1: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = parseResponse(CancelOrderOutput::class.java, e.rawBody)
                )
                // trySend never suspends, so this send works from this plain, non-suspending
                // callback.
                scope.trySend(Resource.Fail(response))
            } catch (cause: Exception) {
                ResponseHelper.sendExceptionError(cause, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(e, scope1)
        }
    }
}
