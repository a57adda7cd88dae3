/*
 * Converts a failed orders call into a channel value. A RioErrorResponse, as produced by
 * handleErrorCode and handleMaxRetry, becomes Resource.Fail on resultScope. Any other throwable,
 * including null, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetDWHOrdersOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class DwhOrdersErrorCallback(
    private val resultScope: ProducerScope<Resource<RioResponse<GetDWHOrdersOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetDWHOrdersOutput>>>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // If parsing the raw error body throws, the parse exception is sent to errorScope
            // instead of the server response.
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(GetDWHOrdersOutput::class.java, e.rawBody),
                )
                // trySend does not suspend, which suits this non-suspending callback.
                resultScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
