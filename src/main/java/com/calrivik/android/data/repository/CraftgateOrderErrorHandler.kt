/*
 * Turns a failed Craftgate order call into events. A RioErrorResponse goes to the order channel as
 * Resource.Fail, holding its headers, code and parsed body. Any other throwable, or a body that
 * fails to parse, goes to the separate error channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CraftgateOrderErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
    private val errorScope: ProducerScope<Resource<Any>>
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            // The raw error body is parsed into BaseOutput; a parse failure is reported as an error.
            try {
                val response = RioResponse(
                    error.headers,
                    error.code,
                    parseResponse(BaseOutput::class.java, error.rawBody)
                )
                // trySend does not suspend, so this can run inside a plain callback.
                scope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            // Also taken when error is null, since null never passes the is check.
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
