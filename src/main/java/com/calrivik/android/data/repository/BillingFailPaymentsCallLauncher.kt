/*
 * Runs one cloud CALL request on the IO dispatcher and reports the outcome through the onError and
 * onSuccess callbacks, each invoked inside withContext. launch loops over four steps: check the
 * token, execute the call, then handle an exception, a null response, a success with a parsed
 * body, or a failure. A 570 answer leads to a wait and another request, with the wait growing by
 * the retry rate each time, and count tracking the retries made.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.BillingFailPayments
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioServiceParam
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

/**
 * onError receives either a Throwable or the failed Response itself, so callers must check its
 * type.
 */
class BillingFailPaymentsCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Any?) -> Unit,
    private val onSuccess: (Any?) -> Unit
) {
    fun launch(scope: CoroutineScope) {
        // The Deferred from async is not kept, so results leave only through the callbacks.
        scope.async(Dispatchers.IO) {
            val initialDelay = ResponseHelper.getRetryDelay(callOptions)
            // This is the wait before the next request, starting from the scaled delay and
            // multiplied by the retry rate after each wait; a start of 500 ms with rate 2 gives
            // waits of 500, 1000 and 2000 ms.
            var delay = ResponseHelper.scaleByRetryRate(callOptions, initialDelay).toLong()
            var count = 0
            val retryCount = ResponseHelper.getRetryCount(callOptions)
            if (retryCount < 0) return@async
            while (true) {
                ResponseHelper.logInt(count, "RioCloudObject.call current try count: ", RioLogger)
                // Any Throwable from the token check, the call or the cast to Response becomes a
                // failure, so it is reported below instead of escaping the coroutine.
                val result = try {
                    TokenManager.checkToken()
                    (RioCloudServiceImp.exec(
                        RioActions.CALL,
                        RioServiceParam(cloudObject.options, callOptions)
                    ) as Response<*>)
                        .let { Result.success<Response<*>?>(it) }
                } catch (error: Throwable) {
                    Result.failure(error)
                }
                val ex = result.exceptionOrNull()
                if (ex != null) {
                    val mainContext = ResponseHelper.logAndGetMain(
                        "RioCloudObject.call exception: ",
                        ex.message,
                        RioLogger
                    )
                    withContext(mainContext) { notifyError(onError, ex) }
                    return@async
                }
                try {
                    val response = result.getOrNull()
                    if (response == null) {
                        withContext(Dispatchers.Main) { BillingFailPaymentsNullBodyHandler(onError).handle() }
                        return@async
                    }
                    if (response.isSuccessful) {
                        val type: Type = callOptions.type ?: BillingFailPayments::class.java
                        // The body is read into a String here on the IO dispatcher, before
                        // switching to Main for parsing and delivery.
                        val body = (response.body() as ResponseBody?)?.string()
                        withContext(Dispatchers.Main) { notifySuccess(onSuccess, response, type, body) }
                        return@async
                    }
                    // Only code 570 is retried; any other failure is reported at once
                    if (response.code() != 570) {
                        withContext(Dispatchers.Main) { notifyFailedResponse(onError, response) }
                        return@async
                    }
                    // With retry.count 3, 570 answers at count 0, 1 and 2 each lead to a wait and
                    // a new request, and the one at count 3 is reported as max retry, so at most
                    // four requests are made.
                    if (count == callOptions.retry!!.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $count and return exception")
                        withContext(Dispatchers.Main) { notifyMaxRetry(onError, response) }
                        return@async
                    }
                    RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                    kotlinx.coroutines.delay(delay)
                    delay = (delay * callOptions.retry!!.rate).toLong()
                    if (count == retryCount) return@async
                    count++
                } catch (e: Exception) {
                    val mainContext = ResponseHelper.logErrorAndGetMain(
                        e,
                        "RioCloudObject.call exception: ",
                        RioLogger
                    )
                    withContext(mainContext) { notifyException(onError, e) }
                    return@async
                }
            }
        }
    }

    private fun notifyError(onError: (Any?) -> Unit, error: Throwable?) {
        onError(error)
    }

    /**
     * Parses the body String into the given type and passes the headers, status code and parsed
     * value to onSuccess.
     */
    private fun notifySuccess(onSuccess: (Any?) -> Unit, response: Response<*>, type: Type, body: String?) {
        onSuccess(RioCloudSuccessResponse<Any?>(response.headers(), response.code(), parseResponse(type, body)))
    }

    private fun notifyFailedResponse(onError: (Any?) -> Unit, response: Response<*>) {
        onError(response)
    }

    private fun notifyMaxRetry(onError: (Any?) -> Unit, response: Response<*>) {
        onError(response)
    }

    private fun notifyException(onError: (Any?) -> Unit, error: Exception) {
        onError(error)
    }
}
