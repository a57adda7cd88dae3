/*
 * Calls the cloud function repeatedly until it gets an answer other than status 570 or runs out of
 * retries. Each attempt checks the token first, then runs the call on the current dispatcher.
 * Outcomes go to onSuccess or onError on the main dispatcher. Between 570 answers the wait grows
 * by the retry rate each time.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetMasterPassTokenOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Retry loop of the MasterPass token cloud call made by [RioRepositoryImpl.getMasterPassToken].
 */
internal suspend fun retryMasterPassTokenCall(
    cloudObject: RioCloudObject,
    callOptions: RioCallMethodOptions,
    onError: ((Any?) -> Unit)?,
    onSuccess: ((Any?) -> Unit)?,
) {
    // The first wait is the configured retry delay after it has been passed through
    // ResponseHelper.scaleByRetryRate.
    val rawRetryDelay = ResponseHelper.getRetryDelay(callOptions)
    var currentRetryDelay = ResponseHelper.scaleByRetryRate(callOptions, rawRetryDelay).toLong()

    val countTry = ResponseHelper.getRetryCount(callOptions)
    // A negative count ends the call without invoking either callback.
    if (countTry < 0) {
        return
    }

    var currentCount = 0
    while (true) {
        RioLogger.log("RioCloudObject.call current try count: $currentCount")

        // The token check and the call share one runCatching, so a failure in either is reported
        // to onError and ends the loop.
        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
        }

        val exception = result.exceptionOrNull()
        if (exception != null) {
            RioLogger.log("RioCloudObject.call exception: ${exception.message}")
            withContext(Dispatchers.Main) {
                ResponseHelper.invokeWithException(exception, onError)
            }
            return
        }

        try {
            val response = result.getOrNull()
            if (response != null) {
                if (response.isSuccessful) {
                    // Without a type in the options, the body is parsed as
                    // GetMasterPassTokenOutput.
                    val successType = callOptions.type ?: GetMasterPassTokenOutput::class.java
                    // The body is read as a string on the IO dispatcher, before switching to Main.
                    val data = response.body()?.string()
                    withContext(Dispatchers.Main) {
                        ResponseHelper.invokeWithSuccessfulResponse(response, successType, data, onSuccess)
                    }
                    return
                } else {
                    // Only status 570 is retried; any other failure is reported at once
                    if (response.code() != 570) {
                        withContext(Dispatchers.Main) {
                            ResponseHelper.invokeWithNonSuccessfulResponse(response, onError)
                        }
                        return
                    } else {
                        // If retry options are absent on a 570 answer, the NullPointerException is
                        // caught below and reported through onError.
                        val retryOptions = callOptions.retry!!
                        // Attempts count from zero, so with retry.count 2 the first two 570
                        // answers are retried and the third reports max retry exceeded.
                        if (currentCount == retryOptions.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentCount and return exception")
                            withContext(Dispatchers.Main) {
                                ResponseHelper.invokeWithMaxRetryExceeded(response, onError)
                            }
                            return
                        } else {
                            RioLogger.log("RioCloudObject.call delay(${currentRetryDelay} millisecond) for attempt new request")
                            delay(currentRetryDelay)

                            val nextTryCount = currentCount + 1
                            // A wait of 1000 ms with rate 2.0 becomes 2000 ms, then 4000 ms.
                            currentRetryDelay = (currentRetryDelay.toDouble() * callOptions.retry!!.rate).toLong()
                            // Reaching countTry from getRetryCount leaves the loop after the wait,
                            // and neither callback is invoked.
                            if (currentCount == countTry) break

                            currentCount = nextTryCount
                        }
                    }
                }
            } else {
                // A null response becomes a "null body returned" error, sent only when onError is
                // set.
                withContext(Dispatchers.Main) {
                    reportNullBody(onError)
                }
                return
            }
        } catch (ex: Exception) {
            RioLogger.log("RioCloudObject.call exception: ${ex.message}")
            withContext(Dispatchers.Main) {
                ResponseHelper.invokeWithException(ex, onError)
            }
            return
        }
    }
}
