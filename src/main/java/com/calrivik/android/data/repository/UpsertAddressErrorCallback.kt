/*
 * Turns a failed call into channel emissions. A server error response becomes a Fail resource in
 * the data channel, and any other throwable, including null, goes to the error channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpsertAddressOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class UpsertAddressErrorCallback(
    private val dataScope: ProducerScope<Resource<RioResponse<UpsertAddressOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<UpsertAddressOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // The raw error body is parsed as UpsertAddressOutput, so receivers get the server
                // payload with its headers and code; if parsing throws, the error channel is used
                // instead.
                val parsedData = parseResponse(UpsertAddressOutput::class.java, e.rawBody)
                // trySend does not suspend, and its result is not checked.
                dataScope.trySend(Resource.Fail(RioResponse(e.headers, e.code, parsedData)))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
