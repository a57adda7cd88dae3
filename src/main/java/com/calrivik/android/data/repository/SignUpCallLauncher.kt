/*
 * Runs one cloud call on the IO dispatcher with a bounded retry loop and hands the outcome to the
 * optional onSuccess or onError callback on the main thread. Each attempt checks the token and
 * then executes the request. A thrown failure, a null response, a success or a non-570 status ends
 * the loop after at most one callback. A 570 status waits and tries again, and the wait grows by
 * the retry rate after each attempt.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.SignUpOutput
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SignUpCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Throwable?) -> Unit)?,
    private val onSuccess: ((RioCloudSuccessResponse<SignUpOutput>) -> Unit)?
) {

    /**
     * Because this is an extension on CoroutineScope, it must be called inside a scope. The
     * Deferred from async is discarded, so the work can only be stopped by cancelling that scope.
     */
    fun CoroutineScope.startSignUpCall() {
        async(Dispatchers.IO) {
            var delayTime = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
            val maxCount = ResponseHelper.getRetryCount(callOptions)

            // With a negative count, no request is made and neither callback runs.
            if (maxCount < 0) return@async

            // The range is inclusive, so a count of 2 allows up to three requests, numbered 0, 1
            // and 2.
            for (countCurrent in 0..maxCount) {
                ResponseHelper.logInt(countCurrent, "RioCloudObject.call current try count: ", RioLogger)

                // Failures of the token check or the request itself are reported through the result
                val result = runCatching {
                    TokenManager.checkToken()
                    RioCloudServiceImp.exec(
                        RioActions.CALL,
                        RioServiceParam(cloudObject.options, callOptions)
                    )
                }

                // A failure thrown by the token check or by exec is reported once and is never
                // retried.
                if (!result.isSuccess) {
                    val error = result.exceptionOrNull()
                    withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)) {
                        onError?.invoke(error)
                    }
                    return@async
                }

                try {
                    val response = result.getOrNull()

                    // A missing response is turned into a null-body exception for onError.
                    if (response == null) {
                        withContext(Dispatchers.Main) {
                            onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
                        }
                        return@async
                    }

                    if (response.isSuccessful) {
                        // If the options name no type, the body is parsed as SignUpOutput.
                        val type = callOptions.type ?: SignUpOutput::class.java
                        // The body is read here, still on IO, so the main thread only parses and
                        // dispatches it.
                        val rawBody = response.body()?.string()
                        withContext(Dispatchers.Main) {
                            onSuccess?.invoke(
                                RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(type, rawBody))
                            )
                        }
                        return@async
                    }

                    // Only status 570 is retried; any other failure is reported right away
                    if (response.code() != 570) {
                        withContext(Dispatchers.Main) {
                            onError?.invoke(
                                RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
                            )
                        }
                        return@async
                    }

                    // A 570 response needs retry options. If they are absent, the resulting
                    // exception is caught below and reported through onError.
                    val retrySpec = callOptions.retry!!
                    // Once the attempt number equals the configured retry count, the last 570
                    // response is reported instead of retried.
                    if (countCurrent == retrySpec.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $countCurrent and return exception")
                        withContext(Dispatchers.Main) {
                            onError?.invoke(
                                RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
                            )
                        }
                        return@async
                    }

                    RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                    delay(delayTime)
                    // For example, a first wait of 1000 ms with a rate of 2 gives waits of 2000 ms
                    // and then 4000 ms.
                    delayTime = (delayTime * callOptions.retry!!.rate).toLong()
                } catch (e: Exception) {
                    // Any failure raised while reading or parsing the body or reading the retry
                    // options ends the call here with a single onError.
                    withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                        onError?.invoke(e)
                    }
                    return@async
                }
            }
        }
    }
}
