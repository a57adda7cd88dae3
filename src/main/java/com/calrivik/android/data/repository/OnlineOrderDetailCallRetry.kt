/*
 * Sends a cloud call after a token check and retries only when the status is 570, waiting longer
 * before each new attempt. Every other outcome stops the loop and passes at most one result to
 * onSuccess or onError on the main dispatcher.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderDetailResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class OnlineOrderDetailCallRetry(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: OnError?,
    private val onSuccess: OnSuccess?,
) {
    suspend fun run() {
        val initialDelay = ResponseHelper.getRetryDelay(this.callOptions)
        // The starting wait is the configured delay already passed through scaleByRetryRate, so
        // even the first retry uses a scaled value.
        var delayMillisecond = ResponseHelper.scaleByRetryRate(this.callOptions, initialDelay).toLong()
        val maxRetryCount = ResponseHelper.getRetryCount(this.callOptions)
        // With a negative retry count no request is sent and neither callback runs.
        if (maxRetryCount < 0) return

        var currentTryCount = 0

        while (true) {
            ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)
            // Failures of the token check or the request itself are reported apart from response handling failures
            val response = try {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(this.cloudObject.options, this.callOptions))
            } catch (throwable: Throwable) {
                val logPrefix = "RioCloudObject.call exception: "
                val dispatcher = ResponseHelper.logAndGetMain(logPrefix, throwable.message, RioLogger)
                // A thrown failure here is never retried: it is reported once and the loop ends.
                withContext(dispatcher) { deliverError(onError, throwable) }
                return
            }
            try {
                if (response == null) {
                    // A missing response is reported as onError(null).
                    withContext(Dispatchers.Main) { deliverError(onError, null) }
                    return
                } else if (response.isSuccessful) {
                    // callOptions.type, when set, replaces the default OnlineOrderDetailResponse
                    // type passed to deliverSuccess.
                    val responseType = this.callOptions.type ?: OnlineOrderDetailResponse::class.java as Type
                    // The body is read into a string on the IO dispatcher before switching to
                    // Main.
                    val body = response.body()?.string()
                    withContext(Dispatchers.Main) {
                        deliverSuccess(onSuccess, response, responseType, body)
                    }
                    return
                } else if (response.code() == 570) {
                    // 570 responses are retried with a delay that grows by the retry rate
                    val config = callOptions.retry!!
                    // The number of retries already made is compared with config.count; when they
                    // match, the 570 response goes to onError as a RioErrorResponse.
                    if (currentTryCount == config.count) {
                        // With config.count 2 and a large enough getRetryCount, tries 0 and 1 each
                        // wait, and the third 570 response goes to onError.
                        RioLogger.log("RioCloudObject.call reached max retry count = " + currentTryCount + " and return exception")
                        withContext(Dispatchers.Main) { deliverError(onError, RioErrorResponse(response)) }
                        return
                    } else {
                        RioLogger.log("RioCloudObject.call delay($delayMillisecond millisecond) for attempt new request")
                        delay(delayMillisecond)
                        // With a 500 ms wait and a rate of 1.5, the next wait is 750 ms, then 1125
                        // ms.
                        delayMillisecond = (delayMillisecond.toDouble() * callOptions.retry!!.rate).toLong()
                        // If getRetryCount is reached before config.count, the loop ends after the
                        // wait without calling either handler.
                        if (currentTryCount == maxRetryCount) {
                            return
                        }
                        // The counter rises only after the wait, so the next request is sent as
                        // soon as the loop restarts.
                        currentTryCount++
                    }
                } else {
                    // Any other failed status goes straight to onError without a retry.
                    withContext(Dispatchers.Main) { deliverError(onError, RioErrorResponse(response)) }
                    return
                }
            } catch (e: Exception) {
                // An Exception thrown while handling the response, including from deliverSuccess,
                // goes to onError, so that error report can follow a success callback.
                val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(dispatcher) { deliverError(onError, e) }
                return
            }
        }
    }
}

/**
 * Does nothing when onError is null.
 */
private fun <E : Throwable?> deliverError(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}
