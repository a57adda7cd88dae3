/*
 * Runs one remote call through RioCloudServiceImp on the IO dispatcher and reports the outcome
 * through the optional onSuccess or onError callbacks, switching to the main dispatcher, or a
 * context ResponseHelper supplies, before calling them. Each loop pass checks the token, executes
 * the call and then branches on the result: a thrown failure, a null response, success, a non-570
 * error, or a 570 that is retried after a growing wait. The attempt counter i and the current
 * delay are the only state carried between passes, and only the 570 path loops again.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.BaseOutput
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RioCallStarter(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Throwable?) -> Unit)?,
    private val onSuccess: ((RioCloudSuccessResponse<BaseOutput>) -> Unit)?,
) {

    fun start(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            var i = 0
            // Initial wait in milliseconds, multiplied by the retry rate after each wait; for
            // example, 500 with rate 2.0 gives waits of 500, 1000 and 2000.
            var delay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
            val count = ResponseHelper.getRetryCount(callOptions)
            // A negative retry count ends the coroutine before any request is sent, so neither
            // callback is invoked.
            if (count < 0) {
                return@async
            }
            while (true) {
                ResponseHelper.logInt(i, "RioCloudObject.call current try count: ", RioLogger)
                // runCatching captures exceptions from both the token check and exec, so they
                // reach onError through the branch below rather than the catch block.
                val result = runCatching {
                    TokenManager.checkToken()
                    RioCloudServiceImp.exec(
                        RioActions.CALL,
                        RioServiceParam(cloudObject.options, callOptions),
                    )
                }
                if (result.isFailure) {
                    val exception = result.exceptionOrNull()
                    withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exception?.message, RioLogger)) {
                        onError?.invoke(exception)
                    }
                    return@async
                }
                try {
                    val it = result.getOrNull()
                    // A call that completes with no response object is reported as an error and is
                    // not retried.
                    if (it == null) {
                        withContext(Dispatchers.Main) {
                            onError?.let { callback ->
                                ResponseHelper.invokeWithNullBodyException("null body returned", callback)
                            }
                        }
                        return@async
                    }
                    if (it.isSuccessful) {
                        // Falls back to BaseOutput when no target type is configured; the body
                        // text is read on the IO dispatcher before switching to Main.
                        val type = callOptions.type ?: BaseOutput::class.java
                        val str = it.body()?.string()
                        withContext(Dispatchers.Main) {
                            // Gson parsing runs inside this Main block, so a malformed body throws
                            // into the catch below and is reported through onError.
                            onSuccess?.invoke(
                                RioCloudSuccessResponse(
                                    it.headers().toMap(),
                                    it.code(),
                                    Gson().fromJson<BaseOutput>(str, type),
                                ),
                            )
                        }
                        break
                    } else if (it.code() != 570) {
                        withContext(Dispatchers.Main) {
                            onError?.invoke(RioErrorResponse(it.headers().toMap(), it.code(), it.errorBody()?.string()))
                        }
                        break
                    } else if (i == callOptions.retry!!.count) {
                        // 570 responses are retried until the configured retry count is reached
                        RioLogger.log("RioCloudObject.call reached max retry count = $i and return exception")
                        withContext(Dispatchers.Main) {
                            onError?.invoke(RioErrorResponse(it.headers().toMap(), it.code(), it.errorBody()?.string()))
                        }
                        break
                    } else {
                        RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                        kotlinx.coroutines.delay(delay)
                        // Grows the wait for the next attempt and truncates it to whole
                        // milliseconds.
                        delay = (delay * callOptions.retry!!.rate).toLong()
                        if (i == count) {
                            break
                        }
                        i++
                    }
                } catch (exception2: Exception) {
                    // Catches failures from reading the body, from parsing and from the callbacks
                    // themselves, and logs them through ResponseHelper before calling onError.
                    withContext(
                        ResponseHelper.logErrorAndGetMain(
                            exception2,
                            "RioCloudObject.call exception: ",
                            RioLogger,
                        ),
                    ) {
                        onError?.invoke(exception2)
                    }
                    break
                }
            }
        }
    }
}
