/*
 * Wraps a single Rio cloud-object call in a retry loop whose settings come from callOptions
 * through ResponseHelper. Each pass checks the token, executes the CALL action and sorts the
 * Retrofit response into success, other error status, status 570 or thrown error. Results are
 * handed back on the main dispatcher. The loop's only state is the attempt counter and the current
 * delay.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnUploadImageResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Performs a Rio cloud-object call, retrying while the server answers with status 570, and
 * reports the outcome to [onSuccess] or [onError] on the main dispatcher.
 *
 * The token is checked before every attempt, and the delay between attempts grows by the
 * configured retry rate.
 */
internal class RioCallAttemptCoroutine(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: (Any?) -> Unit,
) {

    suspend fun run() {
        // The starting delay is already scaled once by the retry rate before the first wait.
        var callDelay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
        val retryCount = ResponseHelper.getRetryCount(callOptions)
        // A negative retry count ends the call before any request, with neither callback invoked.
        if (retryCount < 0) return

        var currentTry = 0
        while (true) {
            // The pre-increment value is logged, so from here on currentTry - 1 is the zero-based
            // index of this attempt.
            ResponseHelper.logInt(currentTry.also { currentTry += 1 }, "RioCloudObject.call current try count: ", RioLogger)

            // runCatching turns a token-check or execution failure into a value, so it reaches
            // onError instead of escaping run().
            val responseResult = runCatching {
                TokenManager.checkToken()
                @Suppress("UNCHECKED_CAST")
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
                    as Response<Any>
            }

            responseResult.onFailure { throwable ->
                withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable.message, RioLogger)) {
                    onError?.invoke(throwable)
                }
                return
            }

            try {
                val responseBody = responseResult.getOrNull()
                if (responseBody == null) {
                    withContext(Dispatchers.Main) {
                        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
                    }
                    return
                }

                if (responseBody.isSuccessful) {
                    // Without a type in the options, the target type falls back to
                    // OnlineOrderReturnUploadImageResponse.
                    val type: Type = callOptions.type ?: OnlineOrderReturnUploadImageResponse::class.java
                    val body = responseBody.body() as ResponseBody?
                    val value = body?.string()
                    // onSuccess receives a three-element list: the raw response, the target type
                    // and the body text, which is null when there is no body.
                    withContext(Dispatchers.Main) { onSuccess.invoke(listOf(responseBody, type, value)) }
                    return
                } else if (responseBody.code() != 570) {
                    withContext(Dispatchers.Main) { onError?.invoke(responseBody) }
                    return
                } else {
                    val retryOptions = callOptions.retry!!
                    // With count 2, attempts one and two wait, and the third 570 response reaches
                    // onError, so three requests are sent in all.
                    if (currentTry - 1 == retryOptions.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = ${currentTry - 1} and return exception")
                        withContext(Dispatchers.Main) { onError?.invoke(responseBody) }
                        return
                    } else {
                        RioLogger.log("RioCloudObject.call delay($callDelay millisecond) for attempt new request")
                        delay(callDelay)
                        // With a 500 ms delay and rate 2, the waits are 500 ms and then 1000 ms.
                        callDelay = (callDelay * retryOptions.rate).toLong()
                        if ((currentTry - 1) == retryCount) return
                    }
                }
            } catch (e: Exception) {
                // This also reports a failed body cast or read, and missing retry options, through
                // onError.
                withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                    onError?.invoke(e)
                }
                return
            }
        }
    }
}
