/*
 * Executes a Rio cloud object call in a background coroutine and turns its outcome into callbacks.
 * launch starts dispatch on the IO dispatcher, which sends the request through runCatching and
 * switches dispatcher before calling one of the report methods. A successful HTTP response is
 * parsed and passed to onSuccess. A thrown exception, a null response, a non-570 error code or
 * running out of retries goes to onError. Only status 570 leads to a wait and another attempt, and
 * the wait is multiplied by the retry rate after each one.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetHomePageOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Runs a Rio cloud object `call` on the IO dispatcher, retrying with a growing
 * delay while the service answers with status `570`, and reports the outcome to
 * [onSuccess] or [onError] on the main thread.
 */
private class CallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: ((Any?) -> Unit)?,
) {
    /**
     * Starts the dispatch coroutine inside [scope] on the IO dispatcher.
     */
    fun launch(scope: CoroutineScope) {
        // Cancelling scope also cancels the retry loop, since each wait between attempts suspends
        // inside this coroutine.
        scope.async(Dispatchers.IO) { dispatch() }
    }

    /**
     * Performs the actual service execution with retries on `570`. Returns
     * immediately when the retry count is negative.
     */
    private suspend fun dispatch() {
        // The first wait is the configured retry delay passed through
        // ResponseHelper.scaleByRetryRate; it grows at the end of each retried attempt.
        var currentDelay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
        val maxRetries = ResponseHelper.getRetryCount(callOptions)
        // The range is inclusive, so a count of 3 allows tries 0 through 3, four requests in all.
        for (currentTry in 0..maxRetries) {
            ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)

            // This calls the private runCatching below, so a failed token check or a throwing exec
            // arrives here as a failed Result.
            val result = runCatching()
            if (result.isFailure) {
                val throwable = result.exceptionOrNull()
                // Failures that happen before any response are never retried: the exception is
                // logged and handed to onError on the dispatcher the helper returns.
                val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable?.message, RioLogger)
                withContext(dispatcher) {
                    reportException(onError, throwable)
                }
                return
            }
            // Exceptions thrown while handling the response, including those from parsing or from
            // the callbacks themselves, fall into the catch below and are reported to onError.
            try {
                val response = result.getOrNull()
                if (response == null) {
                    withContext(Dispatchers.Main) { reportNullBody(onError) }
                    return
                }
                if (response.isSuccessful) {
                    // When the call options give no type, the body is parsed as GetHomePageOutput.
                    val typeClass: Type = callOptions.type ?: GetHomePageOutput::class.java
                    // The body is read to text here on the IO dispatcher, so only parsing and the
                    // callback run on the main thread.
                    val body = response.body()?.string()
                    withContext(Dispatchers.Main) {
                        reportSuccess(onSuccess, response, typeClass, body)
                    }
                    return
                }
                // Only status 570 is retried; any other unsuccessful code is reported at once.
                if (response.code() != 570) {
                    withContext(Dispatchers.Main) { reportHttpError(onError, response) }
                    return
                }
                val retry = callOptions.retry!!
                // When the try index reaches retry.count, the last 570 response goes to onError
                // instead of another wait.
                if (currentTry == retry.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                    withContext(Dispatchers.Main) { reportMaxRetries(onError, response) }
                    return
                }
                RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                delay(currentDelay)
                // For example, a 1000 ms wait with rate 1.5 becomes 1500 ms and then 2250 ms;
                // toLong drops any fraction.
                currentDelay = (currentDelay.toDouble() * callOptions.retry!!.rate).toLong()
            } catch (e: Exception) {
                val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(dispatcher) {
                    reportException(onError, e)
                }
                return
            }
        }
    }

    private fun reportNullBody(onError: ((Any?) -> Unit)?) {
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }

    private fun reportSuccess(onSuccess: ((Any?) -> Unit)?, response: Response<ResponseBody>, type: Type, rawBody: String?) {
        onSuccess?.invoke(RioCloudSuccessResponse<Any?>(response.headers(), response.code(), parseResponse(type, rawBody)))
    }

    private fun reportHttpError(onError: ((Any?) -> Unit)?, response: Response<ResponseBody>) {
        // The error body is read as text, or null when the response has none.
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }

    private fun reportMaxRetries(onError: ((Any?) -> Unit)?, response: Response<ResponseBody>) {
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }

    private fun reportException(onError: ((Any?) -> Unit)?, throwable: Throwable?) {
        onError?.invoke(throwable)
    }

    /**
     * Checks the token and executes the `CALL` action against the Rio SDK,
     * capturing any failure in the returned [Result].
     */
    private suspend fun runCatching(): Result<Response<ResponseBody>?> = kotlin.runCatching {
        // The token is checked before every attempt, retries included.
        TokenManager.checkToken()
        RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
    }
}
