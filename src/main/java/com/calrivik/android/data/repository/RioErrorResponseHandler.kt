/*
 * Turns an error from the Rio update call into a message for one of two channels. A
 * RioErrorResponse is rebuilt as a RioResponse from its headers, code and parsed raw body, then
 * sent as Resource.Fail on the result scope. Parse failures and any other throwable go through
 * ResponseHelper to the error scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SetItemsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

/**
 * Handles errors of the Rio update call.
 */
internal class RioErrorResponseHandler(
    private val resultScope: ProducerScope<Resource<RioResponse<SetItemsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<SetItemsOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            try {
                val rioResponse = RioResponse<SetItemsOutput>(
                    error.headers,
                    error.code,
                    parseResponse(SetItemsOutput::class.java, error.rawBody)
                )
                // trySend does not suspend, and its result is not checked.
                resultScope.trySend(Resource.Fail(rioResponse))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
