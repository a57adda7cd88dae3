/*
 * Runs a cloud CALL request on the IO dispatcher and reports the outcome through the optional
 * onSuccess and onError callbacks, switching to a main-thread context first. Each pass checks the
 * token, executes the request and inspects the response. Status 570 makes it wait and try again.
 * Every other outcome, and reaching retry.count on a 570, invokes one callback and stops. The wait
 * starts from the scaled retry delay and is multiplied by the retry rate after each wait.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.ReturnResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal fun CoroutineScope.launchReasonsCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((error: Throwable?) -> Unit)?,
    onSuccess: ((response: RioCloudSuccessResponse<ReturnResponse>) -> Unit)?,
) {
    // The Deferred from async is discarded, so the caller can't await a result; outcomes arrive
    // only through the callbacks.
    async(Dispatchers.IO) {
        // This is mutable because every 570 retry multiplies it by the retry rate.
        var retryDelay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
        val retryTryCount = ResponseHelper.getRetryCount(callOptions)
        var currentTry = 0
        // A negative retry count ends the coroutine before any request is sent and without
        // invoking either callback.
        if (retryTryCount < 0) return@async
        while (true) {

            ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)

            // failures of the token check or the request itself are reported apart from response handling failures
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                )
            }

            if (!result.isSuccess) {
                val throwable = result.exceptionOrNull()
                // The error callback runs in the context that logAndGetMain returns after logging
                // the message.
                withContext(
                    ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable?.message, RioLogger)
                ) { notifyThrowable(onError, throwable) }
                break
            }

            try {
                val response = result.getOrNull()

                if (response == null) {
                    withContext(Dispatchers.Main) { notifyNullBody(onError) }
                    break
                }

                if (response.isSuccessful) {

                    // This falls back to ReturnResponse when the options name no target type.
                    val type = callOptions.type ?: ReturnResponse::class.java
                    // The body is read into a string here on the IO dispatcher, before the switch
                    // to Main.
                    val body = response.body()?.string()

                    withContext(Dispatchers.Main) { notifySuccess(onSuccess, response, type, body) }
                    break
                } else if (response.code() == 570) {
                    // 570 responses are retried until the configured retry count is reached

                    if (currentTry == callOptions.retry!!.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                        withContext(Dispatchers.Main) {
                            notifyMaxRetryError(
                                onError,
                                response
                            )
                        }
                        break
                    } else {
                        RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")

                        delay(retryDelay)

                        // For example, a 1000 ms wait with rate 2 makes the next waits 2000 ms and
                        // then 4000 ms.
                        retryDelay = (retryDelay * callOptions.retry!!.rate).toLong()

                        // Reaching the count from getRetryCount stops the loop without calling
                        // onSuccess or onError, while reaching retry.count above reports an error.
                        if (currentTry == retryTryCount) {
                            break
                        }
                        currentTry++
                    }
                } else {

                    withContext(Dispatchers.Main) { notifyError(onError, response) }
                    break
                }
            } catch (exception: Exception) {
                withContext(
                    ResponseHelper.logErrorAndGetMain(exception, "RioCloudObject.call exception: ", RioLogger)
                ) { notifyException(onError, exception) }
                break
            }
        }
    }


}
