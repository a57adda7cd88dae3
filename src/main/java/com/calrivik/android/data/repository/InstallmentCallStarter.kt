/*
 * Runs a cloud call on the IO dispatcher with retries and reports the outcome through the
 * callbacks on the main thread. Each attempt checks the token, executes the call and inspects the
 * Retrofit response. A successful response has its raw body passed to the success callback. Status
 * 570 waits and tries again. Any other status, a null response or a thrown exception ends the work
 * with the error callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.ValidateInstallmentResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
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

internal suspend fun CoroutineScope.startValidateInstallmentCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<ValidateInstallmentResponse>) -> Unit)?,
) {
    // The Deferred is not awaited here, so results reach the caller only through the callbacks.
    async(Dispatchers.IO) {
        val retryDelay = ResponseHelper.getRetryDelay(callOptions)
        // The first wait is already scaled by the retry rate; with a scaled start of 500 ms and
        // rate 2.0 the waits run 500, 1000, 2000 ms.
        var delayTime = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()

        val retryCount = ResponseHelper.getRetryCount(callOptions)
        // A negative count means no attempt is made and neither callback runs.
        if (retryCount < 0) return@async

        // The range is inclusive, so a count of 3 allows four attempts: the first request plus
        // three retries.
        for (i in 0..retryCount) {
            ResponseHelper.logInt(i, "RioCloudObject.call current try count: ", RioLogger)

            // A failing token check is caught here too, so token and transport errors both take
            // the failure path below.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions),
                ) as Response<*>?
            }

            // A thrown failure is not retried; only status 570 leads to another attempt.
            if (result.isFailure) {
                val e = result.exceptionOrNull()
                withContext(
                    ResponseHelper.logAndGetMain(
                        "RioCloudObject.call exception: ",
                        e?.message,
                        RioLogger,
                    ),
                ) {
                    notifyCallFailure(onError, e)
                }

                return@async
            }

            try {
                val response = result.getOrNull()

                if (response == null) {
                    withContext(Dispatchers.Main) {
                        reportNullBody(onError)
                    }

                    return@async
                }

                if (response.isSuccessful) {
                    // When the options give no type, the body is handled as
                    // ValidateInstallmentResponse.
                    val type: Type = callOptions.type ?: ValidateInstallmentResponse::class.java
                    // The body is read into a string here on the IO thread, before switching to
                    // the main thread.
                    val responseBody = response.body() as ResponseBody?
                    val rawBody = responseBody?.string()

                    withContext(Dispatchers.Main) {
                        deliverSuccess(
                            onSuccess,
                            response,
                            type,
                            rawBody,
                        )
                    }

                    return@async
                }

                // Status 570 is retried with a growing delay until the configured retry count is reached
                if (response.code() == 570) {
                    if (i == callOptions.retry!!.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $i and return exception")

                        withContext(Dispatchers.Main) {
                            notifyFailure(onError, response)
                        }

                        return@async
                    } else {
                        RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                        delay(delayTime)
                        // Each retry multiplies the wait by the rate, so the delays grow
                        // geometrically.
                        delayTime = (delayTime.toDouble() * callOptions.retry!!.rate).toLong()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        notifyFailure(onError, response)
                    }

                    return@async
                }
            } catch (e: Exception) {
                withContext(
                    ResponseHelper.logErrorAndGetMain(
                        e,
                        "RioCloudObject.call exception: ",
                        RioLogger,
                    ),
                ) {
                    notifyCallFailure(onError, e)
                }

                return@async
            }
        }
    }
}
