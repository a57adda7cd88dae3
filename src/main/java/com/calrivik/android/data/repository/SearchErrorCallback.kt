/*
 * Routes a search failure into one of two producer channels. A RioErrorResponse has its raw body
 * parsed as GetSearchOutput, and the parsed value goes to scope as a Resource.Fail together with
 * the response's headers and code. If parsing throws, the exception goes to errorScope instead.
 * Any other throwable, including null, goes straight to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetSearchOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class SearchErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<GetSearchOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetSearchOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            // Server-side errors still carry a body that is parsed into the expected output type
            try {
                val result =
                    RioResponse(
                        throwable.headers,
                        throwable.code,
                        parseResponse(GetSearchOutput::class.java, throwable.rawBody)
                    )
                // trySend does not suspend; if the channel is full or closed, the failure result
                // is dropped rather than thrown.
                scope.trySend(Resource.Fail(result))
            } catch (e: Exception) {
                val exceptionError = e
                ResponseHelper.sendExceptionError(exceptionError, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
