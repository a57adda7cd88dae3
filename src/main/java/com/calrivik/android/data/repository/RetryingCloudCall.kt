/*
 * Runs one cloud CALL with retries and reports exactly one outcome through either error or
 * completed. Each attempt checks the token before executing. A thrown exception, a null response,
 * or any non-success status other than 570 ends the loop with an error at once. Only a 570
 * response waits, multiplies the delay by the retry rate, and tries again. Callbacks run on the
 * main dispatcher, or on the one ResponseHelper returns.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.OnlineInvoiceUrlsResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun retryingCloudCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    error: ((error: Any?) -> Unit),
    completed: ((response: Any?) -> Unit)
) {
    // The starting delay is the configured retry delay after ResponseHelper scales it by the retry
    // rate.
    var retryDelay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val retryCount = ResponseHelper.getRetryCount(callOptions)
    var currentTryCount = 0
    while (currentTryCount <= retryCount) {
        ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)
        // The token check and exec share one runCatching, so an exception from either one ends the
        // call without a retry.
        val result = runCatching {
            TokenManager.checkToken()

            (RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions)
            ) as Response<ResponseBody>)
        }
        if (!result.isSuccess) {
            val throwable = result.exceptionOrNull()
            ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable?.message, RioLogger).let { dispatcher ->
                withContext(dispatcher) {
                    error.invoke(throwable)
                }
            }
            return
        }

        try {
            val response = result.getOrNull()
            if (response == null) {
                withContext(Dispatchers.Main) {
                    // A null response is reported as the string "{}", not as a throwable.
                    error.invoke("{}")
                }
                return
            }

            if (response.isSuccessful) {
                // When callOptions gives no type, a successful body is parsed as
                // OnlineInvoiceUrlsResponse.
                val type = callOptions.type ?: OnlineInvoiceUrlsResponse::class.java
                val body = response.body()?.string()
                withContext(Dispatchers.Main) {
                    completed.invoke(parseResponse(type, body))
                }
                return
            }

            // Only status 570 is retried
            if (response.code() != 570) {
                withContext(Dispatchers.Main) {
                    error.invoke(RioErrorResponse(response.headers(), response.code(), "{}"))
                }
                return
            }

            // The try count starts at 0. With retry.count 2, a 570 response on tries 0 and 1 is
            // retried, and a 570 on try 2 is reported as an error.
            if (currentTryCount == callOptions.retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                withContext(Dispatchers.Main) {
                    error.invoke(RioErrorResponse(response.headers(), response.code(), "{}"))
                }
                return
            }

            RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
            delay(retryDelay)

            // With a 500 ms delay and a rate of 2, the waits go 500, then 1000, then 2000 ms.
            retryDelay = (retryDelay * callOptions.retry!!.rate).toLong()

            currentTryCount++
        } catch (e: Exception) {
            ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger).let { dispatcher ->
                withContext(dispatcher) {
                    error.invoke(e)
                }
            }
            return
        }
    }
}
