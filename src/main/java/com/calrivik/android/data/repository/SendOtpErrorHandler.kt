/*
 * Routes a failed send-OTP call to one of two producer scopes. A RioErrorResponse has its raw body
 * parsed as SendOtpOutput, and the result is sent on sendScope as Resource.Fail, keeping the
 * server's code and headers. If that parsing throws, ResponseHelper reports the exception on
 * errorScope instead. Any other throwable goes to errorScope unchanged.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SendOtpOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Handles errors from Rio cloud function calls.
 */
class SendOtpErrorHandler(
    private val sendScope: ProducerScope<Resource<RioResponse<SendOtpOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<SendOtpOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val parsedError = parseResponse(SendOtpOutput::class.java, e.rawBody)
                val errorResponse = RioResponse(
                    code = e.code,
                    headers = e.headers,
                    body = parsedError
                )
                // trySend does not suspend, and its result is ignored here.
                sendScope.trySend(Resource.Fail(errorResponse))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(e = ex, scope = errorScope)
            }
        } else {
            // A null argument also lands here, because null is never a RioErrorResponse.
            ResponseHelper.sendThrowableError(e = e, scope = errorScope)
        }
    }
}
