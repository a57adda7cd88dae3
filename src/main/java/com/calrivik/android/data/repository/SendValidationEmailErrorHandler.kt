/*
 * Routes a throwable from the validation-email request to one of two producer scopes. A
 * RioErrorResponse has its raw body parsed as BaseOutput and is sent on scope as Resource.Fail.
 * Parse failures and every other throwable, null included, go to errorScope through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class SendValidationEmailErrorHandler(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // Parse the raw error body and emit it as a failure; fall back to the error path if parsing fails
            try {
                val errorParsed = parseResponse<BaseOutput>(BaseOutput::class.java, e.rawBody)
                val rioResponse = RioResponse(e.headers, e.code, errorParsed)
                // trySend does not suspend, and its ChannelResult is not checked.
                scope.trySend(Resource.Fail(rioResponse))
            } catch (parseException: Exception) {
                ResponseHelper.sendExceptionError(parseException, errorScope)
            }
        } else {
            // e can be null here, because null fails the is-check above.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
