/*
 * Runs one cloud-object CALL request for the dashboard and retries it, with growing waits, while
 * the server answers status 570. Each pass checks the token, executes the request and, when it
 * ends the loop, reports through one callback. On success that callback is onSuccess with the raw
 * response, the result type and the body text. Otherwise it is onError with the thrown exception,
 * an IllegalStateException for a null response, or a RioErrorResponse. Callbacks run on a
 * dispatcher switched to for that outcome, while the request, body reading and waits stay on the
 * caller's dispatcher.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.GetDashboardOutput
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
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun executeDashboardCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Throwable?) -> Unit,
    onSuccess: (Any) -> Unit,
) {
    val retryDelay = ResponseHelper.getRetryDelay(callOptions)
    val scaledDelay = ResponseHelper.scaleByRetryRate(callOptions, retryDelay)
    // Starts at the scaled retry delay and is multiplied by the retry rate after each wait; with
    // 1000 ms and rate 2 the waits are 1000, 2000, then 4000 ms.
    var retryDelayForAttemptNewRequest = scaledDelay.toLong()
    val maxRetryCount = ResponseHelper.getRetryCount(callOptions)
    var currentRetryCount = 0

    try {
        while (currentRetryCount <= maxRetryCount) {
            ResponseHelper.logInt(currentRetryCount, "RioCloudObject.call current try count: ", RioLogger)

            var response: Response<*>?
            try {
                // Runs before every attempt, so each retry passes the token check again; a throw
                // here is handled like a failed request.
                TokenManager.checkToken()

                response = RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions),
                )
            } catch (e: Throwable) {
                // A failure from the token check or the request ends the call at once, with no
                // retry; the dispatcher for onError comes from the helper.
                val main = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e.message, RioLogger)
                withContext(main) { onError(e) }
                return
            }

            if (response == null) {
                withContext(Dispatchers.Main) { onError(IllegalStateException()) }
                return
            }
            if (response.isSuccessful) {
                // Falls back to GetDashboardOutput when the options name no type.
                val type = callOptions.type ?: GetDashboardOutput::class.java
                // string() reads the whole body, so it happens here, before the switch to Main; a
                // null body gives null json.
                val json = (response.body() as ResponseBody?)?.string()
                withContext(Dispatchers.Main) {
                    onSuccess(Triple(response, type, json))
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
            // A 570 on the attempt whose index equals the configured retry count is reported as an
            // error instead of waiting again; retry must be non-null, which launchDashboardCall
            // ensures.
            if (currentRetryCount == callOptions.retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $currentRetryCount and return exception")
                withContext(Dispatchers.Main) {
                    onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                }
                return
            }
            RioLogger.log("RioCloudObject.call delay($retryDelayForAttemptNewRequest millisecond) for attempt new request")
            delay(retryDelayForAttemptNewRequest)
            val retryRate = callOptions.retry!!.rate
            // toLong truncates the product, so 333 ms at rate 1.5 becomes 499 ms.
            retryDelayForAttemptNewRequest = (retryDelayForAttemptNewRequest * retryRate).toLong()
            currentRetryCount++
        }
    } catch (e: Exception) {
        // Catches failures outside the request try, such as reading a body, a null retry config or
        // a throw from a callback, and passes them to onError.
        val main = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
        withContext(main) { onError(e) }
    }
}
