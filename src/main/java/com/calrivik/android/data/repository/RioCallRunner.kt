/*
 * Runs one remote cloud call for orders on the IO dispatcher and retries only when the server
 * answers with status 570. Each attempt checks the token, executes the call and then branches on
 * the response. Every branch except a 570 retry invokes a callback in a chosen coroutine context
 * and returns, so the caller sees at most one callback. The wait between retries starts from a
 * scaled base delay and is multiplied by the retry rate after each wait.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetOrdersOutput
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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

fun CoroutineScope.runRioCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable) -> Unit)?,
    onSuccess: (RioCloudSuccessResponse<GetOrdersOutput>) -> Unit
): Deferred<Unit> = async(Dispatchers.IO) {
    val baseDelay = ResponseHelper.getRetryDelay(callOptions)
    // The first wait is the base delay passed through the rate scaling helper, truncated to whole
    // milliseconds.
    var delay = ResponseHelper.scaleByRetryRate(callOptions, baseDelay).toLong()

    val retryCount = ResponseHelper.getRetryCount(callOptions)
    // A negative count ends the coroutine without invoking either callback.
    if (retryCount < 0) return@async

    // The range is inclusive, so a count of 2 allows attempts 0, 1 and 2.
    for (tryCount in 0..retryCount) {
        ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)

        // Any throw from the token check or the exec skips the status handling below and is
        // reported once, with no retry.
        val remoteResponse = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
        }.onFailure { throwable ->
            val messageInfo = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable.message, RioLogger)
            // The error callback runs in the context returned by the logging helper.
            withContext(
                messageInfo
            ) {
                onError?.invoke(throwable)
            }

            return@async
        }.getOrNull()

        try {
            if (remoteResponse == null) {
                // null response error
                withContext(Dispatchers.Main) {
                    onError?.let { onError ->
                        ResponseHelper.invokeWithNullBodyException(
                            "null body returned",
                            onError
                        )
                    }
                }
                return@async
            } else if (remoteResponse.isSuccessful) {
                // An explicit type in the call options overrides the default parse target.
                val type: Type = callOptions.type ?: GetOrdersOutput::class.java

                (remoteResponse.body() as? ResponseBody)?.string().let { responseStr ->
                    withContext(Dispatchers.Main) {
                        onSuccess(
                            RioCloudSuccessResponse(
                                remoteResponse.headers(),
                                remoteResponse.code(),
                                parseResponse(type, responseStr)
                            )
                        )
                    }
                }
                return@async
            } else if (remoteResponse.code() == 570) {
                // The retry options must be set on this path; if they are absent, the throw is
                // caught below and sent to onError.
                val retryVal = callOptions.retry!!
                // With a retry count of 2, the third attempt (tryCount 2) reports the error
                // instead of waiting again.
                if (tryCount == retryVal.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")

                    withContext(Dispatchers.Main) {
                        onError?.invoke(
                            RioErrorResponse(remoteResponse.headers(), remoteResponse.code())
                        )
                    }
                    return@async
                } else {
                    RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")

                    delay(delay)
                    // For example, 1000 ms with a rate of 1.5 becomes 1500 ms and then 2250 ms.
                    delay = (delay.toDouble() * callOptions.retry!!.rate).toLong()
                }
            } else {
                withContext(Dispatchers.Main) {
                    onError?.invoke(
                        RioErrorResponse(remoteResponse.headers(), remoteResponse.code())
                    )
                }
                return@async
            }
        } catch (ex: java.lang.Exception) {
            // This also catches throws from parseResponse and from onSuccess itself and reports
            // them through onError.
            val bodyInfo = ResponseHelper.logErrorAndGetMain(ex, "RioCloudObject.call exception: ", RioLogger)
            withContext(
                bodyInfo
            ) {
                onError?.invoke(ex)
            }
            return@async
        }
    }
}
