/*
 * Runs a cloud call on the IO dispatcher and reports the result through the optional onSuccess and
 * onError callbacks, switching to a main dispatcher for each. Each attempt checks the token,
 * executes the call through RioCloudServiceImp and branches on the response. A successful response
 * is parsed with Gson. Status 570 is retried with a growing delay. Any other status, and any
 * thrown exception, goes to onError. The retry state lives in the coroutine's local delay and
 * tryCount.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.RemoveAddressOutput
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
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The Deferred from async is discarded, so callers learn the outcome only through the callbacks.
 */
internal fun CoroutineScope.removeAddressAsyncCall(
    callOptions: RioCallMethodOptions,
    rioCloudObject: RioCloudObject,
    onError: ((Throwable) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<RemoveAddressOutput>) -> Unit)?,
) {
    async(Dispatchers.IO) {
        // This is the starting wait in milliseconds, computed by ResponseHelper from the call
        // options.
        var delay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()

        val maxCount = ResponseHelper.getRetryCount(callOptions)
        // A negative count ends the coroutine before any request is made and before either
        // callback runs.
        if (maxCount < 0) return@async

        var tryCount = 0

        while (true) {
            ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)
            // runCatching turns a throw from either the token check or the request into the
            // failure branch below.
            val responseResult = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL, RioServiceParam(rioCloudObject.options, callOptions)
                )
            }

            if (responseResult.isFailure) {
                val exception = responseResult.exceptionOrNull()
                val main = ResponseHelper.logAndGetMain(
                    "RioCloudObject.call exception: ", exception?.message, RioLogger
                )
                withContext(main) { onError?.invoke(exception!!) }
                break
            } else {
                try {
                    val response: Response<ResponseBody>? = responseResult.getOrNull()
                    if (response == null) {
                        // A null response ends the coroutine after onError receives the null-body
                        // exception.
                        withContext(Dispatchers.Main) { onError.notifyNullBodyOrSkip() }
                        return@async
                    }

                    if (response.isSuccessful) {
                        // callOptions.type, when set, overrides the Gson target type. The body is
                        // read before the dispatcher switch, so the blocking read stays on IO.
                        val genericType: Type = callOptions.type ?: RemoveAddressOutput::class.java
                        val body = response.body()?.string()
                        withContext(Dispatchers.Main) {
                            onSuccess?.invoke(
                                RioCloudSuccessResponse(
                                    response.headers().toMap(), response.code(), Gson().fromJson<RemoveAddressOutput>(body, genericType)
                                )
                            )
                        }
                        return@async
                    } else if (response.code() == 570) {
                        // 570 responses are retried until the configured attempts run out
                        val retryOption = callOptions.retry!!
                        // Example: with retry.count = 2, 570 responses at tries 0 and 1 each lead
                        // to a wait and a new request. A 570 at try 2 sends onError a
                        // RioErrorResponse with a null body, unless maxCount ends the loop first.
                        if (tryCount == retryOption.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")

                            withContext(
                                Dispatchers.Main
                            ) {
                                onError?.invoke(
                                    RioErrorResponse(
                                        response.headers().toMap(), response.code(), null
                                    )
                                )
                            }
                            break
                        } else {
                            RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                            kotlinx.coroutines.delay(delay)
                            // The wait grows geometrically and is truncated to whole milliseconds.
                            // For example, 500 ms with a rate of 1.5 gives 750 and then 1125.
                            delay = (delay * retryOption.rate).toLong()
                            // This is checked before the increment, so the loop stops once
                            // tryCount equals the count from getRetryCount.
                            if (tryCount == maxCount) break
                            tryCount++
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            onError?.invoke(
                                RioErrorResponse(
                                    response.headers().toMap(),
                                    response.code(),
                                    response.errorBody()?.string(),
                                )
                            )
                        }
                        break
                    }
                } catch (e: Exception) {
                    // Failures from reading the body, from Gson parsing or from a callback inside
                    // this block land here, and the coroutine ends after onError.
                    val main = ResponseHelper.logErrorAndGetMain(e ,"RioCloudObject.call exception: ", RioLogger)
                    withContext(main) { onError?.invoke(e) }
                    return@async
                }
            }
        }

    }
}
