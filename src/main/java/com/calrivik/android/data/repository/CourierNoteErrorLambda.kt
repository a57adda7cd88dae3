/*
 * Invoked with either a RioErrorResponse for a non-success reply or some other throwable, which
 * may be null. A RioErrorResponse goes to scope. Anything else goes to scope2, and so does a
 * failure while parsing that reply.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AddCourierNoteOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

// Error callback: Rio error responses are parsed and sent as Resource.Fail, other errors go through ResponseHelper.
class CourierNoteErrorLambda(
    private val scope: ProducerScope<Resource<RioResponse<AddCourierNoteOutput>>>,
    private val scope2: ProducerScope<*>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                // The raw error body is parsed as AddCourierNoteOutput and kept with the status
                // code and headers.
                val rioResponse = RioResponse<AddCourierNoteOutput>(
                    throwable.headers,
                    throwable.code,
                    parseResponse(
                        AddCourierNoteOutput::class.java,
                        throwable.rawBody
                    )
                )
                // trySend never suspends, and its result is ignored.
                scope.trySend(Resource.Fail<RioResponse<AddCourierNoteOutput>>(rioResponse))
            } catch (e: Exception) {
                // If building or parsing the error reply throws, the exception is sent to scope2
                // instead of scope.
                ResponseHelper.sendExceptionError(e, scope2)
            }
        } else {
            // A null throwable also takes this path.
            ResponseHelper.sendThrowableError(throwable, scope2)
        }
    }
}
