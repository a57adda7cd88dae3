/*
 * Performs one cloud call with retries and reports the outcome through exactly one callback on the
 * main dispatcher. Each attempt checks the token and executes the call, and the response is then
 * classified. A thrown exception, a null response, a success or any status other than 570 ends the
 * loop at once. Only 570 waits and tries again, with a delay that grows by the retry rate.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.Product
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

internal suspend fun CoroutineScope.productDetailRetryCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Throwable?) -> Unit,
    onSuccess: (Any?) -> Unit
) {
    // The starting delay comes from ResponseHelper, using the configured delay and rate.
    val retry = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions))
    val retryCount = ResponseHelper.getRetryCount(callOptions)
    // A negative count means no attempt is made and neither callback runs.
    if (retryCount < 0) {
        return
    }

    var retryDelay = retry.toLong()
    // The range is inclusive, so a count of 2 allows attempts 0, 1 and 2.
    for (tryCount in 0..retryCount) {
        ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)

        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
        }
        // Failures from the token check or from exec are reported once and never retried.
        result.exceptionOrNull()?.let { exception ->
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exception.message, RioLogger)) {
                onError(exception)
            }
            return
        }

        try {
            val response = result.getOrNull()
            if (response == null) {
                withContext(Dispatchers.Main) {
                    onError(NullPointerException("Call response is null!!!"))
                }
                return
            }

            if (response.isSuccessful) {
                // The body is parsed into callOptions.type when it is set, and otherwise into
                // Product.
                val targetType: Type = callOptions.type ?: Product::class.java
                val body = response.body()?.string()
                withContext(Dispatchers.Main) {
                    onSuccess(RioResponse(response.headers(), response.code(), parseResponse<Product>(targetType, body)))
                }
                return
            }

            // Only status 570 is retried
            if (response.code() != 570) {
                withContext(Dispatchers.Main) {
                    onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                }
                return
            }

            val retryConfig = callOptions.retry!!
            // The attempt index is compared with the policy's own count, not with the value from
            // getRetryCount.
            if (tryCount == retryConfig.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                withContext(Dispatchers.Main) {
                    onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                }
                return
            }

            RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
            delay(retryDelay)
            // The delay grows geometrically: starting at 1000 ms with rate 2.0, the waits are
            // 1000, then 2000, then 4000.
            retryDelay = (retryDelay * callOptions.retry!!.rate).toLong()
        } catch (e: Exception) {
            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                onError(e)
            }
            return
        }
    }
}
