/*
 * Routes a failed OTP validation into one of two channels. A RioErrorResponse has its raw body
 * parsed as ValidateOtpOutput and goes to flowScope as Resource.Fail. Any other throwable,
 * including null or an exception raised while building that result, goes to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ValidateOtpOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

import timber.log.Timber

class ValidateOtpFailureHandler(
    private val flowScope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(ValidateOtpOutput::class.java, e.rawBody)
                )
                Timber.d("ValidadeOtp - FAIL")
                // trySend does not suspend, and its result is ignored, so a full or closed channel
                // silently drops the value.
                flowScope.trySend(Resource.Fail(response))
            } catch (exception: Exception) {
                Timber.d("ValidadeOtp - ERROR")
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            Timber.d("ValidadeOtp - ERROR")
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
