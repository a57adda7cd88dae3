/*
 * Runs one cloud call on the IO dispatcher and retries it with a growing delay while the server
 * answers with status 570. The result goes to onSuccess or onError on the main thread.
 * launchAttempts starts a coroutine in the given scope and returns at once. Each attempt checks
 * the token and executes the call, then does one of three things: parses a successful body,
 * reports an error response, or waits and loops. Exceptions from sending and from handling a
 * response both end the loop through onError.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.BaseOutput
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

class RioRepositoryImplSendValidationEmailCall3(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Any?) -> Unit,
    private val onSuccess: (Any?) -> Unit,
) {
    fun launchAttempts(resultScope: CoroutineScope) {
        val asyncEntry = object {
            suspend fun launch() {
                // The first wait is the configured retry delay passed through scaleByRetryRate.
                // Later waits are multiplied by the retry rate: 500 ms at rate 1.5 becomes 750 ms,
                // and toLong drops any fraction.
                var delayMs = ResponseHelper.scaleByRetryRate(
                    callOptions,
                    ResponseHelper.getRetryDelay(callOptions)
                ).toLong()
                val totalCount = ResponseHelper.getRetryCount(callOptions)
                // The inclusive range gives totalCount + 1 passes, so a count of 2 means the first
                // request plus two retries.
                for (attempt in 0..totalCount) {
                    ResponseHelper.logInt(
                        attempt,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )
                    // Failures while checking the token or executing the request are captured
                    // here, so they are reported before any response handling starts.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject.options, callOptions)
                        )
                    }
                    val ex = result.exceptionOrNull()
                    if (ex != null) {
                        val dispatcher = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            ex.message,
                            RioLogger
                        )
                        withContext(dispatcher) { onError(ex) }
                        return
                    }
                    // Errors thrown while reading or parsing a body, or by checkNotNull when
                    // callOptions.retry is null, are caught below and passed to onError.
                    try {
                        val response = result.getOrNull()
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                ResponseHelper.invokeWithNullBodyException("null body returned", onError)
                            }
                            return
                        }
                        if (response.isSuccessful) {
                            // Without a type in the options, the body is parsed as BaseOutput.
                            val outType: Type = callOptions.type ?: BaseOutput::class.java
                            val resEntry = object {
                                suspend fun launch() {
                                    // The body is read as a string on the IO dispatcher before the
                                    // switch to Main for the callback.
                                    val body = (response.body() as ResponseBody?)?.string()
                                    withContext(Dispatchers.Main) {
                                        onSuccess(
                                            RioCloudSuccessResponse(
                                                response.headers(),
                                                response.code(),
                                                parseResponse<BaseOutput>(outType, body)
                                            )
                                        )
                                    }
                                }
                            }
                            resEntry.launch()
                            return
                        }
                        // Only status 570 is retried; any other failed code ends the loop with its
                        // headers, code and raw error body.
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onError(RioErrorResponse(
                                    response.headers(),
                                    response.code(),
                                    response.errorBody()?.string()
                                ))
                            }
                            return
                        }
                        val retryCount = checkNotNull(callOptions.retry).count
                        // On the attempt whose index equals the retry count, the 570 response is
                        // reported as an error instead of waiting again.
                        if (attempt == retryCount) {
                            RioLogger.log(
                                "RioCloudObject.call reached max retry count = " + attempt +
                                    " and return exception"
                            )
                            withContext(Dispatchers.Main) {
                                onError(RioErrorResponse(
                                    response.headers(),
                                    response.code(),
                                    response.errorBody()?.string()
                                ))
                            }
                            return
                        }
                        RioLogger.log(
                            "RioCloudObject.call delay(" + delayMs +
                                " millisecond) for attempt new request"
                        )
                        // delay suspends without blocking the IO thread and is cancelled if
                        // resultScope is cancelled.
                        delay(delayMs)
                        val retryRate = checkNotNull(callOptions.retry).rate
                        delayMs = (delayMs * retryRate).toLong()
                    } catch (e: Exception) {
                        val dispatcher = ResponseHelper.logErrorAndGetMain(
                            e,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        )
                        withContext(dispatcher) { onError(e) }
                        return
                    }
                }
            }
        }
        // The Deferred from async is not kept, so callers learn the outcome only through the
        // callbacks.
        resultScope.async(Dispatchers.IO) { asyncEntry.launch() }
    }
}
