/*
 * Runs a Rio cloud CALL request on the IO dispatcher and reports its outcome through exactly one
 * of the onError or onSuccess callbacks, switching to Main for that report. Each pass of the loop
 * checks the token, executes the call and inspects the Retrofit response. A 570 status waits and
 * retries with a growing delay, and every other outcome ends the coroutine. Exceptions thrown
 * during the call or while handling its response end it with a single error report.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetPossibleInstallmentsOutput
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
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Launches and drives [RioCloudObject.call] for a possible-installments
 * request, including the retry loop for status 570.
 *
 * The call is resolved on a background thread and the appropriate callback is
 * then invoked on the Main thread.
 */
class PossibleInstallmentsCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val rioCloudObject: RioCloudObject,
    private val onError: (Any?) -> Unit,
    private val onSuccess: (Any?) -> Unit
) {

    /** Fires the call (and any retries) on [scope], invoking callbacks on Main. */
    fun launch(scope: CoroutineScope) {
        // The Deferred returned by async is not kept, so callers cannot await it, and results
        // reach them only through the callbacks.
        scope.async(Dispatchers.IO) {
            // Wait before the first retry, taken from callOptions through ResponseHelper and
            // multiplied by the retry rate after each retry below.
            var retryDelay = ResponseHelper.scaleByRetryRate(
                callOptions,
                ResponseHelper.getRetryDelay(callOptions)
            ).toLong()
            var currentRetryCount = 0
            val maxRetryCount = ResponseHelper.getRetryCount(callOptions)

            // A negative retry count means no request is made at all
            if (maxRetryCount < currentRetryCount) {
                // Returning here invokes neither callback.
                return@async
            }

            while (true) {
                ResponseHelper.logInt(currentRetryCount, "RioCloudObject.call current try count: ", RioLogger)
                val response = try {
                    TokenManager.checkToken()
                    val callParams = RioServiceParam(
                        rioCloudObject.options,
                        callOptions
                    )
                    // The exec result is cast to a nullable Retrofit response, and a null result
                    // is reported below as its own case.
                    RioCloudServiceImp.exec(RioActions.CALL, callParams) as Response<ResponseBody>?
                } catch (e: Throwable) {
                    // Any throwable from the token check, the parameter building or exec ends the
                    // call, and it is logged and reported on the context that logAndGetMain
                    // returns.
                    withContext(ResponseHelper.logAndGetMain(
                        "RioCloudObject.call exception: ",
                        e.message,
                        RioLogger
                    )) {
                        notifyFailure(onError, e)
                    }
                    return@async
                }

                try {
                    if (response == null) {
                        withContext(Dispatchers.Main) {
                            notifyNullResponse(onError)
                        }
                        return@async
                    }

                    if (response.isSuccessful) {
                        val expectedType = callOptions.type ?: GetPossibleInstallmentsOutput::class.java
                        // The body is read into a string here on IO before switching to Main, so
                        // the success handler receives text that has already been read.
                        val responseBodyStr = response.body()?.string()
                        withContext(Dispatchers.Main) {
                            notifySuccess(onSuccess, response, expectedType, responseBodyStr)
                        }
                        return@async
                    } else if (response.code() != 570) {
                        withContext(Dispatchers.Main) {
                            notifyResponseError(onError, response)
                        }
                        return@async
                    } else {
                        // Retries stop when the count equals callOptions.retry.count, and a null
                        // retry makes the !! throw, which the catch below reports.
                        if (currentRetryCount == callOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentRetryCount and return exception")
                            withContext(Dispatchers.Main) {
                                notifyMaxRetryReached(onError, response)
                            }
                            return@async
                        }

                        RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                        delay(retryDelay)
                        // Example: a delay of 1000 ms with rate 2 gives waits of 1000, 2000 and
                        // 4000 ms for the first three retries.
                        currentRetryCount++
                        retryDelay = (retryDelay * callOptions.retry!!.rate).toLong()
                    }

                    // If the count passes the limit from getRetryCount first, the loop exits
                    // without invoking either callback.
                    if (currentRetryCount > maxRetryCount) break
                } catch (e: Exception) {
                    withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                        // Exceptions raised while handling the response, including those from the
                        // notify calls, are reported once through notifyException.
                        notifyException(onError, e)
                    }
                    return@async
                }
            }
        }
    }
}
