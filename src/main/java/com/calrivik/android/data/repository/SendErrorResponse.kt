/*
 * Adapts a callback that takes a throwable into Resource emissions for the available return slots
 * stream. A RioErrorResponse has its raw body parsed into AvailableReturnSlotsOutput and is sent
 * as Resource.Fail on scope, while parse failures and all other throwables go to errorScope
 * through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AvailableReturnSlotsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class SendErrorResponse(
    private val scope: ProducerScope<Resource<RioResponse<AvailableReturnSlotsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<AvailableReturnSlotsOutput>>>,
) : (Throwable?) -> Unit {
    override fun invoke(err: Throwable?) {
        if (err is RioErrorResponse) {
            try {
                val error = RioResponse<AvailableReturnSlotsOutput>(
                    headers = err.headers,
                    code = err.code,
                    body = parseResponse(
                        AvailableReturnSlotsOutput::class.java,
                        err.rawBody,
                    ),
                )
                // trySend does not suspend; if the channel cannot accept the value, the failed
                // result is ignored.
                scope.trySend(Resource.Fail(error))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
            return
        }
        // Reached for any input that is not a RioErrorResponse, including null.
        ResponseHelper.sendThrowableError(err, errorScope)
    }
}
