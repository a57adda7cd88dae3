/*
 * Runs a cloud call for a collection detail request on the IO dispatcher and retries it with a
 * growing delay while the server answers status 570. launchCollectionDetailCall only starts the
 * coroutine, and callWithRetry does the work. callWithRetry checks the token, executes the call
 * through RioCloudServiceImp, sorts the result, and hands it to onError or onSuccess on a main
 * context before it returns. The helpers at the end adapt that result to the callbacks.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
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
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

fun CoroutineScope.launchCollectionDetailCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((error: Throwable) -> Unit)?,
    onSuccess: ((response: Response<ResponseBody>) -> Unit)?
) {
    // The async result is never awaited, so this returns at once while the attempts run in the
    // receiver scope.
    async(Dispatchers.IO) {
        callWithRetry(callOptions, cloudObject, onError, onSuccess)
    }
}

private suspend fun callWithRetry(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((error: Throwable) -> Unit)?,
    onSuccess: ((response: Response<ResponseBody>) -> Unit)?
) {
    // Each wait after a 570 starts from this value and grows by the retry rate.
    var delayTime = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val retryCount = ResponseHelper.getRetryCount(callOptions)
    var currentTry = 0

    // A negative count makes no attempt and calls neither callback.
    if (retryCount < 0) return

    do {
        ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)

        // Exceptions from the token check, from the call, or from the cast are caught here and
        // handled as a failed call, not a bad response.
        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions)
            ) as Response<ResponseBody>?
        }

        result.onFailure { exception ->
            val mainContext = ResponseHelper.logAndGetMain(
                "RioCloudObject.call exception: ", exception.message, RioLogger
            )
            // A thrown call is not retried: it is reported once and the loop ends.
            withContext(mainContext) { failureCallback(onError, exception) }
            return
        }

        try {
            val response = result.getOrNull()

            if (response == null) {
                withContext(Dispatchers.Main) { nullBodyCallback(onError) }
                return
            }

            if (response.isSuccessful) {
                val type: Type = callOptions.type ?: CollectionOutput::class.java
                // The body stream is read here, still on the IO dispatcher, before switching to
                // Main.
                val body = response.body()?.string()
                withContext(Dispatchers.Main) { successCallback(onSuccess, response, type, body) }
                return
            }

            // Only status 570 is retried
            if (response.code() != 570) {
                withContext(Dispatchers.Main) { httpErrorCallback(onError, response) }
                return
            }

            // This count, and not retryCount, decides when a 570 response stops being retried.
            if (currentTry == callOptions.retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                withContext(Dispatchers.Main) { maxRetryCallback(onError, response) }
                return
            }

            RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
            delay(delayTime)

            // The wait grows geometrically and is truncated to whole milliseconds, e.g. 500 ms
            // with rate 1.5 gives waits of 500, 750 and 1125.
            delayTime = (delayTime * callOptions.retry!!.rate).toLong()
        } catch (e: Exception) {
            val mainContext = ResponseHelper.logErrorAndGetMain(
                e,
                "RioCloudObject.call exception: ",
                RioLogger
            )
            withContext(mainContext) { errorCallback(onError, e) }
            return
        }

        // Attempts run from 0 up to and including retryCount
    } while (currentTry++ != retryCount)

}

private fun failureCallback(onError: ((error: Throwable) -> Unit)?, throwable: Throwable) {
    onError?.invoke(throwable)
}

internal fun successCallback(
    onSuccess: ((response: Response<ResponseBody>) -> Unit)?,
    response: Response<ResponseBody>,
    type: Type,
    body: String?,
) {
    // The body stream was read into body, so the callback gets a response that holds that text again.
    val readBody = body?.toResponseBody(response.body()?.contentType())
    // If the body was null, the original response is passed on unchanged.
    onSuccess?.invoke(if (readBody != null) Response.success(readBody, response.raw()) else response)
}

internal fun maxRetryCallback(onError: ((error: Throwable) -> Unit)?, response: Response<*>) {
    // The last 570 response is wrapped in RioErrorResponse and passed to onError.
    onError?.invoke(RioErrorResponse(response))
}

internal fun errorCallback(onError: ((error: Throwable) -> Unit)?, exception: Exception) {
    onError?.invoke(exception)
}
