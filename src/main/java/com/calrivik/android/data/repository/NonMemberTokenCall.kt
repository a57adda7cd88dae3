/*
 * Runs a cloud call for a non-member token on the IO dispatcher and reports the outcome through
 * one of two callbacks. Each pass checks the token, executes the call, and then sends one of four
 * outcomes to onError or onSuccess after switching context: a thrown error, a null response, a
 * successful body or an error status. Only status 570 loops. The coroutine then waits, grows the
 * delay by the retry rate and tries again, with interval counting the retries done so far.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.NonMemberTokenOutput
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

internal fun CoroutineScope.nonMemberTokenCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<NonMemberTokenOutput>) -> Unit)?,
) {
    // The Deferred from async is dropped, so callers learn results only through the callbacks.
    async(Dispatchers.IO) {
        // The first wait is the configured delay passed through scaleByRetryRate, converted to a
        // Long for delay in milliseconds.
        var retryDelay = ResponseHelper.scaleByRetryRate(
            callOptions,
            ResponseHelper.getRetryDelay(callOptions)
        ).toLong()
        val retryCount = ResponseHelper.getRetryCount(callOptions)
        // A negative retry count ends the coroutine before any request, and neither callback runs.
        if (retryCount < 0) return@async
        var interval = 0
        while (true) {
            ResponseHelper.logInt(interval, "RioCloudObject.call current try count: ", RioLogger)
            // runCatching covers both the token check and the request, so a failure in either
            // takes the branch below.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
            }
            if (!result.isSuccess) {
                val error = result.exceptionOrNull()
                val mainMessage =
                    ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)
                // The callback runs in the context handed back by the logging helper, not on the
                // IO dispatcher.
                withContext(mainMessage) { onError?.invoke(error) }
                return@async
            }
            try {
                val rioResponse = result.getOrNull()
                if (rioResponse == null) {
                    withContext(Dispatchers.Main) {
                        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
                    }
                    return@async
                }

                val responseCode = rioResponse.code()
                if (rioResponse.isSuccessful) {
                    // callOptions.type, when set, overrides the default output class used to parse
                    // the body.
                    val classType = callOptions.type ?: NonMemberTokenOutput::class.java
                    val body = rioResponse.body()?.string()
                    withContext(Dispatchers.Main) {
                        onSuccess?.invoke(
                            RioCloudSuccessResponse(
                                rioResponse.headers(),
                                rioResponse.code(),
                                parseResponse(classType, body)
                            )
                        )
                    }
                    return@async
                } else {
                    // Any failing status other than 570 is reported once, with the raw error body,
                    // and is not retried.
                    if (responseCode != 570) {
                        withContext(Dispatchers.Main) {
                            onError?.invoke(
                                RioErrorResponse(
                                    rioResponse.headers(),
                                    rioResponse.code(),
                                    rioResponse.errorBody()?.string()
                                )
                            )
                        }
                        return@async
                    } else {
                        // 570 responses are retried with a growing delay until the retry count is reached
                        if (interval == callOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $interval and return exception")
                            withContext(Dispatchers.Main) {
                                onError?.invoke(
                                    RioErrorResponse(
                                        rioResponse.headers(),
                                        rioResponse.code(),
                                        rioResponse.errorBody()?.string()
                                    )
                                )
                            }
                            return@async
                        } else {
                            RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                            delay(retryDelay)
                            // The delay grows geometrically: with rate 2, a 1000 ms wait becomes
                            // 2000 and then 4000, and each product is truncated to Long.
                            retryDelay = (retryDelay * callOptions.retry!!.rate).toLong()
                            if (interval == retryCount) return@async
                            interval++
                        }
                    }
                }
            } catch (e: Exception) {
                val mainMessage =
                    ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(mainMessage) {
                    onError?.invoke(e)
                }
                return@async
            }
        }
    }
}
