/*
 * Runs one Rio cloud call on Dispatchers.IO in the receiver scope and repeats it only while the
 * server answers with status 570. Each attempt calls TokenManager.checkToken, executes the call
 * and folds the Result. A thrown exception, a null response, a success, a non-570 error and the
 * final 570 each call back once and end the coroutine. Between 570 attempts the loop sleeps for
 * delay milliseconds and then multiplies that delay by the retry rate. The private helpers at the
 * bottom wrap each outcome into the object handed to the callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioCloudSuccessResponse
import java.lang.reflect.Type
import com.selradex.rio.util.parseResponse
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderDetailResponse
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

@Suppress("TooGenericExceptionCaught")
internal fun CoroutineScope.rioCallLauncher4(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Any?) -> Unit)?,
    onSuccess: ((Any?) -> Unit)?
) {
    async(Dispatchers.IO) {
        // This is the wait before the second attempt, and it grows after every 570. For example,
        // 1000 ms at rate 2 gives waits of 1000, then 2000, then 4000 ms.
        var delay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
        val retryCount = ResponseHelper.getRetryCount(callOptions)

        // A negative count ends the coroutine before any request is made, so neither callback is
        // called.
        if (retryCount < 0) return@async

        // The range is inclusive, so a retry count of 2 allows attempts 0, 1 and 2, which is three
        // requests in total.
        for (retryAttempt in 0..retryCount) {
            ResponseHelper.logInt(retryAttempt, "RioCloudObject.call current try count: ", RioLogger)
            // runCatching captures failures from both the token check and the request, and the
            // fold below sends these to onFailure.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                ) as Response<*>?
            }

            // fold is inline, so both lambdas may suspend, and return@async leaves the whole
            // coroutine rather than just the lambda.
            result.fold(
                onSuccess = { response ->
                    try {
                        if (response == null) {
                            withContext(Dispatchers.Main) { onNullResponse(onError) }
                            return@async
                        }

                        if (response.isSuccessful) {
                            val type = callOptions.type ?: OnlineOrderDetailResponse::class.java
                            // The body is read into a string on the IO thread before switching.
                            // OkHttp consumes and closes the body when it is read, so it can be
                            // read only once.
                            val bodyString = (response.body() as ResponseBody?)?.string()
                            withContext(Dispatchers.Main) {
                                onSuccessResponse(onSuccess, response, type, bodyString)
                            }
                            return@async
                        }

                        // Only status 570 leads to another attempt
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onErrorResponse(onError, response)
                            }
                            return@async
                        }

                        // This point is reached only for status 570.
                        val retry = callOptions.retry!!

                        // The last error is reported when the attempt index matches retry.count,
                        // and it carries the final 570 response.
                        if (retryAttempt == retry.count) {
                            RioLogger.log(
                                "RioCloudObject.call reached max retry count = $retryAttempt and return exception"
                            )
                            withContext(Dispatchers.Main) {
                                onMaxRetryReached(onError, response)
                            }
                            return@async
                        }

                        RioLogger.log(
                            "RioCloudObject.call delay($delay millisecond) for attempt new request"
                        )
                        delay(delay)

                        // Grows the wait for the next attempt by the retry rate and converts the
                        // product back to Long.
                        delay = (delay * callOptions.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        // Catches errors thrown while handling the response, including ones
                        // rethrown from a callback inside withContext. It reports them through
                        // onError in the context the helper returns.
                        val message = ResponseHelper.logErrorAndGetMain(
                            e,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        )
                        withContext(message) {
                            onException(onError, e)
                        }
                        return@async
                    }
                },
                onFailure = { throwable ->
                    val message = ResponseHelper.logAndGetMain(
                        "RioCloudObject.call exception: ",
                        throwable?.message,
                        RioLogger
                    )
                    withContext(message) {
                        onFailure(onError, throwable)
                    }
                    return@async
                }
            )
        }
    }
}

/**
 * Forwards the exception unchanged. Function types are contravariant in their parameter, so the
 * caller's (Any?) -> Unit onError fits ((E) -> Unit).
 */
private fun <E : Throwable?> onException(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

private fun <E : Throwable?> onFailure(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

/**
 * Reports a null response as a NullBodyException instead of a response object.
 */
private fun onNullResponse(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}

/**
 * Packs the headers, the status code, the body parsed into type, and the raw body string into a
 * RioCloudSuccessResponse.
 */
private fun onSuccessResponse(onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?, response: Response<*>, type: Type?, body: String?) {
    onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse<Any?>(type, body), body))
}

/**
 * Used for any unsuccessful status other than 570, and builds the error from the whole Response.
 */
private fun onErrorResponse(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}

/**
 * Wraps the response the same way as onErrorResponse, and is used once the 570 retries are used
 * up.
 */
private fun onMaxRetryReached(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
