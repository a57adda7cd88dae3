/*
 * Sends a Rio cloud CALL and retries it only when the server answers with status 570, waiting a
 * bit longer before each new try. Every other outcome ends the loop: a thrown exception, a null
 * response, a success, any other error code, or reaching the retry limit. Each of those exits
 * makes at most one callback, and makes it on the Main dispatcher. Network reads and parsing stay
 * on the calling thread, which is IO when the launcher starts the loop.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.LandingPageResponse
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class RioCallRetryLoop(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Throwable?) -> Unit)?,
    private val onSuccess: ((RioCloudSuccessResponse<LandingPageResponse>) -> Unit)?
) {
    suspend fun run() {
        // The starting wait comes from the ResponseHelper functions and is later passed to delay,
        // so it is in milliseconds.
        var retryDelay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
        val lastIndex = ResponseHelper.getRetryCount(callOptions)
        // The range includes lastIndex, so a retry count of 3 gives indices 0 through 3, which is
        // four attempts.
        for (index in 0..lastIndex) {
            ResponseHelper.logInt(index, "RioCloudObject.call current try count: ", RioLogger)
            // The token check sits inside runCatching, so a failure there is handled like a failed
            // request.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions)) as Response<ResponseBody>?
            }
            // A thrown exception is not retried; only a 570 status leads to another attempt.
            result.exceptionOrNull()?.let { exception ->
                withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exception.message, RioLogger)) {
                    onError?.invoke(exception)
                }
                return
            }
            try {
                val responseBody = result.getOrNull()
                if (responseBody == null) {
                    withContext(Dispatchers.Main) {
                        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
                    }
                    return
                }
                if (responseBody.isSuccessful) {
                    // If the options name no target type, the body is parsed as
                    // LandingPageResponse.
                    val clazz: Type = callOptions.type ?: LandingPageResponse::class.java
                    // The body stream is read here, before the switch to Main, so the network read
                    // stays off the main thread.
                    val bodyString = responseBody.body()?.string()
                    withContext(Dispatchers.Main) {
                        onSuccess?.invoke(
                            RioCloudSuccessResponse(
                                headers = responseBody.headers().toMap(),
                                code = responseBody.code(),
                                body = parseResponse(clazz, bodyString)
                            )
                        )
                    }
                    return
                }
                // Any failed status other than 570 is final and is passed back with its headers
                // and raw error body.
                if (responseBody.code() != 570) {
                    withContext(Dispatchers.Main) {
                        onError?.invoke(
                            RioErrorResponse(
                                headers = responseBody.headers().toMap(),
                                code = responseBody.code(),
                                rawBody = responseBody.errorBody()?.string()
                            )
                        )
                    }
                    return
                }
                // A 570 response is retried with a growing delay until the retry count is reached
                if (index == callOptions.retry!!.count) {
                    // Here index equals retry.count, so the last attempt also got 570 and no
                    // further delay is scheduled.
                    RioLogger.log("RioCloudObject.call reached max retry count = $index and return exception")
                    withContext(Dispatchers.Main) {
                        onError?.invoke(
                            RioErrorResponse(
                                headers = responseBody.headers().toMap(),
                                code = responseBody.code(),
                                rawBody = responseBody.errorBody()?.string()
                            )
                        )
                    }
                    return
                }
                RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                delay(retryDelay)
                // With a delay of 1000 and a rate of 2.0, the waits are 1000, then 2000, then
                // 4000.
                retryDelay = (retryDelay.toDouble() * callOptions.retry!!.rate).toLong()
            } catch (e: Exception) {
                // This catches anything thrown above inside the try, such as failures while
                // reading or parsing the body. An exception thrown from onSuccess also lands here
                // and is sent to onError.
                withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                    onError?.invoke(e)
                }
                return
            }
        }
    }
}
