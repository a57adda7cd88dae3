/*
 * Sends an online order cancel request through the Rio cloud service on a background coroutine and
 * reports the outcome through the caller's callbacks. Each attempt checks the token, runs the
 * call, then picks one of six paths: a thrown error, a null response, success, a non-570 error, a
 * 570 at the retry limit, or a 570 that waits and tries again. Every path that calls a callback
 * also leaves the loop, so only the wait path makes another request.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Runs the Rio cloud `call` for an online order cancel on the IO dispatcher:
 *  - the first delay comes from the call options and is scaled by the retry rate
 *  - a 570 response is retried after that delay, which grows by the retry rate each time,
 *    until the configured retry count is reached
 *  - on success the body is read as a string for the custom type or OnlineOrderCancelResponse
 */
internal fun CoroutineScope.onlineOrderCancelCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<OnlineOrderCancelResponse>) -> Unit)?
) {
    // The returned Deferred is not kept, so callers learn results only through the callbacks; the
    // IO dispatcher keeps the network call and body reading off the main thread.
    async(Dispatchers.IO) {
        val initialDelay = ResponseHelper.getRetryDelay(callOptions)
        var retryDelay = ResponseHelper.scaleByRetryRate(callOptions, initialDelay).toLong()
        val retryCount = ResponseHelper.getRetryCount(callOptions)

        // The range is inclusive, so a retry count of 3 allows up to four attempts.
        for (currentTryCount in 0..retryCount) {
            ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)

            // The token check, the request and the cast to Response all run inside runCatching, so
            // a throw from any of them becomes a failure result instead of leaving the coroutine.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                ) as Response<*>
            }

            // A thrown error is never retried; it is logged, passed to onError in the context that
            // logAndGetMain returns, and ends the loop.
            if (result.isFailure) {
                val e = result.exceptionOrNull()
                val mainCtx = "RioCloudObject.call exception: ".let {
                    ResponseHelper.logAndGetMain(it, e?.message, RioLogger)
                }
                withContext(mainCtx) {
                    onError?.invoke(e)
                }
                break
            }

            try {
                val response = result.getOrNull()
                if (response == null) {
                    withContext(Dispatchers.Main) {
                        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
                    }
                    break
                }

                // On success the raw body is read as a string and parsed into the expected type
                if (response.isSuccessful) {
                    // A type set in the call options takes priority over the default cancel
                    // response type when the body is parsed.
                    val rawType: Type = callOptions.type ?: OnlineOrderCancelResponse::class.java
                    // The body is read once as text; an absent body becomes null and is still
                    // passed to parseResponse.
                    val body: String? = (response.body() as ResponseBody?)?.string()

                    withContext(Dispatchers.Main) {
                        onSuccess?.invoke(
                            RioCloudSuccessResponse(
                                code = response.code(),
                                headers = response.headers(),
                                body = parseResponse(rawType, body)
                            )
                        )
                    }
                    break
                }

                // Only code 570 is retried; any other unsuccessful code is reported at once with
                // its headers, code and error body text.
                if (response.code() != 570) {
                    withContext(Dispatchers.Main) {
                        onError?.invoke(
                            RioErrorResponse(
                                response.headers(),
                                response.code(),
                                response.errorBody()?.string()
                            )
                        )
                    }
                    break
                }

                val retry = callOptions.retry!!
                // The try counter starts at zero, so with a retry count of 2, tries 0 and 1 wait
                // and retry, and try 2 reports the 570 as an error.
                if (currentTryCount == retry.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                    withContext(Dispatchers.Main) {
                        onError?.invoke(
                            RioErrorResponse(
                                response.headers(),
                                response.code(),
                                response.errorBody()?.string()
                            )
                        )
                    }
                    break
                }

                RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                delay(retryDelay)
                // The wait grows after each retry, so with a rate of 2 a first wait of 1000 ms
                // becomes 2000 and then 4000; toLong drops any fraction.
                retryDelay = (retryDelay * callOptions.retry!!.rate).toLong()
            } catch (e: Exception) {
                // This catches throws from reading the body, from parsing and from the callbacks,
                // logs them, reports them to onError and ends the loop.
                val mainCtx = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(mainCtx) {
                    onError?.invoke(e)
                }
                break
            }
        }
    }
}
