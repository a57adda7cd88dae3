/*
 * Sends one cloud-object call through RioCloudServiceImp and repeats it, with a growing wait, only
 * while the server answers with status 570. Each ending (exception, missing response, success,
 * other error status, retry limit) switches to Dispatchers.Main or a dispatcher from
 * ResponseHelper, calls onSuccess or onError, then returns.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.OnlineOrderResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.lang.reflect.Type

class RetryingCall(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Throwable?) -> Unit,
    private val onSuccess: (Any?) -> Unit
) {
    suspend fun run() {
        // The first wait is the configured delay passed once through scaleByRetryRate, before any
        // request is sent.
        var currentDelay = ResponseHelper.getRetryDelay(callOptions).let { initialDelay ->
            ResponseHelper.scaleByRetryRate(callOptions, initialDelay)
        }.toLong()
        val maxRetries = ResponseHelper.getRetryCount(callOptions)

        // The range is inclusive, so a limit of 3 allows attempts 0 to 3, up to four requests.
        for (attempt in 0..maxRetries) {
            ResponseHelper.logInt(attempt, "RioCloudObject.call current try count: ", RioLogger)

            // A failure in the token check or the request ends the call through onError without
            // retrying.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions)) as Response<*>
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                val mainDispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error.message, RioLogger)
                withContext(mainDispatcher) {
                    notifyFailure(onError, error)
                }
                return
            }

            try {
                val cloudServiceResponse = result.getOrNull()
                if (cloudServiceResponse == null) {
                    withContext(Dispatchers.Main) { notifyNoResponse(onError) }
                    return
                }

                if (cloudServiceResponse.isSuccessful) {
                    val responseType: Type = callOptions.type ?: OnlineOrderResponse::class.java
                    // The body is read to text here, before switching to Main, so the callback
                    // gets only the string.
                    val jsonBody = (cloudServiceResponse.body() as ResponseBody?)?.string()
                    withContext(Dispatchers.Main) {
                        notifySuccess(onSuccess, cloudServiceResponse, responseType, jsonBody)
                    }
                    return
                }

                // Only status 570 is retried; any other unsuccessful code is reported at once.
                if (cloudServiceResponse.code() != 570) {
                    withContext(Dispatchers.Main) { notifyErrorResponse(onError, cloudServiceResponse) }
                    return
                }

                // A 570 without retry settings makes this throw, and the catch below reports it
                // through onError.
                val retryConfig = callOptions.retry!!
                if (attempt == retryConfig.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $attempt and return exception")
                    withContext(Dispatchers.Main) { notifyMaxRetry(onError, cloudServiceResponse) }
                    return
                }

                RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                delay(currentDelay)
                // Growth is multiplicative and truncated: 1000 ms at rate 2.0 gives 2000, then
                // 4000; 333 ms at rate 1.5 gives 499.
                currentDelay = (currentDelay * callOptions.retry!!.rate).toLong()
            } catch (e: Exception) {
                val mainDispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(mainDispatcher) {
                    notifyException(onError, e)
                }
                return
            }
        }
    }
}

/**
 * Turns a missing response into a NullBodyException so onError gets a Throwable; a null onError
 * does nothing.
 */
private fun notifyNoResponse(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}
