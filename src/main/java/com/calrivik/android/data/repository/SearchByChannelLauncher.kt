/*
 * Runs one channel-search cloud call off the main thread and reports the outcome through optional
 * callbacks on the main dispatcher. Each attempt checks the token, builds a service parameter from
 * the cloud object's options and the call options, and executes it. A thrown error, a null
 * response, a success or a non-570 failure ends the loop after one callback. Only status 570 leads
 * to another attempt, after a wait that grows by the retry rate.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.SearchByChannelOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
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

internal fun CoroutineScope.launchSearchByChannel(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<SearchByChannelOutput>) -> Unit)?
) {
    async(Dispatchers.IO) {
        val ioDelay = ResponseHelper.getRetryDelay(callOptions)
        // The first wait is the configured delay scaled by the retry rate, and each later wait is
        // multiplied by the rate again, so a first wait of 500 ms with rate 2 gives 500, 1000,
        // then 2000 ms.
        var currentDelay = ResponseHelper.scaleByRetryRate(callOptions, ioDelay).toLong()
        val retryCount = ResponseHelper.getRetryCount(callOptions)
        // A negative retry count skips every attempt, so neither callback runs.
        if (retryCount < 0) return@async
        // The range is inclusive, so a retry count of 2 allows up to three attempts.
        for (currentTryCount in 0..retryCount) {
            ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)
            // A failure of the token check or of the request itself is captured here and sent to
            // onError without a retry.
            val result = runCatching {
                TokenManager.checkToken()
                val param = RioServiceParam(cloudObject.options, callOptions)
                val action = RioActions.CALL
                RioCloudServiceImp.exec(action, param)
            }
            if (!result.isSuccess) {
                val error = result.exceptionOrNull()
                val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)
                withContext(dispatcher) {
                    onError?.invoke(error)
                }
                break
            }
            try {
                val res = result.getOrNull()
                if (res == null) {
                    withContext(Dispatchers.Main) {
                        notifyNullResponse(onError)
                    }
                    break
                }
                if (res.isSuccessful()) {
                    val type =
                        (if (callOptions.type == null) SearchByChannelOutput::class.java else callOptions.type) as Type
                    val body: ResponseBody? = res.body()
                    // The body is read into a string while still on the IO dispatcher, before the
                    // switch to the main thread; a missing body gives null.
                    val resBodyString = body?.string()
                    withContext(Dispatchers.Main) {
                        notifySuccess(onSuccess, res, type, resBodyString)
                    }
                    break
                } else if (res.code() != 570) {
                    withContext(Dispatchers.Main) {
                        notifyErrorResponse(onError, res)
                    }
                    break
                } else {
                    // Status 570 is retried until the configured retry count is reached
                    if (currentTryCount == callOptions.retry!!.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = " + currentTryCount + " and return exception")
                        withContext(Dispatchers.Main) {
                            notifyMaxRetryReached(onError, res)
                        }
                        break
                    }
                    RioLogger.log("RioCloudObject.call delay(" + currentDelay + " millisecond) for attempt new request")
                    delay(currentDelay)
                    currentDelay = (currentDelay * callOptions.retry!!.rate).toLong()
                }
            } catch (e: Exception) {
                // Errors raised while handling the response, such as reading the body or a missing
                // retry setting, reach onError here.
                val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(dispatcher) {
                    onError?.invoke(e)
                }
                break
            }
        }
    }
}
