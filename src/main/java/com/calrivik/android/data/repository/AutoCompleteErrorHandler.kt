/*
 * Turns a failed autocomplete call into a Resource on a producer channel. A RioErrorResponse has
 * its raw body parsed as AutoCompleteOutput and is sent as Resource.Fail on scope. Any other
 * throwable, or a body that fails to parse, goes to exceptionScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AutoCompleteOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class AutoCompleteErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<AutoCompleteOutput>>>,
    private val exceptionScope: ProducerScope<Resource<RioResponse<AutoCompleteOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val errorOut = parseResponse(AutoCompleteOutput::class.java, e.rawBody)
                val errorRes = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = errorOut
                )
                // trySend never suspends, so the handler can run outside a coroutine, and its
                // result is not checked.
                scope.trySend(Resource.Fail(errorRes))
            } catch (ex: Exception) {
                // An unparsable error body is reported as a plain exception
                ResponseHelper.sendExceptionError(ex, exceptionScope)
            }
        } else {
            // e may be null here, since only a RioErrorResponse takes the parsing branch.
            ResponseHelper.sendThrowableError(e, exceptionScope)
        }
    }
}
