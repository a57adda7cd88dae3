/*
 * Starts the Rio cloud CALL as an async job on Dispatchers.IO in the receiver scope and returns
 * its Deferred, which completes once the loop stops. Inside, a while loop checks the token,
 * executes the request and sorts the response. Only status 570 is retried, with a wait that grows
 * by retry.rate. Callbacks are invoked through ResponseHelper on the main dispatcher. Each outcome
 * other than a 570 below the limit leaves the loop.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetProductsByCategoryOutput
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
 * Executes the remote call on IO, retries 570 responses and hands results and errors to the callbacks.
 * Retry count, delay and rate come from RioCallMethodOptions.
 */
internal fun CoroutineScope.rioCallWithRetry6(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Any?)?,
    onSuccess: ((Any?) -> Any?)?
) = async(Dispatchers.IO) {
    // The initial wait is the scaled configured delay, in milliseconds.
    var delayMillis = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val maxTry = ResponseHelper.getRetryCount(callOptions)
    // A negative maximum completes the job at once without any request.
    if (maxTry < 0) return@async
    var tryCount = 0

    while (true) {
        ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)

        // onFailure is inline, so return@async inside it leaves the whole async block after the
        // error has been reported on the dispatcher from logAndGetMain.
        val response = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
        }.onFailure { throwable ->
            val exceptionMessage = throwable?.message
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exceptionMessage, RioLogger)) {
                ResponseHelper.invokeWithThrowable(throwable, onError)
            }
            return@async
        }.getOrNull()

        try {
            if (response == null) {
                withContext(Dispatchers.Main) {
                    NullBodyHandler(onError).handle()
                }
                // break ends the while loop, which completes the async block and its Deferred.
                break
            }

            if (response.isSuccessful) {
                // Without a type in the options, the body is decoded as
                // GetProductsByCategoryOutput.
                val targetType = callOptions.type ?: GetProductsByCategoryOutput::class.java
                // The body is read once here on the IO dispatcher and handed on as a string.
                val body = response.body()?.string()

                withContext(Dispatchers.Main) {
                    ResponseHelper.invokeSuccess(onSuccess, response, targetType, body)
                }
                break
            }

            // Only status 570 is retried; any other failure goes straight to onError
            if (response.code() != 570) {
                withContext(Dispatchers.Main) {
                    ResponseHelper.invokeError(response, onError)
                }
                break
            }

            val retry = callOptions.retry

            // retry.count decides when a 570 is final; a null retry makes !! throw, and the catch
            // below reports it.
            if (tryCount == retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                withContext(Dispatchers.Main) {
                    ResponseHelper.invokeError(response, onError)
                }
                break
            }

            RioLogger.log("RioCloudObject.call delay($delayMillis millisecond) for attempt new request")
            delay(delayMillis)

            // Waits grow geometrically, for instance 250, 500 and 1000 ms at rate 2.
            delayMillis = (delayMillis * callOptions.retry!!.rate).toLong()
            // After the wait that follows try maxTry, the loop ends with no further request;
            // maxTry 2 allows tries 0, 1 and 2.
            if (tryCount == maxTry) break
            tryCount++
        } catch (e: Exception) {
            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                ResponseHelper.invokeWithException(e, onError)
            }
            break
        }
    }
}
