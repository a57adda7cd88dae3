/*
 * Turns a failure from the OTP validation call into a Resource sent on a producer channel. A
 * RioErrorResponse has its raw body parsed as ValidateOtpOutput and is sent as Resource.Fail on
 * resultScope. Parse failures and every other throwable, including null, go to errorScope through
 * ResponseHelper.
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

class ValidateOtpErrorLambda(
    private val resultScope: ProducerScope<Resource<RioResponse<ValidateOtpOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<ValidateOtpOutput>>>,
): ((Throwable?) -> Unit) {
    override fun invoke(throwable: Throwable?) {
        // Only this type carries headers, a status code and a raw body that can be parsed.
        if (throwable is RioErrorResponse) {
            try {
                val responseWithBody = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(ValidateOtpOutput::class.java, throwable.rawBody)
                )
                Timber.d("ValidadeOtp - FAIL")
                // trySend does not suspend, and its returned result is not checked here.
                resultScope.trySend(
                    Resource.Fail(responseWithBody)
                )
            } catch (e: Exception) {
                // A body that cannot be parsed is reported on errorScope rather than as a Fail on
                // resultScope.
                Timber.d("ValidadeOtp - ERROR")
                ResponseHelper.sendExceptionError(
                    e,
                    errorScope
                )
            }
        } else {
            // This branch also handles a null throwable.
            Timber.d("ValidadeOtp - ERROR")
            ResponseHelper.sendThrowableError(
                throwable,
                errorScope
            )
        }
    }
}
