/*
 * Runs one cloud call on the IO dispatcher and reports its outcome through onSuccess or onError,
 * retrying while the server answers with status 570. Each attempt checks the token and then
 * executes the call. A thrown failure, a null response, a success or any other status ends the
 * loop after one notification, made on the main dispatcher or on a context returned by
 * ResponseHelper. The attempt counter and the growing delay live only inside the coroutine, and
 * the two private helpers at the end wrap two of the error paths.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.LocateWithChannelsOutput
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

fun CoroutineScope.launchLocateWithChannelsCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((e: Throwable?) -> Unit)?,
    onSuccess: ((result: RioCloudSuccessResponse<LocateWithChannelsOutput>) -> Unit)?,
) {
    async(Dispatchers.IO) {
        var retryDelay = ResponseHelper.getRetryDelay(callOptions)
        // delayMs is the first wait. Each later wait is the previous one times retry.rate,
        // truncated to whole milliseconds, so 1000 ms at rate 1.5 gives waits of 1000, 1500 and
        // 2250.
        var delayMs = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()
        var maxTry = ResponseHelper.getRetryCount(callOptions)

        // A negative count ends the call before any request is made, and neither callback runs.
        if (maxTry < 0) {
            return@async
        }

        var tryCount = 0

        // Only responses with status 570 are retried, with a delay scaled by the retry rate
        while (true) {
            ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)
            // The token check sits inside runCatching, so a failure there is reported the same way
            // as a failed request.
            runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
            }.onFailure { exp ->
                var coroutineContext = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exp.message, RioLogger)
                withContext(coroutineContext) {
                    notifyRequestFailure(onError, exp)
                }

                return@async
            }.onSuccess {
                try {
                    when {
                        it == null -> {
                            withContext(Dispatchers.Main) {
                                notifyNullBody(onError)
                            }

                            return@async
                        }

                        it.isSuccessful -> {
                            val type = callOptions.type ?: LocateWithChannelsOutput::class.java
                            // The body is read to a string here, still on the IO dispatcher,
                            // before the switch to Main for notifySuccess.
                            val rawBody = (it as Response<ResponseBody>).body()?.string()
                            withContext(Dispatchers.Main) {
                                notifySuccess(onSuccess, it, type, rawBody)
                            }

                            return@async
                        }

                        it.code() != 570 -> {
                            withContext(Dispatchers.Main) {
                                notifyHttpError(onError, it)
                            }

                            return@async
                        }

                        else -> {
                            // This is checked before waiting. With retry.count 2, the third 570
                            // response (tryCount 2) goes to onError as a RioErrorResponse, so at
                            // most three requests are sent unless maxTry is reached first.
                            if (tryCount == callOptions.retry!!.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                                withContext(Dispatchers.Main) {
                                    notifyRetryExhausted(onError, it)
                                }
                                return@async
                            }

                            RioLogger.log("RioCloudObject.call delay($delayMs millisecond) for attempt new request")
                            delay(delayMs)
                            delayMs = (delayMs.toDouble() * callOptions.retry!!.rate).toLong()

                            // This is checked after the wait. If maxTry is reached before
                            // retry.count, the coroutine ends after this delay without calling
                            // either callback.
                            if (tryCount == maxTry) {
                                return@async
                            }
                            tryCount++
                        }
                    }
                } catch (e: Exception) {
                    // Catches anything thrown while reading the body or notifying, including a
                    // null retry setting at the !! accesses, and reports it through
                    // notifyException.
                    var coroutineContext = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                    withContext(coroutineContext) {
                        notifyException(onError, e)
                    }

                    return@async
                }
            }

        }
    }
}

/**
 * Forwards the caught throwable unchanged; nothing happens when onError is null.
 */
private fun <E : Throwable?> notifyRequestFailure(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

/**
 * Wraps the last 570 response so that onError receives a RioErrorResponse built from it.
 */
private fun notifyRetryExhausted(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
