/*
 * Sends a Rio cloud call and repeats it while the server answers 570, waiting longer before each
 * new attempt. Each round checks the token and runs the request. A thrown error, a null response,
 * a success or any code other than 570 ends the loop. A 570 either waits and loops or stops once a
 * retry limit is reached. Callbacks run inside withContext, mostly on Dispatchers.Main, while the
 * request and the body reading stay on the caller's dispatcher.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.selradex.rio.util.parseResponse
import okhttp3.Headers
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImagesResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Executes a Rio cloud call, retrying with a growing delay while the server
 * answers with code 570, and reports the outcome through [onSuccess] or [onError].
 */
internal suspend fun callWithRetry(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((throwable: Throwable) -> Unit)?,
    onSuccess: (any: Any?) -> Unit
) {
    val retryDelay = ResponseHelper.getRetryDelay(callOptions)
    var delay: Long = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()

    // A negative retry count ends the call before any request is made, and neither callback runs.
    val count = ResponseHelper.getRetryCount(callOptions)
    if (count < 0) {
        return
    }

    var currentCount = 0

    try {
        while (true) {
            ResponseHelper.logCount(currentCount, "RioCloudObject.call current try count: ", RioLogger)
            // Failures from the token check or the request are reported here and end the call, so
            // the outer catch never sees them.
            val call: Response<*>? = try {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                ) as Response<*>?
            } catch (error: Throwable) {
                withContext(
                    ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error.message, RioLogger)
                ) {
                    onError?.invoke(error)
                }
                return
            }

            if (call == null) {
                withContext(Dispatchers.Main) {
                    notifyNullBody(onError)
                }
                return
            }

            if (call.isSuccessful) {
                val clazz: Type = callOptions.type ?: UploadReturnRequestImagesResponse::class.java
                // The body is read into a string before switching to Main, so this stream read
                // happens on the caller's dispatcher.
                val responseString: String? = (call.body() as ResponseBody?)?.string()
                withContext(Dispatchers.Main) {
                    onSuccess.invoke(
                        RioCloudSuccessResponse(
                            call.headers().toMultimap(),
                            call.code(),
                            parseResponse<Any?>(clazz, responseString)
                        )
                    )
                }
                return
            }

            // Only 570 leads to another attempt; every other failed code is final and is reported
            // with its headers and error body text.
            if (call.code() != 570) {
                withContext(Dispatchers.Main) {
                    onError?.invoke(
                        RioErrorResponse(
                            call.code(),
                            call.headers().toMultimap(),
                            call.errorBody()?.string(),
                            null
                        )
                    )
                }
                return
            }

            // Example: with retry.count and the helper's count both 2, three requests answered 570
            // end here after two waits, and the error carries only the code and empty headers.
            if (currentCount == callOptions.retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $currentCount and return exception")
                withContext(Dispatchers.Main) {
                    onError?.invoke(
                        RioErrorResponse(call.code(), null, null, Headers.headersOf())
                    )
                }
                return
            }

            RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
            kotlinx.coroutines.delay(delay)

            // Each wait is the previous one times rate, converted back to Long; with rate 2 a 1000
            // ms wait becomes 2000 ms.
            delay = (
                delay * callOptions.retry!!.rate
            ).toLong()

            // Reaching the helper's count here returns after the wait without calling either
            // callback.
            if (currentCount == count) {
                return
            }

            ++currentCount
        }
    } catch (e: Exception) {
        // Exceptions outside the guarded request, such as reading or parsing the body or a null
        // retry setting, are passed to onError on the context that the helper returns.
        withContext(ResponseHelper.logExceptionAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
            onError?.invoke(e)
        }
    }
}
