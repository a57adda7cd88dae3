/*
 * Runs one cloud call on the IO dispatcher, retries it only on status 570, and reports the outcome
 * through the optional onSuccess or onError callback. Each attempt checks the token and executes
 * the call, then branches on a thrown exception, a null response, success, 570 or any other code.
 * Success parses the body into callOptions.type, or FAQOutputDto when that is null, and passes it
 * with headers and code to onSuccess. Every branch that invokes a callback also ends the loop, and
 * callbacks run on Main or on the context ResponseHelper returns.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.FAQOutputDto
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CallAsyncLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Throwable?) -> Unit)?,
    private val onSuccess: ((RioCloudSuccessResponse<FAQOutputDto>) -> Unit)?,
) {
    /**
     * Returns at once, because the work runs in a coroutine that async starts in the given scope.
     * The Deferred is not kept, so results arrive only through the callbacks.
     */
    fun launch(coroutineScope: CoroutineScope) {
        coroutineScope.async(Dispatchers.IO) {
            // The loop bound comes from ResponseHelper, while the final-attempt check below reads
            // callOptions.retry.count. If both are 2, attempts 0, 1 and 2 run, and attempt 2
            // reports the error.
            var maxRetries = ResponseHelper.getRetryCount(callOptions)
            // The first wait is the configured retry delay scaled by ResponseHelper, truncated to
            // whole milliseconds.
            var nextDelay = ResponseHelper.scaleByRetryRate(
                callOptions, ResponseHelper.getRetryDelay(callOptions)
            ).toLong()

            // Attempts are counted from 0 up to and including maxRetries
            for (count in 0..maxRetries) {
                ResponseHelper.logWithCount(
                    count, "RioCloudObject.call current try count: ", RioLogger
                )

                // Exceptions from both the token check and the call are captured here, so they
                // reach the exception branch instead of escaping the coroutine.
                val result = runCatching {
                    TokenManager.checkToken()

                    RioCloudServiceImp.exec(
                        RioActions.CALL,
                        RioServiceParam(cloudObject.options, callOptions)
                    )
                }

                val exception: Throwable? = result.exceptionOrNull()
                if (exception != null) {
                    val main = ResponseHelper.logAndGetMain(
                        "RioCloudObject.call exception: ", exception.message, RioLogger
                    )
                    // A thrown exception is reported once and never retried.
                    withContext(main) { onError?.invoke(exception) }
                    break
                } else {
                    try {
                        val callResultResponse = result.getOrNull()
                        if (callResultResponse == null) {
                            // A missing response is reported on Main as a null-body error.
                            withContext(Dispatchers.Main) {
                                NullBodyHandler(onError).execute()
                            }
                            break
                        } else {
                            if (callResultResponse.isSuccessful) {
                                val responseType = callOptions.type ?: FAQOutputDto::class.java
                                // The body is read once as a string, and any is null when there is
                                // no body.
                                val any = callResultResponse.body()?.string()
                                withContext(Dispatchers.Main) {
                                    onSuccess?.invoke(
                                        RioCloudSuccessResponse(
                                            callResultResponse.headers().toMultimap(),
                                            callResultResponse.code(),
                                            parseResponse(responseType, any)
                                        )
                                    )
                                }
                                break
                            } else if (callResultResponse.code() == 570) {
                                // If retry is null, this throws, and the catch below reports that
                                // to onError.
                                val retry = callOptions.retry!!
                                if (count == retry.count) {
                                    RioLogger.log(
                                        "RioCloudObject.call reached max retry count = $count and return exception"
                                    )

                                    withContext(Dispatchers.Main) {
                                        onError?.invoke(
                                            RioErrorResponse(
                                                callResultResponse.headers().toMultimap(),
                                                callResultResponse.code(),
                                                callResultResponse.errorBody()?.string()
                                            )
                                        )
                                    }
                                    break
                                } else {
                                    RioLogger.log(
                                        "RioCloudObject.call delay($nextDelay millisecond) for attempt new request"
                                    )

                                    delay(nextDelay)
                                    // The wait grows geometrically. With 500 ms and rate 2, the
                                    // waits are 500, then 1000, then 2000.
                                    nextDelay = (nextDelay * retry.rate).toLong()
                                }
                            } else {
                                // For other failure codes, the error body string is passed along
                                // with the headers and code.
                                withContext(Dispatchers.Main) {
                                    onError?.invoke(
                                        RioErrorResponse(
                                            callResultResponse.headers().toMultimap(),
                                            callResultResponse.code(),
                                            callResultResponse.errorBody()?.string()
                                        )
                                    )
                                }
                                break
                            }
                        }
                    } catch (e: Exception) {
                        // This catches failures while reading or parsing the body, a null retry,
                        // or an exception thrown by a callback. In the last case onError runs
                        // after the callback that threw.
                        val main = ResponseHelper.logExceptionAndGetMain(
                            e, "RioCloudObject.call exception: ", RioLogger
                        )
                        withContext(main) { onError?.invoke(e) }
                        break
                    }
                }
            }
        }
    }
}
