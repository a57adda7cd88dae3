/*
 * Runs one cloud CALL on the IO dispatcher with retries and reports the outcome through an untyped
 * callback, mostly on Dispatchers.Main. Each try checks the token, runs the call and sorts the
 * Response into one of five cases: a thrown error, a null response, a success whose body is read
 * as text, a 570 code that waits and tries again, or any other failing code. Every outcome except
 * a 570 below the retry limit ends the coroutine after handing the result to a callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.UrlManagerResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Holds one call's options and target object. onError may be null, and the error helpers below
 * then drop the outcome.
 */
class UrlManagerCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: ((Any?) -> Unit)?
) {
    /**
     * The Deferred returned by async is discarded, so the caller learns the result only through
     * the callbacks.
     */
    fun launch(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            // The base delay is first scaled by ResponseHelper.scaleByRetryRate and cut to whole
            // milliseconds. Later waits grow from this value.
            var currentDelay = ResponseHelper.getRetryDelay(callOptions)
                .let { ResponseHelper.scaleByRetryRate(callOptions, it).toLong() }
            val retryCount = ResponseHelper.getRetryCount(callOptions)

            // A negative retry count returns before any request, so neither callback runs.
            if (retryCount < 0) return@async
            // This makes retryCount + 1 tries: a count of 2 gives tryIndex 0, 1 and 2, which is
            // one first request and two retries.
            repeat(retryCount + 1) { tryIndex ->
                ResponseHelper.logInt(tryIndex, "RioCloudObject.call current try count: ", RioLogger)

                // The token check, the execution and the cast to Response<*> are all captured, so
                // a throw from any of them lands in the failure branch below.
                val result = runCatching {
                    TokenManager.checkToken()
                    RioCloudServiceImp.exec(
                        RioActions.CALL,
                        RioServiceParam(cloudObject.options, callOptions)
                    ) as Response<*>
                }

                if (result.isFailure) {
                    val exception = result.exceptionOrNull()
                    // The thrown error is logged and passed to onError unchanged, with no retry.
                    withContext(
                        ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exception?.message, RioLogger)
                    ) {
                        handleError(onError, exception)
                    }
                    return@async
                }

                // Guards the body reading and the 570 handling, including the retry!! dereference,
                // and sends any exception to handleException.
                try {
                    val response = result.getOrNull()
                    if (response == null) {
                        withContext(Dispatchers.Main) { handleNullResponse(onError) }
                        return@async
                    }

                    if (response.isSuccessful) {
                        val type: Type = callOptions.type ?: UrlManagerResponse::class.java
                        // The body is read as text here on IO, before switching to Main, because
                        // string() does a blocking read. A null body gives a null string.
                        val body = (response.body() as ResponseBody?)?.string()
                        withContext(Dispatchers.Main) {
                            handleSuccess(
                                onSuccess,
                                response,
                                type,
                                body
                            )
                        }
                        return@async
                    }

                    // Code 570 is retried with a growing delay until the retry count is reached
                    if (response.code() == 570) {
                        val retry = callOptions.retry

                        // The call ends on the try whose index equals retry.count. retry must be
                        // non-null for a 570, or the NullPointerException goes to the catch below.
                        if (tryIndex == retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $tryIndex and return exception")
                            withContext(Dispatchers.Main) {
                                handleMaxRetries(onError, response)
                            }
                            return@async
                        }

                        RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                        delay(currentDelay)
                        // The wait grows geometrically: a start of 500 ms with rate 2.0 waits 500
                        // ms, then 1000 ms, then 2000 ms before the following tries.
                        currentDelay = (currentDelay * retry.rate).toLong()
                    } else {
                        // Any other unsuccessful code fails at once, with no retry.
                        withContext(Dispatchers.Main) { handleFailedResponse(onError, response) }
                        return@async
                    }
                } catch (e: Exception) {
                    withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                        handleException(onError, e)
                    }
                    return@async
                }
            }
        }
    }
}

/**
 * Wraps the raw Response in a RioErrorResponse for onError.
 */
private fun handleFailedResponse(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}

/**
 * Forwards the throwable unchanged. The generic type lets the nullable exception from runCatching
 * fit the callback.
 */
private fun <E : Throwable?> handleError(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

/**
 * Reports the last 570 Response the same way as any other failing code.
 */
private fun handleMaxRetries(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
