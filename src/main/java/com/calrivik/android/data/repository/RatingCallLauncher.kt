/*
 * Runs a rating update cloud call on the IO dispatcher and repeats it while the server answers
 * with status 570. Each attempt checks the token and executes the call through RioCloudServiceImp.
 * The outcome goes to onSuccess or onError on the main dispatcher, and then the coroutine ends.
 * The wait between attempts is multiplied by the retry rate after each wait.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.UpdateRatingOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

internal fun CoroutineScope.launchRatingCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Any?) -> Unit)?,
    onSuccess: ((Any?) -> Unit)?
) {
    async(Dispatchers.IO) {
        // The first wait is the value from ResponseHelper.getRetryDelay, passed through
        // scaleByRetryRate.
        var delayTime = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
        val maxRetryCount = ResponseHelper.getRetryCount(callOptions)
        // A negative retry count ends the coroutine before any attempt, and neither callback is
        // called.
        if (maxRetryCount < 0) return@async

        var currentTryCount = 0

        do {
            ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)
            // runCatching turns a token check failure or an exec exception into a failed result,
            // so it is reported once with no retry.
            val serviceResult = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                )
            }
            if (serviceResult.isFailure) {
                val exception = serviceResult.exceptionOrNull()
                withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exception?.message, RioLogger)) {
                    reportError(onError, exception)
                }
                return@async
            }

            try {
                val response = serviceResult.getOrNull()
                if (response == null) {
                    withContext(Dispatchers.Main) {
                        reportNullResponse(onError)
                    }
                    return@async
                }
                if (response.isSuccessful) {
                    // When the options give no target type, UpdateRatingOutput is used.
                    val type: Type = callOptions.type ?: UpdateRatingOutput::class.java
                    // The body is read to text while still on Dispatchers.IO, so the main-thread
                    // callback only receives the string.
                    val body = response.body()?.string()
                    withContext(Dispatchers.Main) {
                        reportSuccess(onSuccess, response, type, body)
                    }
                    return@async
                }
                // Only status 570 goes on to the retry path. Every other unsuccessful code is
                // reported at once.
                if (response.code() != 570) {
                    withContext(Dispatchers.Main) {
                        reportHttpError(onError, response)
                    }
                    return@async
                }

                // If callOptions.retry is null, the forced access throws. The catch below turns
                // that into a reportException call.
                if (currentTryCount == callOptions.retry!!.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                    withContext(Dispatchers.Main) {
                        reportMaxRetry(onError, response)
                    }
                    return@async
                }
                RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                delay(delayTime)
                // For example, a first wait of 1000 ms with rate 2 gives waits of 1000, 2000, then
                // 4000 ms. The product is truncated to whole milliseconds.
                delayTime = (delayTime * callOptions.retry!!.rate).toLong()
                // stops silently once the configured retry count is used up
                if (currentTryCount == maxRetryCount) return@async
                currentTryCount++
            } catch (e: Exception) {
                // Any exception while handling the response is logged and reported once, and the
                // loop ends.
                withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                    reportException(onError, e)
                }
                return@async
            }
        } while (true)
    }
}

/**
 * Passes the throwable on unchanged. A null callback makes this do nothing.
 */
private fun <E : Throwable?> reportError(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

/**
 * Gives onError a NullBodyException when exec returned no response object.
 */
private fun reportNullResponse(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}
