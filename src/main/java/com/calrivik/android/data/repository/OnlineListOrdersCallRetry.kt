/*
 * Runs the list-orders cloud call in a loop on the calling coroutine and reports results through
 * onSuccess or onError. Each attempt checks the token, then executes the call and branches on the
 * response: success, code 570 with a growing wait before the next attempt, or any other response
 * as a failure. Every branch that invokes a callback first switches to the main dispatcher and
 * then returns, which ends the loop.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.OnlineListOrdersResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Repeats the cloud `call` while the service answers with code 570, growing the delay between
 * attempts by the retry rate of the call options.
 */
internal class OnlineListOrdersCallRetry(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Any) -> Unit,
    private val onSuccess: (Any) -> Unit
) {

    suspend fun execute() {
        var currentDelay: Long =
            ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
        val maxRetryCount: Int = ResponseHelper.getRetryCount(callOptions)
        // A negative retry count ends execute before any attempt, and neither callback is invoked.
        if (maxRetryCount < 0) return

        var currentCount = 0
        while (true) {
            // Post-increment: the log shows the zero-based attempt index, and below this line
            // currentCount - 1 is that index.
            ResponseHelper.logInt(currentCount++, "RioCloudObject.call current try count: ", RioLogger)

            val response: Response<ResponseBody>? = try {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
            } catch (e: Throwable) {
                val dispatcher: MainCoroutineDispatcher = ResponseHelper.logAndGetMain(
                    "RioCloudObject.call exception: ",
                    e.message,
                    RioLogger
                )
                // Exceptions from the token check or the exec call end execute at once; only code
                // 570 leads to another attempt.
                withContext(dispatcher) { notifyCallFailure(onError, e) }
                return
            }

            try {
                if (response == null) {
                    withContext(Dispatchers.Main) { notifyNullResponse(onError) }
                    return
                }

                when {
                    response.isSuccessful -> {
                        // A type set in the call options overrides the default
                        // OnlineListOrdersResponse class.
                        val type: Type = callOptions.type ?: OnlineListOrdersResponse::class.java
                        // The body is read here, still on the calling dispatcher, so this blocking
                        // read stays off the main thread; the string is then passed on.
                        val rawBody = response.body()?.string()
                        withContext(Dispatchers.Main) {
                            notifySuccess(onSuccess, response, type, rawBody)
                        }
                        return
                    }
                    response.code() == 570 -> {
                        // With retry.count = 2, attempts 0, 1 and 2 are made; a 570 on attempt 2
                        // reports the max-retry error instead of waiting again.
                        if (currentCount - 1 == callOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = ${currentCount - 1} and return exception")
                            withContext(Dispatchers.Main) { notifyMaxRetry(onError, response) }
                            return
                        }
                        RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                        delay(currentDelay)
                        // Waits grow geometrically and are truncated to whole milliseconds:
                        // starting at 1000 with rate 1.5, the waits are 1000, 1500, 2250.
                        currentDelay = (currentDelay.toDouble() * callOptions.retry!!.rate).toLong()
                        // A second limit, taken from the helper's retry count; reaching it after
                        // the wait ends execute without a callback.
                        if (currentCount - 1 == maxRetryCount) return
                    }
                    else -> {
                        withContext(Dispatchers.Main) { notifyRequestFailure(onError, response) }
                        return
                    }
                }
            } catch (e: Exception) {
                // Also catches failures while reading the body and from the callbacks themselves,
                // because withContext rethrows what its block throws.
                val dispatcher: MainCoroutineDispatcher =
                    ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(dispatcher) { notifyException(onError, e) }
                return
            }
        }
    }
}

private fun notifyRequestFailure(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    // Wraps the non-success response in a RioErrorResponse; a null callback means nothing is
    // reported.
    onError?.invoke(RioErrorResponse(response))
}
