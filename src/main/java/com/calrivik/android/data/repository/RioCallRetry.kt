/*
 * Performs a cloud object call in a retry loop: each pass checks the token, executes the call,
 * then sorts the response into success, status 570 to retry, or failure. The delay and retry
 * limits come from callOptions through ResponseHelper, and the delay grows by the retry rate after
 * every wait. Every path that ends the loop reports at most once, to onSuccess or onError,
 * switching context before invoking the callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetProductBySkuOutput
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Runs the cloud object call on the IO dispatcher. While the server answers with status 570 the
 * call is repeated after a growing delay; the outcome is reported on the main dispatcher.
 */
internal fun CoroutineScope.startCallWithRetry2(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GetProductBySkuOutput>) -> Unit)?,
) {
    async(Dispatchers.IO) {
        // Initial wait in milliseconds, converted to Long, so any fractional part of the scaled
        // value is dropped.
        var currentDelay = ResponseHelper.scaleByRetryRate(
            callOptions,
            ResponseHelper.getRetryDelay(callOptions)
        ).toLong()
        val totalRetry = ResponseHelper.getRetryCount(callOptions)
        // A negative count ends the coroutine before any request is made, so neither callback
        // runs.
        if (totalRetry < 0) return@async
        // Counts repeats already made; it starts at zero and rises only after a 570 answer whose
        // delay has been waited out.
        var currentTryCount = 0
        while (true) {
            ResponseHelper.logInt(
                currentTryCount,
                "RioCloudObject.call current try count: ",
                RioLogger,
            )
            // Any throwable from the token check or the exec call is captured here rather than
            // reaching the try block below.
            val outcome = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions),
                )
            }
            if (outcome.isFailure) {
                val th = outcome.exceptionOrNull()
                // onError runs in the context returned by logAndGetMain and receives the captured
                // throwable.
                withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", th?.message, RioLogger)) { onError?.invoke(th) }
                return@async
            }
            try {
                // A null result from exec is reported as a NullPointerException instead of being
                // dereferenced.
                val response: retrofit2.Response<*>? = outcome.getOrNull()
                if (response == null) {
                    withContext(Dispatchers.Main) {
                        val e = NullPointerException("null body returned")
                        onError?.invoke(e)
                    }
                    return@async
                }

                if (!response.isSuccessful) {
                    when {
                        response.code() == 570 -> {
                            // The limit here is read from retry directly; if retry is null the !!
                            // throws, and the catch below reports that exception through onError.
                            if (currentTryCount == callOptions.retry!!.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                                withContext(Dispatchers.Main) {
                                    onError?.invoke(
                                        RioErrorResponse(
                                            response.raw().headers,
                                            response.code(),
                                            response.errorBody()?.string().orEmpty(),
                                        )
                                    )
                                }
                                return@async
                            }
                            RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                            delay(currentDelay)
                            // Example: a 1000 ms start with rate 2 gives waits of 1000, 2000 and
                            // 4000 ms; with rate 1.5 the second wait is 1500 ms.
                            currentDelay = (currentDelay * callOptions.retry!!.rate).toLong()
                            if (currentTryCount == totalRetry) {
                                return@async
                            }
                            currentTryCount++
                        }

                        else -> {
                            // Any other unsuccessful code is final: headers, code and error body
                            // text (empty if absent) go to onError with no retry.
                            withContext(Dispatchers.Main) {
                                onError?.invoke(
                                    RioErrorResponse(
                                        response.raw().headers,
                                        response.code(),
                                        response.errorBody()?.string().orEmpty(),
                                    )
                                )
                            }
                            return@async
                        }
                    }
                } else {
                    // Without a type in the options, the body is parsed as GetProductBySkuOutput.
                    val type = callOptions.type ?: GetProductBySkuOutput::class.java
                    // The body is read as a string once; a body that is not a ResponseBody throws
                    // ClassCastException, which the catch reports through onError.
                    val responseBody = response.body()?.let { (it as ResponseBody).string() }
                    withContext(Dispatchers.Main) {
                        onSuccess?.invoke(
                            RioCloudSuccessResponse(
                                response.headers(),
                                response.code(),
                                Gson().fromJson<GetProductBySkuOutput>(responseBody, type),
                            )
                        )
                    }
                    return@async
                }
            } catch (e: Exception) {
                // Exceptions from handling the response, such as a Gson parse failure on malformed
                // JSON, end the loop and are passed to onError.
                withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) { onError?.invoke(e) }
                return@async
            }
        }
    }
}
