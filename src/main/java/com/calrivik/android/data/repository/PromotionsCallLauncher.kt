/*
 * Runs one promotions cloud call on the IO dispatcher and reports the outcome through the two
 * callbacks, switching to the main dispatcher, or one returned by ResponseHelper, before each
 * callback runs. invoke starts the work with async in the given scope and does not await it, so it
 * returns before the call finishes. Each attempt checks the token and executes the call. A thrown
 * failure, a null response, a successful response or a non-570 error each end the loop after one
 * handler. Status 570 waits and tries again, with a delay that grows by the retry rate, until a
 * retry limit is reached. The counters and the delay exist only inside that coroutine.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetPromotionsOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Acts as a suspend function of a scope, so callers run it by invoking the instance with the scope
 * that should own the request.
 */
class PromotionsCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Throwable?) -> Unit,
    private val onSuccess: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            var tryCount = 0
            // The first wait is the configured retry delay, already scaled by ResponseHelper using
            // the retry rate, then truncated to whole milliseconds.
            var delayMs = ResponseHelper.scaleByRetryRate(
                callOptions,
                ResponseHelper.getRetryDelay(callOptions)
            ).toLong()
            val retryCount = ResponseHelper.getRetryCount(callOptions)

            // A negative retry count ends the coroutine before any request is sent.
            if (retryCount < 0) return@async
            while (true) {
                ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)
                // Both the token check and the request sit inside runCatching, so an exception
                // from either becomes a failed result and never reaches the try below.
                val tryOperation = runCatching {
                    TokenManager.checkToken()
                    RioCloudServiceImp.exec(
                        RioActions.CALL, RioServiceParam(
                            cloudObject.options, callOptions
                        )
                    )
                }


                if (tryOperation.isFailure) {
                    // The context comes from logAndGetMain, which is also given the exception
                    // message, and onError runs inside it with the caught exception.
                    withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", tryOperation.exceptionOrNull()?.message, RioLogger)) {
                        handleThrowable(onError, tryOperation.exceptionOrNull())
                    }
                    return@async
                }
                else {
                    try {
                        val responseObject =
                            tryOperation.getOrNull()
                        if (responseObject == null) {
                            withContext(Dispatchers.Main){
                                handleNullBody(onError)
                            }
                            return@async
                        } else {
                            if (responseObject.isSuccessful) {
                                // Without a type in the call options, the body is handled as
                                // GetPromotionsOutput.
                                val responseClass = callOptions.type ?:
                                GetPromotionsOutput::class.java
                                // The body is read as a string while still on IO, so only the
                                // parsing and callback work moves to the main dispatcher.
                                val body = responseObject.body()?.string()
                                withContext(Dispatchers.Main) {
                                    handleSuccess(onSuccess,responseObject,responseClass, body)
                                }
                                return@async
                            } else {
                                // Only status 570 is retried
                                if (responseObject.code() != 570) {
                                    withContext(Dispatchers.Main) {
                                        handleHttpError(
                                            onError,
                                            responseObject
                                        )
                                    }
                                    return@async
                                }

                                // Checking the retry
                                with(callOptions.retry!!) {
                                    // The block has the retry options as its receiver, so count
                                    // here and rate below belong to callOptions.retry. If retry is
                                    // null, the !! throws, and the catch at the end sends the
                                    // exception to handleException.
                                    if (tryCount == this.count) {
                                        // max count is reached
                                        RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                                        withContext(Dispatchers.Main) {
                                            // max count is reached
                                            handleMaxRetry(
                                                onError,
                                                responseObject
                                            )
                                        }
                                        // Every exit path returns from async, which ends the loop
                                        // and the coroutine together.
                                        return@async
                                    }
                                    RioLogger.log("RioCloudObject.call delay($delayMs millisecond) for attempt new request")
                                    // delay suspends without blocking an IO thread. Between
                                    // attempts the wait is multiplied by rate: a 1000 ms wait with
                                    // rate 1.5 becomes 1500 ms and then 2250 ms.
                                    delay(delayMs)

                                    // Increase try
                                    tryCount++

                                    // Stop once the last allowed try is done
                                    if (tryCount-1 == retryCount) return@async

                                    // Increase delay
                                    delayMs = (delayMs * rate).toLong()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // This catches exceptions thrown while the response is handled, such as
                        // reading the body, logs them through ResponseHelper, and reports them on
                        // the returned context.
                        withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                            handleException(onError, e)
                        }

                        return@async
                    }
                }
            }
        }
    }
}
