/*
 * Runs one cloud call on the IO dispatcher and reports its outcome through the given callbacks,
 * switching to Dispatchers.Main or a ResponseHelper-supplied context before invoking them. Each
 * loop pass checks the token, builds service parameters from the cloud object's options and the
 * call options, and executes the call. A successful response goes to onSuccess with its raw JSON
 * body. Status 570 waits and tries again with a growing delay. Every other failure goes to onError
 * and ends the coroutine.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * When onError is null, failures are only logged or silently dropped, while successes always reach
 * onSuccess.
 */
internal class CartSummaryCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: (Any?) -> Unit
) {
    /**
     * The Deferred from async is discarded, so results arrive only through the callbacks.
     */
    fun start(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            val baseDelay = ResponseHelper.getRetryDelay(callOptions)
            // With a starting delay of 500 ms and a retry rate of 2, the 570 waits run 500, 1000,
            // 2000 ms.
            var delay = ResponseHelper.scaleByRetryRate(callOptions, baseDelay).toLong()

            val retryCount = ResponseHelper.getRetryCount(callOptions)
            // A negative count ends the coroutine without invoking either callback.
            if (retryCount < 0) return@async

            var currentTryCount = 0
            while (true) {
                ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)

                val response: Response<*>? = try {
                    // A throw here or from exec is reported once and stops the loop, with no
                    // retry.
                    TokenManager.checkToken()
                    val serviceParams = RioServiceParam(cloudObject.options, callOptions)
                    RioCloudServiceImp.exec(RioActions.CALL, serviceParams)
                } catch (e: Throwable) {
                    withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e.message, RioLogger)) {
                        onError?.invoke(e)
                    }
                    return@async
                }

                try {
                    if (response == null) {
                        withContext(Dispatchers.Main) {
                            onError?.invoke(Exception("null body returned"))
                        }
                        return@async
                    }

                    if (response.isSuccessful) {
                        // Without an explicit type in the options, the body is described as
                        // GetCartSummaryOutput.
                        val genericType: Type = callOptions.type ?: GetCartSummaryOutput::class.java
                        // The body is read on the IO thread, before the switch to Main, since
                        // string() consumes the whole stream.
                        val rawJsonString = (response.body() as ResponseBody?)?.string()

                        withContext(Dispatchers.Main) {
                            onSuccess.invoke(RioCloudSuccessResponse<GetCartSummaryOutput>(response, genericType, rawJsonString))
                        }
                        return@async
                    } else if (response.code() == 570) {
                        // Status 570 is retried with a growing delay
                        if (currentTryCount == callOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                            withContext(Dispatchers.Main) {
                                onError?.invoke(RioErrorResponse(response))
                            }
                            return@async
                        }

                        RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                        delay(delay)
                        // The delay is multiplied after each wait, so the waits grow
                        // geometrically.
                        delay = (delay * callOptions.retry!!.rate).toLong()
                        // Breaking here ends the coroutine with neither callback invoked.
                        if (currentTryCount == retryCount) {
                            break
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            onError?.invoke(RioErrorResponse(response))
                        }
                        return@async
                    }
                } catch (e: Exception) {
                    // This catches errors while handling the response, including failures reading
                    // the body.
                    withContext(ResponseHelper.logExceptionAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                        onError?.invoke(e)
                    }
                    return@async
                }
                // The count advances only after a 570 wait that did not end the loop.
                currentTryCount++
            }
        }
    }

}
