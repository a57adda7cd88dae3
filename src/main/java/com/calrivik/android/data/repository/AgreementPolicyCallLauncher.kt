/*
 * Runs one cloud call on the IO dispatcher and reports the outcome through the two callbacks,
 * switching to Main (or a context that ResponseHelper returns after logging) before each callback.
 * A thrown exception, a null response, a successful response or a non-570 error each end the loop
 * after one callback. A 570 response waits, grows the delay by the retry rate and loops again,
 * bounded by the retry counts. The helpers at the end wrap headers, code and body into Rio
 * response objects.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.RioRetryConfig
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

internal fun CoroutineScope.launchAgreementPolicyCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Any?) -> Unit,
    onSuccess: (Any?) -> Unit
) {
    async(Dispatchers.IO) {
        val retryDelay = ResponseHelper.getRetryDelay(callOptions)
        var delay: Long = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()
        val retryCount: Int = ResponseHelper.getRetryCount(callOptions)
        // A negative retry count ends the coroutine before any request, so neither callback runs.
        if (retryCount < 0) return@async
        var nextAttempt = 0
        var attempt = 0
        while (true) {
            ResponseHelper.logInt(attempt, "RioCloudObject.call current try count: ", RioLogger)
            // The token check and the request share one runCatching, so a failure in either is
            // reported once through reportFailure and ends the loop.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                )
            }
            if (!result.isSuccess) {
                val th = result.exceptionOrNull()
                withContext(
                    ResponseHelper.logAndGetMain(
                        "RioCloudObject.call exception: ",
                        th?.message,
                        RioLogger
                    )
                ) {
                    reportFailure(onError, th)
                }
                break
            }
            try {
                val res = result.getOrNull()
                if (res == null) {
                    withContext(Dispatchers.Main) {
                        notifyMissingBody(onError)
                    }
                    break
                }
                if (res.isSuccessful) {
                    // Without a type in the options, the body is parsed as AgreementPolicy.
                    val clazzType: Type = callOptions.type ?: AgreementPolicy::class.java
                    val body: ResponseBody? = res.body()
                    // The body is read here on the IO dispatcher because OkHttp's string() reads
                    // the stream with blocking calls; Main only receives the finished string.
                    val bodyString: String? = body?.string()
                    withContext(Dispatchers.Main) {
                        notifySuccess(
                            onSuccess,
                            res,
                            clazzType,
                            bodyString
                        )
                    }
                    break
                } else if (res.code() == 570) {
                    // A 570 response is retried until the configured retry count is reached.
                    val retryPolicy: RioRetryConfig = callOptions.retry!!
                    // attempt starts at 0, so with retry.count 2 and no earlier stop, the third
                    // 570 response is the one handed to notifyMaxRetries.
                    if (attempt == retryPolicy.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $attempt and return exception")
                        withContext(Dispatchers.Main) {
                            notifyMaxRetries(onError, res)
                        }
                        break
                    } else {
                        RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                        kotlinx.coroutines.delay(delay)
                        nextAttempt = attempt + 1
                        // The delay grows geometrically: starting at 1000 ms with rate 2, the
                        // waits are 1000, 2000, then 4000 ms.
                        delay = (delay.toDouble() * callOptions.retry!!.rate).toLong()
                        if (attempt == retryCount) break
                        attempt = nextAttempt
                    }
                } else {
                    // Other non-success codes are not retried; the error body is passed on as a
                    // string.
                    withContext(Dispatchers.Main) {
                        notifyErrorResponse(onError, res)
                    }
                    break
                }
            } catch (e: Exception) {
                withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                    reportException(onError, e)
                }
                break
            }
        }
    }
}

/**
 * parseResponse converts the body string to the requested type, and the headers and status code
 * are kept alongside it.
 */
private fun notifySuccess(onSuccess: (Any?) -> Unit, response: Response<*>, type: Type, body: String?) {
    onSuccess(RioCloudSuccessResponse<Any?>(response.headers().toMap(), response.code(), parseResponse(type, body)))
}

/**
 * The error body is read as a string, which can be null, for the error callback.
 */
internal fun notifyMaxRetries(onError: (Any?) -> Unit, response: Response<*>) {
    onError(RioErrorResponse(response.headers().toMap(), response.code(), response.errorBody()?.string()))
}

private fun notifyErrorResponse(onError: (Any?) -> Unit, response: Response<*>) {
    onError(RioErrorResponse(response.headers().toMap(), response.code(), response.errorBody()?.string()))
}

/**
 * The throwable may be null and is passed through unchanged.
 */
internal fun reportFailure(onError: (Any?) -> Unit, throwable: Throwable?) {
    onError(throwable)
}

private fun reportException(onError: (Any?) -> Unit, exception: Exception) {
    onError(exception)
}
