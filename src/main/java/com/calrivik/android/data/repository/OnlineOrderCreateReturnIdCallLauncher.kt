/*
 * Runs one cloud CALL request on the IO dispatcher and retries it with a growing delay while the
 * server answers status 570. Each reported outcome is switched to a main dispatcher and passed
 * either to a reporter class built around the callbacks or to onError directly, so callers see
 * results only through the two constructor callbacks.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCreateReturnIdResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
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

class OnlineOrderCreateReturnIdCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (RioCloudSuccessResponse<OnlineOrderCreateReturnIdResponse?>) -> Unit,
) {
    /**
     * Returns without waiting: the work is started with async in the given scope and its Deferred
     * is dropped, so completion shows up only through the callbacks.
     */
    suspend fun invoke(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            // The starting wait comes from the options via ResponseHelper, and each 570 multiplies
            // it by retry.rate, so a start of 500 ms at rate 2 waits 500, then 1000, then 2000 ms.
            var currentDelay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions))
            val retryCount = ResponseHelper.getRetryCount(callOptions)
            // A negative count ends the call without invoking either callback.
            if (retryCount < 0) return@async
            var currentCount = 0

            do {
                ResponseHelper.logInt(currentCount, "RioCloudObject.call current try count: ", RioLogger)
                var response: Response<ResponseBody?>? = null
                try {
                    // The token check runs before every attempt, retries included; anything it or
                    // exec throws is reported once and ends the call without a retry.
                    TokenManager.checkToken()
                    response = RioCloudServiceImp.exec(
                        RioActions.CALL,
                        RioServiceParam(cloudObject.options, callOptions)
                    )
                } catch (throwable: Throwable) {
                    val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable.message, RioLogger)
                    withContext(dispatcher) { onError(throwable) }
                    return@async
                }

                try {
                    if (response == null) {
                        withContext(Dispatchers.Main) {
                            OnlineOrderCreateReturnIdNullBodyReporter(onError).invoke()
                        }
                        return@async
                    }

                    if (response.isSuccessful) {
                        val type: Type = callOptions.type ?: OnlineOrderCreateReturnIdResponse::class.java
                        // The body is read to a string while still on IO, so the stream is
                        // consumed off the main thread before the reporter gets both values.
                        val body = response.body()?.string()
                        withContext(Dispatchers.Main) {
                            OnlineOrderCreateReturnIdSuccessReporter(
                                type = type,
                                onSuccess = onSuccess,
                            ).invoke(response, body)
                        }
                        return@async
                    }

                    // Only status 570 is retried; any other failure is reported right away.
                    if (response.code() != 570) {
                        withContext(Dispatchers.Main) {
                            OnlineOrderCreateReturnIdFailureReporter(onError).invoke(response)
                        }
                        return@async
                    }

                    // A 570 requires retry options; if they are null, the !! throws and the catch
                    // below reports it through onError.
                    val retry = callOptions.retry!!
                    // currentCount counts the retries already made, so with retry.count 2 the
                    // third 570 ends the call through the exhausted reporter instead of waiting
                    // again.
                    if (currentCount == retry.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $currentCount and return exception")
                        withContext(Dispatchers.Main) {
                            OnlineOrderCreateReturnIdRetriesExhaustedReporter(onError).invoke(response)
                        }
                        return@async
                    }

                    RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                    // Suspends without blocking the IO thread; the loop condition then allows
                    // another attempt only while currentCount stays within retryCount.
                    delay(currentDelay)
                    currentCount++
                    currentDelay = (currentDelay * retry.rate).toLong()
                } catch (e: Exception) {
                    val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                    withContext(dispatcher) { onError(e) }
                    return@async
                }
            } while (currentCount <= retryCount)
        }
    }
}
