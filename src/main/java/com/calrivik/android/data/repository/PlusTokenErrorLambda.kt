package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Lambda to handle errors during the plus/token Rio request.
 *
 * Handles [RioErrorResponse] by parsing the error body, creating a [RioResponse] with the error's code,
 * and emitting it to the result scope. Falls back to the error scope if parsing fails or for any other throwable.
 */
class PlusTokenErrorLambda(
    private val resultScope: ProducerScope<Resource<RioResponse<PlusTokenResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<PlusTokenResponse>>>
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        // Only a RioErrorResponse carries a body to parse; anything else, null included, goes to
        // errorScope.
        if (error is RioErrorResponse) {
            try {
                val response = RioResponse(
                    error.headers,
                    error.code,
                    parseResponse(PlusTokenResponse::class.java, error.rawBody)
                )
                // trySend does not suspend, and its result is not checked here.
                resultScope.trySend(Resource.Fail(response))
            } catch (e: java.lang.Exception) {
                // If the error body cannot be parsed, the exception goes to errorScope instead of
                // resultScope.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
