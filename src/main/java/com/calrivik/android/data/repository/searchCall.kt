/*
 * Runs a cloud search call on the IO dispatcher with retries and reports the outcome through
 * onSuccess or onError on the main dispatcher. Each attempt checks the token and executes the
 * call. A thrown exception, a null response, a success or any non-retryable status ends the
 * coroutine after one callback. Only status 570 leads to another attempt, after a delay that grows
 * by the retry rate, until the try count reaches callOptions.retry.count.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetSearchOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

fun CoroutineScope.searchCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GetSearchOutput>) -> Unit)?
) {
    // The Deferred returned by async is discarded, so callers see results only through the
    // callbacks.
    this.async(Dispatchers.IO) {
        val initialDelay = ResponseHelper.getRetryDelay(callOptions)
        // The first wait already goes through retry-rate scaling before any retry happens.
        var retryDelay = ResponseHelper.scaleByRetryRate(callOptions, initialDelay).toLong()

        val retryMaxCount = ResponseHelper.getRetryCount(callOptions)

        // The range is inclusive, so a retry count of 3 allows tries 0 through 3, four requests in
        // all.
        for (requestTryCount in 0..retryMaxCount) {
            RioLogger.log("RioCloudObject.call current try count: $requestTryCount")

            // Token or transport failures are caught here and reported once to onError, with no
            // retry.
            val result = kotlin.runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
            }

            if (result.isFailure) {
                val exception = result.exceptionOrNull()
                RioLogger.log("RioCloudObject.call exception: ${exception?.message}")
                withContext(Dispatchers.Main) {
                    onError?.invoke(exception)
                }
                return@async
            }

            try {
                val value = result.getOrNull()
                if (value == null) {
                    // A null response counts as an error and is handed to invokeOnNullBody
                    // together with onError.
                    withContext(Dispatchers.Main) {
                        invokeOnNullBody(onError)
                    }
                    return@async
                }

                if (value.isSuccessful) {
                    // Without a type in the options, the body is parsed as GetSearchOutput.
                    val type: Type = callOptions.type ?: GetSearchOutput::class.java
                    val body: String? = value.body()?.string()
                    withContext(Dispatchers.Main) {
                        onSuccess?.invoke(RioCloudSuccessResponse(value.headers(), value.code(), parseResponse(type, body)))
                    }

                    return@async
                } else if (value.code() == 570) {

                    // Retry mechanism
                    if (requestTryCount == callOptions.retry!!.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $requestTryCount and return exception")

                        withContext(Dispatchers.Main) {
                            onError?.invoke(
                                RioErrorResponse(
                                    value.headers(),
                                    value.code(),
                                    value.errorBody()?.string()
                                )
                            )
                        }
                        return@async
                    }

                    RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                    delay(retryDelay)
                    // Each wait multiplies the previous one, so 500 ms at rate 2 becomes 1000 ms
                    // before the next attempt.
                    retryDelay = (retryDelay * callOptions.retry!!.rate).toLong()
                } else {
                    // Any other non-success status is reported at once as a RioErrorResponse with
                    // its error body, without retrying.
                    withContext(Dispatchers.Main) {
                        onError?.invoke(
                            RioErrorResponse(
                                value.headers(),
                                value.code(),
                                value.errorBody()?.string()
                            )
                        )
                    }
                    return@async
                }
            } catch (e: Exception) {
                // Failures while reading or parsing the response, or thrown by the callbacks
                // themselves, end the loop and go to onError.
                RioLogger.log("RioCloudObject.call exception: ${e.message}")
                withContext(Dispatchers.Main) { onError?.invoke(e) }
                return@async
            }
        }
    }
}
