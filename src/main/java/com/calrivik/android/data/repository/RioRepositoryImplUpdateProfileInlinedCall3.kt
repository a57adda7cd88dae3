/*
 * Performs a profile-update cloud-object call in a background coroutine and hands the outcome to
 * the success or error callback on the main thread. Each attempt checks the token, executes a CALL
 * action and then branches on what came back: a thrown error, a null response, a success, a
 * non-570 error, or a 570 that waits and tries again. The delay between attempts is taken from the
 * call options and multiplied by the retry rate after each wait.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.UpdateProfileOutput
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

/** Calls the cloud object on the IO dispatcher; only HTTP 570 responses are retried, with a delay scaled by the retry rate. */
internal fun CoroutineScope.updateProfileInlinedCall3(callOptions: RioCallMethodOptions, cloudObject: RioCloudObject, onError: ((Throwable?) -> Unit)?, onSuccess: (RioCloudSuccessResponse<UpdateProfileOutput>) -> Unit) {
    // The Deferred from async is discarded, so callers can't await the call and learn the outcome
    // only through onSuccess or onError.
    async(
                    context = Dispatchers.IO
                ) {
                val retryDelay = ResponseHelper.getRetryDelay(callOptions)
                // The first wait is already scaled by the retry rate, before any request is sent.
                var delayAmount: Long = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()
                val retryCount = ResponseHelper.getRetryCount(callOptions)
                // A negative retry count ends the coroutine without invoking either callback.
                if (retryCount < 0) {
                    return@async
                }
                var currentTry = 0
                // The loop ends once currentTry - 1 equals retryCount, so a retryCount of 2 allows
                // at most three requests (currentTry 1, 2 and 3).
                do {
                    ++currentTry
                    // Logs the zero-based attempt index, so the first request logs 0.
                    ResponseHelper.logInt(currentTry - 1, "RioCloudObject.call current try count: ", RioLogger)
                    // Only the token check and the request itself are wrapped here; exceptions
                    // thrown while handling the response are caught by the try below.
                    val rawResult = runCatching {
                        TokenManager.checkToken()
                        val rioCallResponse =
                        RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
                        rioCallResponse
                    }
                    // A thrown request error is reported at once and never retried.
                    if (rawResult.isFailure) {
                        val error = rawResult.exceptionOrNull()
                        // The callback runs in the context returned by logAndGetMain, which also
                        // logs the error message.
                        withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)) {
                            onError?.invoke(error)
                            }
                        return@async
                    } else {
                        try {
                            val response = rawResult.getOrNull()
                            if (response == null) {
                                withContext(Dispatchers.Main) {
                                    reportNullBody(onError)
                                }
                                return@async
                            }
                            if (response.isSuccessful) {
                                // Parsing uses the caller's type when one is set, otherwise
                                // UpdateProfileOutput.
                                val type: Type = callOptions.type ?: UpdateProfileOutput::class.java
                                // The body is read on the IO dispatcher before switching to Main
                                // for the callback.
                                val rawBody = response.body()?.string()
                                withContext(Dispatchers.Main) {
                                    onSuccess(
                                        RioCloudSuccessResponse(
                                            headers = response.headers().toMultimap(),
                                            code = response.code(),
                                            body = parseResponse(type, rawBody),
                                        )
                                    )
                                }
                                return@async
                            }
                            // Every unsuccessful code other than 570 goes straight to onError as a
                            // RioErrorResponse with headers and the error body.
                            if (response.code() != 570) {
                                withContext(Dispatchers.Main) {
                                    onError?.invoke(
                                        RioErrorResponse(
                                            headers = response.headers().toMultimap(),
                                            code = response.code(),
                                            rawBody = response.errorBody()?.string(),
                                        )
                                    )
                                }
                                return@async
                            }
                            val retry = callOptions.retry!!
                            // currentTry - 1 is the number of retries already made, so with
                            // retry.count 2 the third 570 response is reported as an error instead
                            // of waiting again.
                            if (currentTry - 1 == retry.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = ${currentTry - 1} and return exception")
                                withContext(Dispatchers.Main) {
                                    onError?.invoke(
                                        RioErrorResponse(
                                            headers = response.headers().toMultimap(),
                                            code = response.code(),
                                            rawBody = response.errorBody()?.string(),
                                        )
                                    )
                                }
                                return@async
                            }
                            RioLogger.log("RioCloudObject.call delay($delayAmount millisecond) for attempt new request")
                            delay(delayAmount)
                            // Grows the wait geometrically: starting from 1000 ms with rate 2, the
                            // waits are 1000 ms and then 2000 ms, with any fraction truncated by
                            // toLong.
                            delayAmount = (delayAmount * callOptions.retry!!.rate).toLong()
                        } catch (ex: Exception) {
                            // Any exception from reading bodies, parsing or building the responses
                            // ends the call here without a retry.
                            withContext(ResponseHelper.logErrorAndGetMain(ex, "RioCloudObject.call exception: ", RioLogger)) {
                                onError?.invoke(ex)
                                }
                            return@async
                        }
                    }
                } while (currentTry - 1 != retryCount)
                }
}
