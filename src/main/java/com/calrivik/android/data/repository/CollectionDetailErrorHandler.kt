/*
 * Converts a failed call's throwable into channel output. An RioErrorResponse has its raw body
 * parsed as CollectionOutput, and the result is sent to the main producer scope as Resource.Fail
 * with the original headers and code. If parsing fails, or the throwable is of any other kind, the
 * error goes to the separate errorScope through ResponseHelper instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CollectionDetailErrorHandler(private val scope: ProducerScope<Resource<RioResponse<CollectionOutput?>>>,private val errorScope: ProducerScope<*>): (
    Throwable?
) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // A null or empty rawBody is handed to parseResponse unchanged, so whether it
                // yields null or throws is up to that helper.
                val parsedBody: CollectionOutput? = parseResponse(CollectionOutput::class.java, e.rawBody)
                val rioResponse = RioResponse(e.headers, e.code, parsedBody)
                // trySend never suspends, and its result is not checked, so a closed or full
                // channel simply drops this Fail.
                scope.trySend(Resource.Fail(rioResponse))
                return
            } catch (exception: Exception) {
                // Parse failures go to errorScope rather than producing a Fail with a null body.
                ResponseHelper.sendExceptionError(exception, errorScope)
                return
            }

        }

        // A null e also lands here, because null is never an RioErrorResponse.
        ResponseHelper.sendThrowableError(e, errorScope)
    }

}
