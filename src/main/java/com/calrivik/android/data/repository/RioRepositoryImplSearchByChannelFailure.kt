/*
 * Builds the error callback for the channel search. A RioErrorResponse becomes a typed failure
 * sent on channelRef, and any other error is reported on currentScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.SearchByChannelOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

private fun RioRepositoryImpl.searchByChannelErrorCallback(
    channelRef: ProducerScope<Resource<RioResponse<SearchByChannelOutput>>>,
    currentScope: ProducerScope<Resource<RioResponse<SearchByChannelOutput>>>
): (error: Throwable?) -> Unit = { error ->
    if (error is RioErrorResponse) {
        // If the raw error body cannot be parsed into SearchByChannelOutput, the exception is
        // reported instead of a failure.
        try {
            val response = RioResponse(
                headers = error.headers,
                code = error.code,
                body = parseResponse(SearchByChannelOutput::class.java, error.rawBody)
            )
            // trySend does not suspend, so it can run from a plain callback; its result is
            // ignored.
            channelRef.trySend(Resource.Fail(response))
        } catch (err: Exception) {
            ResponseHelper.sendExceptionError(err, currentScope)
        }
    } else {
        ResponseHelper.sendThrowableError(error, currentScope)
    }
}
