/*
 * Runs one search call and repeats it with growing delays while the server answers status 570,
 * reporting the outcome through onSuccess or onError on the main dispatcher. Each attempt checks
 * the token, then executes the call through the cloud service. A thrown exception, a null
 * response, a success or any other status ends the loop at once.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetSearchOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun searchWithRetry(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Throwable?) -> Unit,
    onSuccess: (Response<*>?) -> Unit,
) {
    // The first wait comes from the options' retry delay scaled by the helper, and later waits
    // grow by the rate at the end of each retried attempt.
    var currentDelay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val count = ResponseHelper.getRetryCount(callOptions)
    // A negative retry count starts no attempt and calls neither callback.
    if (count < 0) return
    var i = 0
    while (true) {
        ResponseHelper.logInt(i, "RioCloudObject.call current try count: ", RioLogger)
        runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions),
            )
        }.onFailure { throwable ->
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable.message, RioLogger)) {
                onError(throwable)
            }
            // This return leaves searchWithRetry itself, not just the lambda, since onFailure and
            // onSuccess are inline.
            return
        }.onSuccess { response ->
            try {
                if (response == null) {
                    withContext(Dispatchers.Main) {
                        onError(Exception("Call return null. Try another call method if you need retry."))
                    }
                    return
                }
                if (response.isSuccessful) {
                    val type = callOptions.type ?: GetSearchOutput::class.java
                    val body = response.body()?.string()
                    withContext(Dispatchers.Main) {
                        // The body is read once as a string and wrapped in a fresh successful
                        // Response, so callers receive text rather than the raw body.
                        onSuccess(Response.success(body) as Response<out Any>)
                    }
                    return
                }
                // Only status 570 is retried, and any other failing code is reported with its
                // error body text as the message.
                if (response.code() != 570) {
                    withContext(Dispatchers.Main) { onError(Exception(response.errorBody()?.string())) }
                    return
                }
                // When i reaches the retry count in the options, the attempt ends with an error
                // instead of waiting again.
                if (i == callOptions.retry!!.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $i and return exception")
                    withContext(Dispatchers.Main) {
                        // The error body is kept as text inside RioErrorResponse so the error
                        // handler can parse it into the search output type.
                        val rawBody = response.errorBody()?.string()
                        onError(
                            if (rawBody != null) {
                                RioErrorResponse(response.headers(), response.code(), rawBody)
                            } else {
                                Exception("Empty response body!")
                            },
                        )
                    }
                    return
                }
                RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                delay(currentDelay)
                // For example, a 1000 ms start with rate 2 waits 1000, then 2000, then 4000 ms
                // between attempts.
                currentDelay = (currentDelay * callOptions.retry!!.rate).toLong()
            } catch (exp: Exception) {
                withContext(ResponseHelper.logErrorAndGetMain(exp, "RioCloudObject.call exception: ", RioLogger)) {
                    onError(exp)
                }
                return
            }
        }
        // This second bound uses the helper's count, and leaving here calls no callback.
        if (i == count) return
        i++
    }
}
