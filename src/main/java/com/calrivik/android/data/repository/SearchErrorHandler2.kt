/*
 * Turns a failed search into a value for one of two producer scopes. A RioErrorResponse becomes a
 * Fail resource on the error scope, and every other throwable goes to the exception scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetSearchOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal fun searchErrorHandler(
    errorScope: ProducerScope<Resource<RioResponse<GetSearchOutput>>>,
    exceptionScope: ProducerScope<Resource<RioResponse<GetSearchOutput>>>,
): (Throwable?) -> Unit = { error ->
    if (error is RioErrorResponse) {
        try {
            // The raw text body is parsed into GetSearchOutput and kept with the headers and
            // status code, and a parse failure falls into the catch below.
            val errorResponse = RioResponse(
                error.headers,
                error.code,
                parseResponse(GetSearchOutput::class.java, error.rawBody),
            )
            errorScope.trySend(Resource.Fail(errorResponse))
        } catch (exception: Exception) {
            ResponseHelper.sendExceptionError(exception, exceptionScope)
        }
    } else {
        ResponseHelper.sendThrowableError(error, exceptionScope)
    }
}
