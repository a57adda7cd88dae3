/*
 * Turns a failed plus point balance call into a channel message: error responses are parsed into a
 * Fail, and anything else goes to the generic exception channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckPlusPointBalanceOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

class CheckPlusPointBalanceErrorHandler(
    private val producer: ProducerScope<Resource<RioResponse<CheckPlusPointBalanceOutput>>>,
    private val producerGenericException: ProducerScope<Resource<RioResponse<CheckPlusPointBalanceOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // Only a RioErrorResponse carries headers, a code and a raw body to parse; null and any
        // other throwable take the generic path.
        if (error is RioErrorResponse) {
            try {
                val response = RioResponse<CheckPlusPointBalanceOutput>(
                    error.headers,
                    error.code,
                    parseResponse(CheckPlusPointBalanceOutput::class.java, error.rawBody)
                )

                producer.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                // If parsing the error body throws, that exception is sent in place of a Fail.
                ResponseHelper.sendExceptionError(e, producerGenericException)
            }
        } else {
            ResponseHelper.sendThrowableError(error, producerGenericException)
        }
    }
}
