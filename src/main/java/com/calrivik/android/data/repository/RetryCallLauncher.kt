/*
 * Runs a cloud call on the IO dispatcher and repeats it, with growing waits, while the server
 * answers with the retry status code. The outcome goes to one of two optional callbacks. Each
 * attempt checks the token, then executes the call. A thrown exception, a null response, a success
 * or any other status ends the run after one callback, delivered on the main dispatcher.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import retrofit2.Response
import java.lang.reflect.Type
import com.selradex.rio.util.parseResponse
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Both callbacks may be null; the options supply the retry settings and the result type.
 */
internal class RetryCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: ((RioCloudSuccessResponse<BaseOutput>) -> Unit)?,
) {

    /**
     * The returned Deferred is discarded, so callers learn the result only through the callbacks,
     * and cancelling the scope stops pending retries.
     */
    operator fun invoke(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            var retriedInterval = ResponseHelper.getRetryDelay(callOptions)
            var iterationInterval = ResponseHelper.scaleByRetryRate(callOptions, retriedInterval).toLong()
            val retryCount = ResponseHelper.getRetryCount(callOptions)
            // A negative count ends the run without invoking either callback.
            if (retryCount < 0) return@async
            // The range is inclusive, so a count of 3 gives four attempts, indexed 0 to 3.
            for (currentTryCount in 0..retryCount) {
                ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)
                // Wrapping both steps means a token failure is reported exactly like a failed
                // request.
                val out = runCatching {
                    TokenManager.checkToken()
                    RioCloudServiceImp.exec(
                        RioActions.CALL,
                        RioServiceParam(cloudObject.options, callOptions),
                    )
                }
                if (out.isFailure) {
                    val e = out.exceptionOrNull()
                    withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e?.message, RioLogger)) {
                        onError?.invoke(e)
                    }
                    // Thrown exceptions are never retried; only the status check below loops.
                    return@async
                }
                val response = out.getOrNull()
                try {
                    if (response == null) {
                        withContext(Dispatchers.Main, NotifyNullResponse(onError))
                        return@async
                    } else if (response.isSuccessful) {
                        val type = callOptions.type ?: BaseOutput::class.java
                        // The body is read to a string here, still on the IO dispatcher, before
                        // switching to Main.
                        val body = response.body()?.string()
                        withContext(Dispatchers.Main, NotifySuccess(onSuccess, response, type, body))
                        return@async
                    } else if (response.code() != RetryStatusCode) {
                        withContext(Dispatchers.Main, NotifyResponseError(onError, response))
                        return@async
                    } else {
                        // On the last permitted index the response is reported instead of waiting
                        // again.
                        if (currentTryCount == callOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                            withContext(Dispatchers.Main, NotifyMaxRetry(onError, response))
                            return@async
                        }
                        RioLogger.log("RioCloudObject.call delay($iterationInterval millisecond) for attempt new request")
                        delay(iterationInterval)
                        retriedInterval = iterationInterval.toDouble()
                        // The wait multiplies by the rate each round: with 1000 ms and a rate of
                        // 2, later waits are 2000 then 4000 ms.
                        iterationInterval = (retriedInterval * callOptions.retry!!.rate).toLong()
                    }
                } catch (e: Exception) {
                    withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                        onError?.invoke(e)
                    }
                    // The break ends the loop, so an exception while notifying or reading the body
                    // stops all retries.
                    break
                }
            }
        }
    }

    companion object {
        // Response code that triggers another attempt.
        private const val RetryStatusCode = 570
    }
}
