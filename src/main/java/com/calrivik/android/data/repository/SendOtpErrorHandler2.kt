/*
 * Error callback for the send OTP call that routes by throwable type. A RioErrorResponse becomes a
 * Resource.Fail carrying the parsed SendOtpOutput and goes to firstScope. Everything else,
 * including a null throwable, is handed with secondScope to ResponseHelper.sendThrowableError.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SendOtpOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class SendOtpErrorHandler2(
    private val firstScope: ProducerScope<Resource<RioResponse<SendOtpOutput>>>,
    private val secondScope: ProducerScope<Resource<RioResponse<SendOtpOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val headers = throwable.headers
                val code = throwable.code
                // Parsing may throw on a malformed raw body, which jumps to the catch before
                // anything is sent to firstScope.
                val parseResponse = parseResponse(SendOtpOutput::class.java, throwable.rawBody)
                val response = RioResponse(headers, code, parseResponse)
                firstScope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                // Parse failures go to secondScope as exceptions, so firstScope receives only Fail
                // values built from a parsed body.
                ResponseHelper.sendExceptionError(ex, secondScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, secondScope)
        }
    }
}
