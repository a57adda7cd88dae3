/*
 * Performs a coupon cloud call in a coroutine on the IO dispatcher and delivers the outcome
 * through callbacks run on a main-thread dispatcher. Each attempt checks the token, builds a
 * service parameter from the cloud object's options and the call options, and executes it. A
 * successful body is parsed with Gson into the result passed to onSuccess. A 570 status waits and
 * tries again with a wait that grows by the retry rate. Exceptions, null responses and other
 * failing statuses are passed to onError and end the call.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetCouponsOutput
import com.google.gson.Gson
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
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

// Runs the cloud call on the IO dispatcher; a 570 answer is retried with a growing delay.
internal fun CoroutineScope.launchCouponsCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GetCouponsOutput>) -> Unit)?
) {
    async(Dispatchers.IO) {
        // The starting wait in milliseconds is the helper's retry delay, scaled by the helper with
        // the retry rate and then truncated to a Long.
        var delay = ResponseHelper.getRetryDelay(callOptions).let { delayValue ->
            ResponseHelper.scaleByRetryRate(callOptions, delayValue)
        }.toLong()

        val retryCount = ResponseHelper.getRetryCount(callOptions)
        // A negative count ends the coroutine before any attempt and without calling either
        // callback.
        if (retryCount < 0) return@async

        // Runs retryCount + 1 attempts numbered from zero; a count of 2 gives tries 0, 1 and 2.
        // Every branch below returns except the 570 wait-and-retry path.
        repeat(retryCount + 1) { currentTryCount ->
            ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)
            val response =
                try {
                    // The token is checked before each attempt, and a throw from the check or from
                    // exec is reported to onError and stops all further tries.
                    TokenManager.checkToken()
                    val param = RioServiceParam(cloudObject.options, callOptions)
                    RioCloudServiceImp.exec(RioActions.CALL, param)
                } catch (e: Throwable) {
                    val mainDispatcher =
                        ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e.message, RioLogger)
                    withContext(mainDispatcher) {
                        onError?.invoke(e)
                    }
                    return@async
                }

            try {
                // A null response is reported to onError as a null-body error on Main.
                if (response == null) {
                    withContext(Dispatchers.Main) {
                        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
                    }
                    return@async
                }

                if (response.isSuccessful) {
                    // A type set in the call options overrides the default target. The body is
                    // read into a string on IO, and the Gson parse runs inside the Main block.
                    val parsedType: Type = (callOptions.type as Type?) ?: (GetCouponsOutput::class.java as Type)
                    val bodyString = response.body()?.string()
                    withContext(Dispatchers.Main) {
                        onSuccess?.invoke(
                            RioCloudSuccessResponse(
                                response.headers(),
                                response.code(),
                                Gson().fromJson<GetCouponsOutput>(bodyString, parsedType)
                            )
                        )
                    }
                    return@async
                } else if (response.code() == 570) {
                    val retry = callOptions.retry!!
                    // The limit compared here is the retry options' own count. When a 570 arrives
                    // on that try, the error body is reported instead of waiting.
                    if (currentTryCount == retry.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                        withContext(Dispatchers.Main) {
                            onError?.invoke(
                                RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
                            )
                        }
                        return@async
                    }

                    RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                    delay(delay)
                    // The wait grows after each 570 retry; with a start of 1000 ms and a rate of
                    // 2, the waits are 1000, 2000, then 4000 ms.
                    delay = (delay.toDouble() * callOptions.retry!!.rate).toLong()
                } else {
                    // Any other failing status is reported at once, without a retry.
                    withContext(Dispatchers.Main) {
                        onError?.invoke(
                            RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
                        )
                    }
                    return@async
                }
            } catch (e: Exception) {
                // Catches failures during parsing or inside onSuccess, such as malformed JSON, and
                // hands them to onError on the dispatcher the helper returns.
                val mainDispatcher =
                    ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(mainDispatcher) {
                    onError?.invoke(e)
                }
                return@async
            }
        }
    }
}
