/*
 * Runs a cloud call on the IO dispatcher and keeps retrying while the server answers with status
 * 570, waiting longer each time by the retry rate. The outcome is reported through exactly one of
 * onSuccess or onError, mostly switched to the Main dispatcher. Another status, a null response or
 * a thrown exception ends the loop at once.
 */
package com.calrivik.android.data.repository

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
import okhttp3.ResponseBody
import retrofit2.Response

internal fun CoroutineScope.launchGiftCardCommit(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Throwable?) -> Unit,
    onSuccess: (RioCloudSuccessResponse<BaseOutput>) -> Unit,
) {
    async(Dispatchers.IO) {
        // The first wait is the configured retry delay scaled by the retry rate.
        val delayMs = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
        val retryCount = ResponseHelper.getRetryCount(callOptions)

        // A negative retry count stops before any request, and neither callback is called.
        if (retryCount < 0) return@async

        var currentDelay = delayMs

        // i is the number of retries done so far, starting from the first attempt at 0.
        var i = 0
        while (true) {
            ResponseHelper.logInt(i, "RioCloudObject.call current try count: ", RioLogger)

            val response: Response<ResponseBody>? = try {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(
                        cloudObject.options,
                        callOptions,
                    ),
                ) as Response<ResponseBody>?
            } catch (e: Throwable) {
                // Token check or request failures are logged, and the error is delivered on the
                // dispatcher the helper returns.
                val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e.message, RioLogger)
                withContext(dispatcher) {
                    notifyError(onError, e)
                }
                return@async
            }

            try {
                if (response == null) {
                    withContext(Dispatchers.Main) {
                        notifyNullBody(onError)
                    }
                    return@async
                }

                when {
                    response.isSuccessful -> {
                        val type = callOptions.type ?: BaseOutput::class.java
                        // The body is read on the IO dispatcher before switching to Main.
                        val responseStr = response.body()?.string()
                        withContext(Dispatchers.Main) {
                            deliverSuccess(onSuccess, response, type, responseStr)
                        }
                        return@async
                    }

                    // Status 570 is retried until the configured retry count is reached
                    response.code() == 570 -> {
                        // If retry is null, the exception is caught below and reported through
                        // notifyException.
                        val retry = callOptions.retry!!

                        // With retry.count 2, the attempts at i 0 and 1 are retried, and a third
                        // 570 reports the max-retry error.
                        if (i == retry.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $i and return exception")
                            withContext(Dispatchers.Main) {
                                notifyMaxRetry(onError, response)
                            }
                            return@async
                        }

                        RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                        // The wait grows each round; for example, 1000 ms at rate 2 becomes 2000
                        // ms, then 4000 ms.
                        delay(currentDelay)
                        i++
                        currentDelay = (currentDelay * retry.rate).toLong()

                        // With retryCount 1 and retry.count 3, the second 570 brings i to 2, and
                        // the loop ends without calling any callback.
                        if (i == retryCount + 1) {
                            return@async
                        }
                    }

                    else -> {
                        // Any other unsuccessful status is reported once, with no retry.
                        withContext(Dispatchers.Main) {
                            notifyFailure(onError, response)
                        }
                        return@async
                    }
                }
            } catch (e: Exception) {
                // Catches exceptions from reading or handling the response, such as a null retry.
                val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(dispatcher) {
                    notifyException(onError, e)
                }
                return@async
            }
        }
    }
}
