/*
 * Runs one cloud call on the IO dispatcher with retries, then reports the outcome through
 * onSuccess or onError. Each pass checks the token, runs the request, and then either reports the
 * result or, only for HTTP 570, waits and tries again. The pause grows by the retry rate after
 * each try. Callbacks run inside withContext, on Dispatchers.Main or on the context the logging
 * helper returns.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetAboutUsOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Either callback may be null; the report helpers below then do nothing.
 */
class GetAboutUsCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: ((Any?) -> Unit)?
) {
    /**
     * The Deferred from async is discarded, so results reach the caller only through the
     * callbacks.
     */
    fun CoroutineScope.startCall() {
        async(Dispatchers.IO) {
            var currentCount = 0
            val retryDelay = ResponseHelper.getRetryDelay(callOptions)
            // waitTime is the first pause in milliseconds; for example, 1000 with rate 2 gives
            // pauses of 1000, 2000 and 4000.
            var waitTime = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()

            val maxRetryCount = ResponseHelper.getRetryCount(callOptions)
            // A negative retry count ends the call before any request, and neither callback is
            // invoked.
            if (maxRetryCount < 0) return@async

            do {
                ResponseHelper.logInt(currentCount, "RioCloudObject.call current try count: ", RioLogger)
                val response: Response<ResponseBody>?
                try {
                    // The token check sits inside the try, so a failure here is reported the same
                    // way as a failed request.
                    TokenManager.checkToken()

                    response = RioCloudServiceImp.exec<ResponseBody>(
                        RioActions.CALL,
                        RioServiceParam(cloudObject.options, callOptions)
                    )
                } catch (t: Throwable) {
                    // return@async leaves the loop, so a throwable at this stage is never retried.
                    return@async withContext(
                        ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", t.message, RioLogger)
                    ) {
                        reportCallFailure(onError, t)
                    }
                }

                try {
                    if (response == null) {
                        return@async withContext(Dispatchers.Main) {
                            reportNullResponse(onError)
                        }
                    }

                    if (response.isSuccessful) {
                        // A type in callOptions overrides the default GetAboutUsOutput used to
                        // read the body.
                        val resultType: Type = callOptions.type ?: GetAboutUsOutput::class.java
                        // The body is read to a string here, still on IO, because string() does
                        // blocking reads; the Main block only gets the text.
                        val body = response.body()?.string()
                        return@async withContext(Dispatchers.Main) {
                            val clazz = resultType
                            deliverSuccess(onSuccess, response, clazz, body)
                        }
                    }

                    // Only code 570 is retried; any other failure is reported right away
                    if (response.code() != 570) {
                        return@async withContext(Dispatchers.Main) {
                            reportHttpError(onError, response)
                        }
                    }

                    // Exhaustion is checked against callOptions.retry.count; with count 2,
                    // requests at counts 0, 1 and 2 all getting 570 means the third one is
                    // reported as exhausted.
                    if (currentCount == callOptions.retry!!.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $currentCount and return exception")
                        return@async withContext(Dispatchers.Main) {
                            reportRetryExhausted(onError, response)
                        }
                    }

                    RioLogger.log("RioCloudObject.call delay(${waitTime} millisecond) for attempt new request")
                    delay(waitTime)
                    // The counter rises only after the pause, so the loop condition allows at most
                    // maxRetryCount + 1 requests.
                    currentCount++

                    waitTime = (waitTime * callOptions.retry!!.rate).toLong()
                } catch (e: Exception) {
                    // Exceptions raised while handling the response, including a cancellation
                    // during delay, are reported here and end the loop.
                    return@async withContext(
                        ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                    ) {
                        reportCallException(onError, e)
                    }
                }
            } while (currentCount != maxRetryCount + 1)
        }
    }
}

/**
 * Passes an exception from response handling to onError unchanged.
 */
private fun <E : Throwable?> reportCallException(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

/**
 * Passes a throwable from the request itself to onError unchanged.
 */
private fun <E : Throwable?> reportCallFailure(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

/**
 * Wraps a null Response in a NullBodyException, so onError gets a Throwable.
 */
private fun reportNullResponse(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}

/**
 * Wraps the last 570 response in RioErrorResponse, the type GetAboutUsErrorHandler unpacks into a
 * Fail event.
 */
private fun reportRetryExhausted(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
