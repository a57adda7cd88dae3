/*
 * Runs a Rio cloud CALL for this RioCloudObject and retries it while the server answers with
 * status 570, waiting longer before each new try. Each pass of the loop first checks the token and
 * then executes the request. The outcome is sorted into success, a non-570 error, a 570 at the
 * retry limit, a null response or a thrown exception. Each of these is passed to a notify helper
 * on the main dispatcher and ends the loop. Only a 570 below the limit waits and goes round again.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.GetDashboardOutput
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

internal suspend fun RioCloudObject.rioCallWithRetry2(
    callOptions: RioCallMethodOptions,
    onError: (Throwable) -> Unit,
    onSuccess: (Any?) -> Unit,
) {
    // The first wait is the configured retry delay as adjusted by ResponseHelper.scaleByRetryRate;
    // it is held as a Double and then truncated to whole milliseconds for retryDelay.
    val retryRate = ResponseHelper.scaleByRetryRate(
        callOptions,
        ResponseHelper.getRetryDelay(callOptions),
    ).toDouble()
    var retryDelay = retryRate.toLong()
    // maxRetryCount bounds the loop index, so a value of 2 allows up to three requests (i = 0, 1,
    // 2).
    val maxRetryCount = ResponseHelper.getRetryCount(callOptions)
    if (0 <= maxRetryCount) {
        for (i in 0..maxRetryCount) {
            ResponseHelper.logInt(i, "RioCloudObject.call current try count: ", RioLogger)
            // Exceptions from the token check or from exec end the retry loop at once; they are
            // not retried, even when later attempts remain.
            val result = try {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(
                        this.options,
                        callOptions,
                    ),
                )
            } catch (throwable: Throwable) {
                // logAndGetMain logs the message and supplies the dispatcher on which the error
                // callback is run.
                val dispatcher = ResponseHelper.logAndGetMain(
                    "RioCloudObject.call exception: ",
                    throwable.message,
                    RioLogger,
                )
                withContext(dispatcher) {
                    notifyFailure(onError, throwable)
                }
                break
            }

            try {
                if (result != null) {
                    if (result.isSuccessful) {
                        // When the options name no target type, the body is parsed as
                        // GetDashboardOutput.
                        val type = callOptions.type ?: GetDashboardOutput::class.java
                        // The body can only be read once, so it is read here and handed on as a string.
                        val body = result.body()?.string()
                        withContext(Dispatchers.Main) {
                            notifySuccess(onSuccess, result, type, body)
                        }
                        break
                    } else if (result.code() == 570) {
                        // retry.count, read straight from the options, decides when a 570 is
                        // final; if retry is null, the !! throws and the catch below reports it
                        // through notifyException.
                        if (i == callOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $i and return exception")
                            withContext(Dispatchers.Main) {
                                notifyRetryExhausted(onError, result)
                            }
                            break
                        } else {
                            RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                            // delay suspends without blocking the thread, so the caller's
                            // dispatcher stays free during the wait.
                            delay(retryDelay)
                            // On the last loop index the wait still happens, but the loop ends
                            // here without another request.
                            if (i == maxRetryCount) break
                            // Each wait grows by retry.rate: with a first delay of 500 ms and rate
                            // 1.5 the waits are 500, 750 and 1125 ms, each product truncated by
                            // toLong.
                            retryDelay = (retryDelay.toDouble() * callOptions.retry!!.rate).toLong()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            notifyBadResponse(onError, result)
                        }
                        break
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        notifyNullResponse(onError)
                    }
                    break
                }
            } catch (e: Exception) {
                // This catch covers failures while reading the body or running a callback on the
                // main dispatcher, including the !! above.
                val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(dispatcher) {
                    notifyException(onError, e)
                }
                break
            }
        }
    }
}

/**
 * Reports a 570 that reached the retry limit by wrapping the raw response in a RioErrorResponse;
 * the caller's (Throwable) -> Unit handler fits this parameter type, and a null handler is
 * skipped.
 */
private fun notifyRetryExhausted(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}

/**
 * Same wrapping as notifyRetryExhausted, used for any unsuccessful status other than 570.
 */
private fun notifyBadResponse(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
