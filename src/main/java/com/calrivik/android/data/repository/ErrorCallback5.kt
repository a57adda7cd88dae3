/*
 * Handles an error from a return call. A RioErrorResponse is parsed as ReturnResponse and sent to
 * scope as Resource.Fail; anything else goes to ResponseHelper with errorScope. Both scopes take
 * Any, so they accept the Fail without a matching type parameter.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ReturnResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ErrorCallback5(
    private val scope: ProducerScope<Any>,
    private val errorScope: ProducerScope<Any>
) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // The try covers parsing, RioResponse construction and the send, so an exception from
            // any of them reaches errorScope instead of escaping the callback.
            try {
                val errResponse =
                    RioResponse(e.headers, e.code, parseResponse(ReturnResponse::class.java, e.rawBody))
                scope.trySend(Resource.Fail(errResponse))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
