/*
 * Runs a cloud call on the IO dispatcher and passes its result to onSuccess or onError on the main
 * thread. Each attempt checks the token, executes the call through RioCloudServiceImp, and then
 * parses the body with Gson, reports an error, or waits and loops. Only HTTP 570 leads to another
 * attempt, with the wait growing by the retry rate.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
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
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * T is reified so that T::class.java can serve as the parse type when callOptions gives none.
 */
internal inline fun <reified T> CoroutineScope.callPreviousOrder(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    noinline onError: ((exception: Throwable?) -> Unit)?,
    noinline onSuccess: (response: RioCloudSuccessResponse<T>) -> Unit,
) {
    async(Dispatchers.IO) {
        var currentRetryDelay = ResponseHelper.scaleByRetryRate(
            callOptions,
            ResponseHelper.getRetryDelay(callOptions)
        ).toLong()
        val maxRetryCount = ResponseHelper.getRetryCount(callOptions)
        // The range is inclusive, so at most maxRetryCount + 1 attempts run.
        for (tryCount in 0..maxRetryCount) {
            ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)
            // Failures from the token check or from exec are caught here and reported at once,
            // without a retry.
            val result = runCatching {
                TokenManager.checkToken()

                @Suppress("UNCHECKED_CAST")
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                ) as Response<ResponseBody>
            }
            if (result.isFailure) {
                val e = result.exceptionOrNull()

                withContext(
                    ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e?.message, RioLogger)
                ) { onError?.invoke(e) }
                // This return ends the whole coroutine, not just the current attempt.
                return@async
            }

            try {
                val response = result.getOrNull()
                if (response == null) {
                    withContext(Dispatchers.Main) { nullBodyHandler(onError) }
                    return@async
                }

                if (response.isSuccessful) {
                    // callOptions.type takes priority because a plain Class keeps no generic
                    // arguments, for example the element type of a List.
                    val type: Type = callOptions.type ?: T::class.java
                    // The body is read on the IO dispatcher, before the switch to Main.
                    val responseStr = response.body()?.string()
                    withContext(Dispatchers.Main) {
                        onSuccess(
                            RioCloudSuccessResponse(
                                response.headers(),
                                response.code(),
                                Gson().fromJson<T>(responseStr, type)
                            )
                        )
                    }
                    return@async
                }

                // Only status 570 is retried; any other failure is reported right away.
                if (response.code() != 570) {
                    withContext(Dispatchers.Main) {
                        onError?.invoke(
                            RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
                        )
                    }
                    return@async
                }

                // This stops at the configured retry count, so retry must be non-null once a 570
                // arrives.
                if (tryCount == callOptions.retry!!.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")

                    withContext(Dispatchers.Main) {
                        onError?.invoke(
                            RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
                        )
                    }
                    return@async
                }

                RioLogger.log("RioCloudObject.call delay(${currentRetryDelay} millisecond) for attempt new request")
                delay(currentRetryDelay)
                // The delay is multiplied by the rate after each wait. For example, 200 ms with a
                // rate of 2 gives waits of 200, 400 and 800 ms.
                currentRetryDelay =
                    (currentRetryDelay * callOptions.retry!!.rate).toLong()
            } catch (e: Exception) {
                withContext(
                    ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                ) { onError?.invoke(e) }
                return@async
            }
        }
    }
}
