/*
 * Runs a cloud call with retries. Each attempt checks the token and executes the call, then either
 * reports one outcome through a callback and returns, or, on status 570, waits and tries again.
 * Requests and body reading run on the caller's context, while the success, null-response and
 * HTTP-error callbacks switch to Dispatchers.Main. The wait grows by the retry rate after every
 * 570.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.BaseOutput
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
 * The callbacks are noinline because they are passed on as values to the notify functions rather
 * than called here.
 */
internal suspend inline fun callWithRetry(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    noinline onError: ((Any?) -> Unit)?,
    noinline onSuccess: (Any?) -> Unit,
) {
    val retryRate = ResponseHelper.getRetryDelay(callOptions)
    var delayTime = ResponseHelper.scaleByRetryRate(
        callOptions,
        retryRate
    ).toLong()
    val maxRetryCount = ResponseHelper.getRetryCount(callOptions)
    // A negative retry count ends the call without invoking either callback.
    if (maxRetryCount < 0) return

    // The range is inclusive, so at most maxRetryCount + 1 attempts are made.
    for (index in 0..maxRetryCount) {
        ResponseHelper.logInt(
            index,
            "RioCloudObject.call current try count: ",
            RioLogger
        )

        // checkToken runs before every attempt, and anything thrown by either call goes to
        // onFailure instead of the loop.
        runCatching {
            TokenManager.checkToken()

            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(
                    cloudObject.options,
                    callOptions
                )
            )
        }.onFailure { exception ->
            withContext(
                ResponseHelper.logAndGetMain(
                    "RioCloudObject.call exception: ",
                    exception.message,
                    RioLogger
                )
            ) {
                notifyFailure(onError, exception)
            }
            // runCatching and onFailure are inline, so this return leaves callWithRetry, not just
            // the lambda, and no retry follows.
            return
        }.onSuccess { response ->
            try {
                if (response != null && response.isSuccessful) {
                    val baseType = if (callOptions.type == null) {
                        val classT: Class<*> = BaseOutput::class.java
                        classT
                    } else {
                        callOptions.type
                    }
                    // The body is read before switching to Main, and a missing body reaches
                    // notifySuccess as an empty string.
                    val json = response.body()?.string()

                    withContext(Dispatchers.Main) {
                        notifySuccess(onSuccess, response, baseType, json.orEmpty())
                    }

                    return
                } else if (response == null) {
                    withContext(Dispatchers.Main) {
                        notifyNullBodyError(onError)
                    }
                    return
                } else {
                    // Only status 570 is retried, up to the configured retry count
                    if (response.code() == 570) {
                        // If retry is null the assertion throws, and the catch below reports that
                        // through notifyException.
                        val retry = callOptions.retry!!
                        if (index == retry.count) {
                            RioLogger.log(
                                "RioCloudObject.call reached max retry count = " + index + " and return exception"
                            )
                            withContext(Dispatchers.Main) {
                                notifyMaxRetry(onError, response)
                            }
                            return
                        }
                        RioLogger.log(
                            "RioCloudObject.call delay(" + delayTime + " millisecond) for attempt new request"
                        )
                        delay(delayTime)
                        // Each wait multiplies the next, e.g. 1000 ms with rate 2.0 gives waits of
                        // 1000, then 2000, then 4000 ms.
                        delayTime = (delayTime.toDouble() * callOptions.retry!!.rate).toLong()
                    } else {
                        withContext(Dispatchers.Main) {
                            notifyHttpError(onError, response)
                        }
                        return
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while handling the response, including one from the
                // callbacks, ends the loop with a single notifyException.
                withContext(
                    ResponseHelper.logErrorAndGetMain(
                        e,
                        "RioCloudObject.call exception: ",
                        RioLogger
                    )
                ) {
                    notifyException(onError, e)
                }
                return
            }
        }
    }
}
