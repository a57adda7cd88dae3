/*
 * Sends a cloud object CALL request in a loop, repeating it after a multiplying delay while the
 * server answers with status 570. Each pass checks the token and runs the request. A thrown
 * failure, a null response, a successful response or any other status hands the result to onError
 * or onSuccess and leaves the loop. Callbacks run inside withContext on Dispatchers.Main or on the
 * context that ResponseHelper returns. A 570 answer needs callOptions.retry to be non-null,
 * because its count and rate are read with !!.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnResponse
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Calls the cloud object method, retrying with a growing delay while the server answers 570. */
suspend fun callWithRetry(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: (RioCloudSuccessResponse<OnlineOrderReturnResponse?>) -> Unit
) {
    val retryDelay = ResponseHelper.getRetryDelay(callOptions)
    // The first wait is the configured retry delay passed through scaleByRetryRate. Later waits
    // are derived from it at the end of each 570 pass.
    var delayTime = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()
    val retryCount = ResponseHelper.getRetryCount(callOptions)
    // A negative count returns before any request is sent, without calling either callback.
    if (retryCount < 0) return

    var currentRetryCount = 0
    var previousRetryCount = 0
    var previousDelayTime = 0L
    while (true) {
        // Post-increment means the first pass uses attempt 0. With retry.count 2, a server always
        // answering 570 is asked three times (attempts 0, 1 and 2), unless the retryCount check
        // below ends the loop first.
        val currentTryCount = currentRetryCount++
        ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)

        // Failures of the token check or the request itself are reported apart from errors while handling the response
        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions)
            )
        }
        // Only failures thrown by checkToken or exec reach this branch. They go to onError on the
        // context from logAndGetMain.
        if (!result.isSuccess) {
            val t = result.exceptionOrNull()
            withContext(
                ResponseHelper.logAndGetMain(
                    "RioCloudObject.call exception: ",
                    t?.message,
                    RioLogger
                )
            ) { onError?.invoke(t) }
            break
        }

        try {
            val rioResponse = result.getOrNull()
            if (rioResponse == null) {
                withContext(Dispatchers.Main) { reportNullBody(onError) }
                break
            }
            if (rioResponse.isSuccessful) {
                val type: Type = callOptions.type ?: OnlineOrderReturnResponse::class.java
                // The body is read before the context switch, so only parsing and onSuccess run on
                // Main. A missing body gives a null parsed value, not an error.
                val rawResponse: String? = rioResponse.body()?.string()
                withContext(Dispatchers.Main) {
                    val parsedResponse: OnlineOrderReturnResponse? = rawResponse?.let {
                        parseResponse(type, it)
                    }
                    val response = RioCloudSuccessResponse(
                        rioResponse.headers(),
                        rioResponse.code(),
                        parsedResponse
                    )
                    onSuccess(response)
                }
                break
            } else if (rioResponse.code() != 570) {
                withContext(Dispatchers.Main) {
                    val error = RioErrorResponse(
                        rioResponse.headers(),
                        rioResponse.code(),
                        rioResponse.errorBody()?.string()
                    )
                    onError?.invoke(error)
                }
                break
            }
            // If retry is null, the !! throws NullPointerException, which the catch below passes
            // to onError.
            if (currentTryCount == callOptions.retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = " + currentTryCount + " and return exception")
                withContext(Dispatchers.Main) {
                    val error = RioErrorResponse(
                        rioResponse.headers(),
                        rioResponse.code(),
                        rioResponse.errorBody()?.string()
                    )
                    onError?.invoke(error)
                }
                break
            }
            RioLogger.log("RioCloudObject.call delay(" + delayTime + " millisecond) for attempt new request")
            delay(delayTime)
            previousRetryCount = currentTryCount
            previousDelayTime = delayTime
            // Example: a 1000 ms wait at rate 1.5 gives 1500 ms next, then 2250. toLong drops any
            // fraction.
            delayTime = (previousDelayTime.toDouble() * callOptions.retry!!.rate).toLong()
            // This stop check runs after the delay, so the wait for this attempt has already
            // passed when it ends the loop.
            if (previousRetryCount == retryCount) {
                break
            }
        } catch (e: Exception) {
            // Catches exceptions from reading, parsing or delivering the response, including ones
            // thrown by onSuccess or onError inside the withContext blocks above, and passes them
            // to onError.
            withContext(
                ResponseHelper.logErrorAndGetMain(
                    e,
                    "RioCloudObject.call exception: ",
                    RioLogger
                )
            ) { onError?.invoke(e) }
            break
        }
    }
}
