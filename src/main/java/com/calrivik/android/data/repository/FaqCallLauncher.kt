/*
 * Runs a cloud CALL request on the IO dispatcher and retries it while the server answers with code
 * 570, waiting longer before each new attempt. Each attempt checks the token and executes the
 * request. The response is then sorted into success, retryable 570, null body, other HTTP error or
 * exception. Every outcome except a retry ends the coroutine after switching dispatcher to report
 * to a callback. The retry settings in callOptions supply both the starting delay and the attempt
 * limit.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.FAQOutput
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

/** Rio CALL isteğini coroutine ile başlatır; 570 için retry, başarı/hata için main'de callback. */
internal fun CoroutineScope.launchFaqCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Any?) -> Unit)?,
    onSuccess: ((Any?) -> Unit)?
) {
    async(Dispatchers.IO) {
        val rawDelay = ResponseHelper.getRetryDelay(callOptions)
        var delay: Long = ResponseHelper.scaleByRetryRate(callOptions, rawDelay).toLong()
        val maxRetry = ResponseHelper.getRetryCount(callOptions)
        // A negative count returns before any request, so neither callback runs.
        if (maxRetry < 0) return@async

        // The range is inclusive, so a count of 2 allows attempts 0, 1 and 2: three requests in
        // all.
        for (currentRetry in 0..maxRetry) {
            ResponseHelper.logInt(
                currentRetry,
                "RioCloudObject.call current try count: ",
                RioLogger
            )

            // A failure in the token check or in the request itself goes to onError with its
            // throwable and stops all retries.
            val response = try {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                )
            } catch (t: Throwable) {
                val dispatcher = ResponseHelper.logAndGetMain(
                    "RioCloudObject.call exception: ",
                    t.message,
                    RioLogger
                )
                withContext(dispatcher) {
                    notifyRequestFailure(onError, t)
                }
                return@async
            }

            try {
                if (response == null) {
                    withContext(Dispatchers.Main) {
                        sendNullBodyError(onError)
                    }
                    return@async
                }

                when {
                    response.isSuccessful -> {
                        val resultClass = callOptions.type ?: FAQOutput::class.java
                        // The body is read into a string here on the IO dispatcher, before
                        // switching to Main for the callback.
                        val respBody = response.body()?.string()
                        withContext(Dispatchers.Main) {
                            handleSuccess(onSuccess, response, resultClass, respBody)
                        }
                        return@async
                    }
                    response.code() == 570 -> {
                        // Only the attempt whose index equals the retry count reports the 570 to
                        // onError; earlier attempts wait and try again.
                        if (currentRetry == callOptions.retry!!.count) {
                            RioLogger.log(
                                "RioCloudObject.call reached max retry count = $currentRetry and return exception"
                            )
                            withContext(Dispatchers.Main) {
                                notifyMaxRetry(onError, response)
                            }
                            return@async
                        }
                        RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                        delay(delay)
                    }
                    else -> {
                        withContext(Dispatchers.Main) {
                            notifyHttpError(onError, response)
                        }
                        return@async
                    }
                }
                // This line is reached only after a 570 retry, since every other branch returns; a
                // delay of 1000 ms and a rate of 2 give waits of 1000, 2000 and 4000 ms.
                delay = (delay * callOptions.retry!!.rate).toLong()
            } catch (e: Exception) {
                val dispatcher = ResponseHelper.logErrorAndGetMain(
                    e,
                    "RioCloudObject.call exception: ",
                    RioLogger
                )
                withContext(dispatcher) {
                    notifyCallFailure(onError, e)
                }
                return@async
            }
        }
    }
}

/**
 * Passes the throwable unchanged to onError when one is given.
 */
private fun <E : Throwable?> notifyRequestFailure(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}
