/*
 * Runs one remote call through RioCloudServiceImp on the IO dispatcher and reports the outcome
 * only through the two callbacks, switching to a main-thread dispatcher first. Status 570 is the
 * only case that is retried: the loop waits, grows the wait by the retry rate and tries again
 * until a retry limit is reached. Every other outcome, including thrown exceptions, ends the
 * coroutine after a single callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.ProductDetailResponse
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

/**
 * [RioCloudObject.call] akışı: isteği IO üzerinde çalıştırır, 570 yanıtında bekleyip yeniden dener.
 */
internal fun CoroutineScope.launchOnlineProductDetailCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Any?) -> Unit)?,
    onSuccess: ((Any?) -> Unit)?,
) {
    // The Deferred is not kept, so callers learn the outcome only from onSuccess or onError.
    async(Dispatchers.IO) {
        // This is the starting wait in milliseconds, derived by ResponseHelper from the options;
        // the wait is enlarged after each retry.
        var delay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
        val maxRetry = ResponseHelper.getRetryCount(callOptions)

        // A negative retry count ends the call before any request is made, and neither callback
        // runs.
        if (maxRetry < 0) {
            return@async
        }

        var cnt = 0
        while (true) {
            // The post-increment makes the first attempt index 0, so the limit checks below
            // compare against zero-based indices.
            val attemptIndex = cnt++
            ResponseHelper.logInt(attemptIndex, "RioCloudObject.call current try count: ", RioLogger)

            // runCatching captures failures from the token check as well as from the request, so
            // both take the exception path below.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions),
                )
            }

            if (!result.isSuccess) {
                val throwable = result.exceptionOrNull()
                val dispatcher = ResponseHelper.logAndGetMain(
                    "RioCloudObject.call exception: ",
                    throwable?.message,
                    RioLogger,
                )
                withContext(dispatcher) {
                    onError?.invoke(throwable)
                }
                return@async
            }

            try {
                val tokenValue = result.getOrNull()
                // A null result is reported as a null-body error on the main dispatcher instead of
                // as a success.
                if (tokenValue == null) {
                    withContext(Dispatchers.Main) {
                        onError?.let {
                            ResponseHelper.invokeWithNullBodyException(
                                "null body returned",
                                it,
                            )
                        }
                    }
                    return@async
                }
                if (tokenValue.isSuccessful) {
                    // A type set in the options overrides the default ProductDetailResponse target
                    // for parsing.
                    val responseType: Type = callOptions.type ?: ProductDetailResponse::class.java
                    val responseBody = tokenValue.body()
                    // Gövde ana thread'e geçmeden önce IO üzerinde okunur.
                    val bodyString = responseBody?.string()
                    withContext(Dispatchers.Main) {
                        onSuccess?.invoke(
                            RioCloudSuccessResponse<Any>(
                                tokenValue.headers(),
                                tokenValue.code(),
                                parseResponse(responseType, bodyString),
                            ),
                        )
                    }
                    return@async
                } else {
                    // Any unsuccessful status other than 570 is reported once, with no retry.
                    if (tokenValue.code() != 570) {
                        withContext(Dispatchers.Main) {
                            onError?.invoke(
                                RioErrorResponse(
                                    tokenValue.headers(),
                                    tokenValue.code(),
                                    tokenValue.errorBody()?.string(),
                                ),
                            )
                        }
                        return@async
                    }

                    // If retry is null, the !! throws, and the catch at the end reports that
                    // exception through onError.
                    val maxAllowedTry = callOptions.retry!!.count
                    // With count 2, a 570 on attempts 0 and 1 is retried and a 570 on attempt 2 is
                    // reported, so this check allows at most three requests.
                    if (attemptIndex == maxAllowedTry) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $attemptIndex and return exception")
                        withContext(Dispatchers.Main) {
                            onError?.invoke(
                                RioErrorResponse(
                                    tokenValue.headers(),
                                    tokenValue.code(),
                                    tokenValue.errorBody()?.string(),
                                ),
                            )
                        }
                        return@async
                    }

                    RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                    kotlinx.coroutines.delay(delay)
                    // The wait grows geometrically: starting at 1000 ms with rate 1.5 gives 1000,
                    // 1500 and 2250 ms, and toLong drops any fraction.
                    delay = (delay * callOptions.retry!!.rate).toLong()
                    // Unlike the check above, reaching maxRetry here ends the call after the wait
                    // with no callback at all.
                    if (attemptIndex == maxRetry) {
                        return@async
                    }
                }
            } catch (throwable: Exception) {
                val dispatcher = ResponseHelper.logErrorAndGetMain(
                    throwable,
                    "RioCloudObject.call exception: ",
                    RioLogger,
                )
                withContext(dispatcher) {
                    onError?.invoke(throwable)
                }
                return@async
            }
        }
    }
}
