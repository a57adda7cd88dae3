/*
 * Sends the upsert-address cloud call and repeats it while the server answers with code 570,
 * waiting longer before each new attempt. Each attempt checks the token and then executes the
 * call. Other outcomes go to onSuccess or onError on a switched dispatcher, and then the loop
 * returns. Retry count, delay and growth rate all come from callOptions.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.UpsertAddressOutput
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

internal class UpsertAddressCallRetry(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: ((Any?) -> Unit)?
) {
    suspend fun execute() {
        val retryDelay = ResponseHelper.getRetryDelay(callOptions)
        // The first wait is the configured delay as scaled by the helper; each later wait is
        // multiplied by retry.rate.
        var backOffTime = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()
        val maxRetry = ResponseHelper.getRetryCount(callOptions)
        // A negative retry count returns before any request is sent, and neither callback is
        // called.
        if (maxRetry < 0) return

        var retryCount = 0
        while (true) {
            ResponseHelper.logInt(retryCount, "RioCloudObject.call current try count: ", RioLogger)

            val result = try {
                TokenManager.checkToken()

                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                )
            } catch (e: Throwable) {
                // Any throwable from the token check or the request ends the loop, and onError
                // receives that throwable.
                val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e.message, RioLogger)
                withContext(dispatcher) {
                    notifyCallException(onError, e)
                }
                return
            }

            try {
                if (result == null) {
                    withContext(Dispatchers.Main) { notifyNullBody(onError) }
                    return
                }
                when {
                    result.isSuccessful -> {
                        // Without a configured type, the success handler is given
                        // UpsertAddressOutput as the target type.
                        val type = callOptions.type ?: UpsertAddressOutput::class.java
                        val body = result.body()?.string()
                        withContext(Dispatchers.Main) {
                            notifySuccess(onSuccess, result, type, body)
                        }
                        return
                    }
                    // Only code 570 is retried after a delay
                    result.code() == 570 -> {
                        // If callOptions.retry is null, the !! throws, and the catch below reports
                        // it through notifyException.
                        if (retryCount == callOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $retryCount and return exception")
                            withContext(Dispatchers.Main) {
                                notifyMaxRetry(onError, result)
                            }
                            return
                        }
                    }
                    else -> {
                        withContext(Dispatchers.Main) {
                            notifyErrorResponse(onError, result)
                        }
                        return
                    }
                }
                RioLogger.log("RioCloudObject.call delay($backOffTime millisecond) for attempt new request")
                delay(backOffTime)
                // Example: a start of 1000 ms with rate 1.5 gives waits of 1000, 1500 and 2250 ms;
                // toLong drops any fraction.
                backOffTime = (backOffTime * callOptions.retry!!.rate).toLong()
                // retryCount rises by one for each 570 response, at the end of the loop body.
                if (retryCount == maxRetry) return
            } catch (e: Exception) {
                // Exceptions raised while handling a response, such as reading the body, go to
                // notifyException on the dispatcher the helper returns.
                val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(dispatcher) {
                    notifyException(onError, e)
                }
                return
            }
            retryCount++
        }
    }
}

/**
 * Does nothing when onError is null.
 */
private fun <E : Throwable?> notifyCallException(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}
