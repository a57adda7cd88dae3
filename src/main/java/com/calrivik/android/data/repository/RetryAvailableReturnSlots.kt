/*
 * Calls the available-return-slots cloud method in a loop that checks the token and executes the
 * call on each pass. Only a 570 reply leads to another attempt, after a delay that grows by the
 * retry rate. Any other outcome goes to exactly one notify helper under withContext and ends the
 * function.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.AvailableReturnSlotsOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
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

/** Status code on which the call is retried. */
private const val STATUS_CODE_FOR_RETRY = 570

/**
 * Retry loop for `getAvailableReturnSlots`: calls the cloud object method and
 * retries, with a delay scaled by the retry rate, while the server answers
 * [STATUS_CODE_FOR_RETRY].
 */
suspend fun retryAvailableReturnSlots(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<AvailableReturnSlotsOutput>) -> Unit)?,
) {
    // The first wait comes from ResponseHelper.scaleByRetryRate applied to the base delay.
    val retryDelay = ResponseHelper.getRetryDelay(callOptions)
    var ms = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()
    val maxCount = ResponseHelper.getRetryCount(callOptions)
    // A negative retry count ends the function before any request, and no callback is invoked.
    if (maxCount < 0) return

    // Zero-based attempt index; it only rises on the 570 branch.
    var count = 0

    while (true) {
        ResponseHelper.logInt(count, "RioCloudObject.call current try count: ", RioLogger)

        val response = try {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions),
            ) as Response<*>?
        } catch (e: Throwable) {
            // Failures from the token check or the call are not retried: they are logged and
            // passed with onError to notifyThrowable on the dispatcher that logAndGetMain returns.
            ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e.message, RioLogger).also { dispatcher ->
                withContext(dispatcher) { notifyThrowable(onError, e) }
            }
            return
        }

        try {
            when {
                response == null -> {
                    withContext(Dispatchers.Main) { reportNullBody(onError) }
                    return
                }

                response.isSuccessful -> {
                    // The parse target defaults to AvailableReturnSlotsOutput when the options
                    // carry no type.
                    val kClass: Type = callOptions.type ?: AvailableReturnSlotsOutput::class.java
                    // OkHttp's string() does blocking I/O and consumes the body, so the body is
                    // read here on IO before switching to Main.
                    val rawJsonString = (response.body() as ResponseBody?)?.string()
                    withContext(Dispatchers.Main) {
                        notifySuccess(onSuccess, response, kClass, rawJsonString)
                    }
                    return
                }

                response.code() != STATUS_CODE_FOR_RETRY -> {
                    withContext(Dispatchers.Main) { notifyErrorStatus(onError, response) }
                    return
                }

                // With retry.count = 2 and every reply 570, requests run at count 0, 1 and 2, so
                // the third reply lands here.
                count == callOptions.retry!!.count -> {
                    RioLogger.log(
                        "RioCloudObject.call reached max retry count = $count and return exception",
                    )
                    withContext(Dispatchers.Main) { notifyRetriesExhausted(onError, response) }
                    return
                }

                else -> {
                    RioLogger.log("RioCloudObject.call delay($ms millisecond) for attempt new request")
                    delay(ms)
                    count += 1
                    // With ms = 1000 and rate 2.0, the waits are 1000, 2000, then 4000 ms.
                    ms = (ms.toDouble() * callOptions.retry!!.rate).toLong()
                }
            }
        } catch (e: Exception) {
            // Exceptions from body reading or a throwing callback end the loop after one
            // notifyException call on the dispatcher from logErrorAndGetMain.
            ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger).also { dispatcher ->
                withContext(dispatcher) { notifyException(onError, e) }
            }
            return
        }

        // Attempts run from 0 up to and including maxCount.
        if (count > maxCount) return
    }
}

/**
 * Failed statuses other than 570 reach onError as a RioErrorResponse built from the response.
 */
private fun notifyErrorStatus(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}

/**
 * Used once the retry count is reached on a 570 reply, with the same RioErrorResponse wrapping as
 * notifyErrorStatus.
 */
private fun notifyRetriesExhausted(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
