package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetDWHOrdersOutput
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
import com.selradex.rio.service.model.exception.NullBodyException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun callWithRetry(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GetDWHOrdersOutput>) -> Unit)?,
) {
    // Base delay from the options; the first wait is this value scaled once by the retry rate.
    var delayNextTime = ResponseHelper.getRetryDelay(callOptions)
    var newDelayNextTime: Long = ResponseHelper.scaleByRetryRate(callOptions, delayNextTime).toLong()

    val maxTryRetryCount = ResponseHelper.getRetryCount(callOptions)
    // A negative retry count ends the call before any request, and neither callback is invoked.
    if (maxTryRetryCount < 0) return

    var attempt = 0
    while (true) {
        ResponseHelper.logInt(attempt, "RioCloudObject.call current try count: ", RioLogger)

        // Token check and request failures are caught here, so they reach onError once and are
        // never retried.
        val outcome = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions),
            )
        }

        val throwable = outcome.exceptionOrNull()
        if (throwable != null) {
            withContext(
                ResponseHelper.logAndGetMain(
                    "RioCloudObject.call exception: ",
                    throwable.message,
                    RioLogger,
                ),
            ) {
                handleCallException(onError, throwable)
            }
            break
        }

        try {
            val response = outcome.getOrNull()
            if (response == null) {
                withContext(Dispatchers.Main) { notifyNullBody(onError) }
                break
            }

            if (response.isSuccessful) {
                val type: Type = callOptions.type ?: GetDWHOrdersOutput::class.java
                // The body is read before switching to Main, so the stream is consumed on the
                // caller's dispatcher.
                val resultAsString = response.body()?.string()
                withContext(Dispatchers.Main) {
                    handleSuccess(onSuccess, response, type, resultAsString)
                }
                return
            }

            // Only status 570 is retried; any other error is reported right away
            if (response.code() != 570) {
                withContext(Dispatchers.Main) {
                    handleErrorCode(onError, response)
                }
                return
            }

            // A 570 without a retry config throws here; the catch below reports it through
            // handleException.
            val rioRetryConfig = callOptions.retry!!
            if (attempt == rioRetryConfig.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $attempt and return exception")
                withContext(Dispatchers.Main) {
                    handleMaxRetry(onError, response)
                }
                break
            }

            RioLogger.log("RioCloudObject.call delay($newDelayNextTime millisecond) for attempt new request")
            delay(newDelayNextTime)

            attempt++
            newDelayNextTime = (newDelayNextTime * rioRetryConfig.rate).toLong()
        } catch (e: Exception) {
            withContext(
                ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger),
            ) {
                handleException(onError, e)
            }
            break
        }

        // Attempts run from 0 up to and including maxTryRetryCount
        if (attempt > maxTryRetryCount) break
    }
}

private fun handleCallException(onError: ((Throwable) -> Unit)?, throwable: Throwable) {
    onError?.invoke(throwable)
}

internal fun notifyNullBody(onError: ((Throwable) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}

private fun handleSuccess(
    onSuccess: ((RioCloudSuccessResponse<GetDWHOrdersOutput>) -> Unit)?,
    response: Response<*>,
    type: Type,
    body: String?,
) {
    onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(type, body), body))
}

private fun handleErrorCode(onError: ((Throwable) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}

private fun handleMaxRetry(onError: ((Throwable) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
