/*
 * Sends the geocode cloud call and tries again after a growing delay, but only while the server
 * answers with status 570. Each pass checks the token and then runs the call through the cloud
 * service. A thrown error, a null response, any other failure or a success ends the loop at once.
 * The request and the reading of the body happen on the calling dispatcher. Callbacks run inside
 * withContext, mostly on Dispatchers.Main.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GeoCodeOutput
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

internal suspend fun geoCodeCallWithRetry(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GeoCodeOutput>) -> Unit)?
) {
    val retryDelay = ResponseHelper.getRetryDelay(callOptions)
    // diff is the current wait in milliseconds. It starts from the helper's scaled retry delay and
    // grows after each retried attempt.
    var diff = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()
    val retryCount = ResponseHelper.getRetryCount(callOptions)
    // The range is inclusive, so a retryCount of 3 allows up to four attempts (0, 1, 2, 3).
    for (currentRetry in 0..retryCount) {
        ResponseHelper.logTryCount(currentRetry, "RioCloudObject.call current try count: ", RioLogger)
        // runCatching captures exceptions from the token check and from the call. Such an error is
        // reported once and stops any further attempts.
        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions)
            ) as Response<ResponseBody>?
        }
        if (!result.isSuccess) {
            val error = result.exceptionOrNull()
            withContext(
                ResponseHelper.logMessageAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)
            ) { onError?.invoke(error) }
            return
        }
        try {
            val res = result.getOrNull()
            if (res == null) {
                withContext(Dispatchers.Main) { geoCodeNullBodyCallback(onError) }
                return
            }
            if (res.isSuccessful) {
                val resType: Type = callOptions.type ?: GeoCodeOutput::class.java
                val responseBody = res.body()
                // The body is read here, before the switch to Main, so the stream read stays on
                // the calling dispatcher.
                val parsedData = responseBody?.string()
                withContext(Dispatchers.Main) {
                    // Parsing happens inside this try, so a malformed body is passed to onError
                    // instead of escaping the coroutine.
                    try {
                        onSuccess?.invoke(
                            RioCloudSuccessResponse(
                                res.headers().toMultimap(),
                                res.code(),
                                parseResponse(resType, parsedData)
                            )
                        )
                    } catch (e: Exception) {
                        onError?.invoke(e)
                    }
                }
                return
            }
            // Only status 570 is retried; any other failure goes straight to onError
            if (res.code() != 570) {
                withContext(Dispatchers.Main) {
                    onError?.invoke(
                        RioErrorResponse(res.headers().toMultimap(), res.code(), res.errorBody()?.string())
                    )
                }
                return
            }
            // When the last allowed attempt still gets 570, it is reported as an error instead of
            // waiting again.
            if (currentRetry == callOptions.retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $currentRetry and return exception")
                withContext(Dispatchers.Main) {
                    onError?.invoke(
                        RioErrorResponse(res.headers().toMultimap(), res.code(), res.errorBody()?.string())
                    )
                }
                return
            }
            RioLogger.log("RioCloudObject.call delay($diff millisecond) for attempt new request")
            delay(diff)
            // Each wait is multiplied by the retry rate. With diff 1000 and rate 2, the next wait
            // is 2000 ms.
            diff = (diff.toDouble() * callOptions.retry!!.rate).toLong()
        } catch (e: Exception) {
            // Exceptions raised while handling a response, such as from reading the error body,
            // are reported here and end the loop.
            withContext(
                ResponseHelper.logExceptionAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
            ) { onError?.invoke(e) }
            return
        }
    }
}
