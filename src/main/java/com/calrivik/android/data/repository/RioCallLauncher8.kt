/*
 * Runs one Rio cloud call on Dispatchers.IO in a given scope, retries only on status 570, and
 * reports through non-null callbacks. Each attempt checks the token, executes the call and stops
 * at the first outcome that is not a 570 with retries left. Success and error objects take their
 * headers from the raw OkHttp response as a multimap. An empty success body is treated like a null
 * response. Between 570 attempts the coroutine sleeps and then multiplies the delay by the retry
 * rate.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.SubscribeResponse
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RioCallLauncher8(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (Any?) -> Unit,
) {
    fun run(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            // This is the starting delay. For example, 1000 ms at rate 2 waits 1000, then 2000,
            // then 4000 ms across successive 570s.
            var retryDelay = ResponseHelper.scaleByRetryRate(
                callOptions,
                ResponseHelper.getRetryDelay(callOptions)
            ).toLong()
            // The inclusive range gives retryCount + 1 attempts. A negative count sends nothing
            // and calls neither callback.
            for (currentTryCount in 0..ResponseHelper.getRetryCount(callOptions)) {
                ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)

                val result = runCatching {
                    TokenManager.checkToken()
                    RioCloudServiceImp.exec(
                        RioActions.CALL,
                        RioServiceParam(cloudObject.options, callOptions)
                    )
                }

                // A failure from checkToken or exec is logged and reported once, without retrying.
                result.exceptionOrNull()?.let { throwable ->
                    withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable.message, RioLogger)) {
                        onError(throwable)
                    }
                    return@async
                }

                try {
                    val response = result.getOrNull()
                    if (response == null) {
                        withContext(Dispatchers.Main) {
                            ResponseHelper.invokeWithNullBodyException("null body returned", onError)
                        }
                        return@async
                    }

                    if (response.isSuccessful) {
                        val type = callOptions.type ?: SubscribeResponse::class.java
                        // The body is read on the IO thread before switching, because it can be
                        // consumed only once.
                        val rawBody = response.body()?.string()
                        withContext(Dispatchers.Main) {
                            // A missing success body is reported as a null-body error instead of
                            // calling onSuccess.
                            if (rawBody == null) {
                                ResponseHelper.invokeWithNullBodyException("null body returned", onError)
                                // This leaves only the withContext block; the return@async below
                                // still ends the coroutine.
                                return@withContext
                            }
                            onSuccess(
                                RioCloudSuccessResponse(
                                    response.raw().headers.toMultimap(),
                                    response.code(),
                                    parseResponse<Any?>(
                                        type,
                                        rawBody,
                                    ),
                                )
                            )
                        }
                        return@async
                    }

                    // Only status 570 is retried; any other failure is reported right away.
                    if (response.code() != 570) {
                        withContext(Dispatchers.Main) {
                            // The Throwable callback accepts RioErrorResponse here, which carries
                            // the headers, the code and the error body text.
                            onError(
                                RioErrorResponse(
                                    response.raw().headers.toMultimap(),
                                    response.code(),
                                    response.errorBody()?.string()
                                )
                            )
                        }
                        return@async
                    }

                    // Retry options must be present once a 570 arrives. The last error goes out
                    // when the try index equals retry.count.
                    if (currentTryCount == callOptions.retry!!.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                        withContext(Dispatchers.Main) {
                            onError(
                                RioErrorResponse(
                                    response.raw().headers.toMultimap(),
                                    response.code(),
                                    response.raw().toString()
                                )
                            )
                        }
                        return@async
                    }

                    RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                    delay(retryDelay)
                    // Grows the wait for the next attempt by the retry rate and converts the
                    // result back to Long.
                    retryDelay = (retryDelay * callOptions.retry!!.rate).toLong()
                } catch (exception: Exception) {
                    // Covers exceptions from body reading, parsing and the callbacks. The helper
                    // logs the exception and returns the context that onError runs in.
                    ResponseHelper.logErrorAndGetMain(exception, "RioCloudObject.call exception: ", RioLogger)
                        .let { dispatcher ->
                            withContext(dispatcher) {
                                onError(exception)
                            }
                        }
                    return@async
                }
            }
        }
    }
}
