/*
 * Runs the cancel order cloud call on the IO dispatcher and reports the outcome through onSuccess
 * or onError. Each attempt checks the token and executes the call. A thrown failure, a null
 * response, a success, or any status other than 570 ends the loop. A 570 waits with a growing
 * delay and tries again until a retry limit is hit. The retry count and current delay live only
 * inside this coroutine, and callbacks for response outcomes switch to Dispatchers.Main through
 * withContext.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal fun CoroutineScope.cancelOrderCall(
    options: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((Any) -> Unit)?
) {
    async(Dispatchers.IO) {
        // The first wait is ResponseHelper's delay scaled by the retry rate, and each later wait
        // is multiplied by the rate again. If this yields 1000 ms and the rate is 2, successive
        // 570s wait 1000, then 2000, then 4000 ms.
        var currentDelay = ResponseHelper.scaleByRetryRate(options, ResponseHelper.getRetryDelay(options)).toLong()
        val maxCount = ResponseHelper.getRetryCount(options)
        if (maxCount < 0) return@async
        var count = 0

        while (true) {
            ResponseHelper.logInt(count, "RioCloudObject.call current try count: ", RioLogger)

            // runCatching turns a failure in the token check or in exec into a failed Result,
            // which is handled before any response is inspected.
            val result = runCatching {
                TokenManager.checkToken()
                val rioResponse = RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, options)
                )
                rioResponse
            }
            if (result.isFailure) {
                val error = result.exceptionOrNull()
                val message = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)
                withContext(message) { resultFailureCallback(onError, error) }
                return@async
            }

            try {
                val response = result.getOrNull()
                if (response == null) {
                    withContext(Dispatchers.Main) { nullBodyCallback(onError) }
                    return@async
                } else if (response.isSuccessful) {
                    val type = options.type ?: CancelOrderOutput::class.java
                    // The body is read into a string here on the IO dispatcher, so the main-thread
                    // callback receives text and does no reading of its own.
                    val bodyString = response.body()?.string()
                    withContext(Dispatchers.Main) { successCallback(onSuccess, response, type, bodyString) }
                    return@async
                } else if (response.code() == 570) {
                    // Only status 570 is retried
                    val retry = options.retry!!
                    // This is checked before sleeping. With retry.count 2, the 570s at count 0 and
                    // 1 each wait and retry, and a third 570 reports max retries, so at most three
                    // requests are made.
                    if (count == retry.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $count and return exception")
                        withContext(Dispatchers.Main) { maxRetryCallback(onError, response) }
                        return@async
                    }
                    RioLogger.log("RioCloudObject.call delay(${currentDelay} millisecond) for attempt new request")
                    delay(currentDelay)
                    currentDelay = (currentDelay * options.retry!!.rate).toLong()
                    if (count == maxCount) {
                        return@async
                    }
                    count++
                } else {
                    withContext(Dispatchers.Main) { errorResponseCallback(onError, response) }
                    return@async
                }
            } catch (e: Exception) {
                val errorMessage = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(errorMessage) { exceptionCallback(onError, e) }
                return@async
            }
        }
    }
}

private fun <E : Throwable?> resultFailureCallback(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

/**
 * Wraps the response as RioErrorResponse, the type cancelOrderErrorListener checks for before
 * parsing the error body.
 */
private fun errorResponseCallback(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
