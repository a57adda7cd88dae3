/*
 * Sends the cancel-order cloud request with retries: each attempt checks the token and then runs
 * the call, and the response decides whether to report success, report an error, or wait and try
 * again. The first wait is the options' retry delay scaled by the retry rate, and each 570 answer
 * multiplies it by that rate again. Each branch that ends the run switches to a main-thread
 * context before calling a callback, so each run calls at most one callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Calls the cloud object after a token check, retrying while the server answers with 570,
 * and reports the outcome to the callbacks on the dispatcher given by [ResponseHelper] or the main one.
 */
class RioRepositoryImplCancelOrderSlotCall3Inner1(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Throwable?) -> Unit)?,
    private val onSuccess: (RioCloudSuccessResponse<CancelOrderOutput>?) -> Unit) {

    suspend fun run() {
        val baseDelay = ResponseHelper.getRetryDelay(callOptions)
        var newDelay = ResponseHelper.scaleByRetryRate(callOptions, baseDelay).toLong()
        val maxTry = ResponseHelper.getRetryCount(callOptions)

        // The range is inclusive, so a retry count of 3 gives up to four passes, numbered 0
        // through 3.
        for (tryCount in 0..maxTry) {
            ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)
            // The token check and the request share one runCatching, so a failure in either goes
            // to the exception branch below and ends the run without a retry.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
            }

            if (!result.isSuccess) {
                val throwable = result.exceptionOrNull()
                withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable?.message, RioLogger)) {
                    onError?.invoke(throwable)
                }
                return
            }

            try {
                val response = result.getOrNull()
                // A successful call that returns no response reports a null-body error, not
                // success.
                if (response == null) {
                    withContext(Dispatchers.Main) {
                        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
                    }
                    return
                } else if (response.isSuccessful) {
                    // A type set in the options takes precedence over CancelOrderOutput when the
                    // body is parsed.
                    val type = callOptions.type ?: CancelOrderOutput::class.java
                    val body = response.body()?.string()
                    withContext(Dispatchers.Main) {
                        onSuccess(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse<CancelOrderOutput>(type, body)))
                    }
                    return
                } else if (response.code() == 570) {
                    val retry = callOptions.retry!!
                    // The stop condition reads retry.count from the options with a non-null
                    // assertion, so a 570 answer with no retry settings throws and is handled by
                    // the catch below.
                    if (tryCount == retry.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                        withContext(Dispatchers.Main) {
                            onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                        }
                        return
                    } else {
                        RioLogger.log("RioCloudObject.call delay($newDelay millisecond) for attempt new request")
                        delay(newDelay)
                        // The backoff grows geometrically: if newDelay is 500 and the rate is 2,
                        // the next 570 answer waits 1000 ms and the one after waits 2000 ms.
                        newDelay = (newDelay * callOptions.retry!!.rate).toLong()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                    }
                    return
                }
            } catch (e: Exception) {
                withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                    onError?.invoke(e)
                }
                return
            }
        }
    }
}
