package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.BaseOutput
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
import retrofit2.Response

/**
 * Calls this [RioCloudObject], retrying while the service answers with status 570.
 */
internal suspend fun RioCloudObject.callWithRetry(
    callOptions: RioCallMethodOptions,
    onError: (Throwable?) -> Unit,
    onSuccess: (RioCloudSuccessResponse<BaseOutput>) -> Unit,
) {
    // sleepTime is the wait before the next request and is multiplied by retry.rate after each
    // wait, so 100 ms with rate 2 gives waits of 100, 200 and 400 ms.
    var currentTry = 0
    var sleepTime = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val overMaxLimit = ResponseHelper.getRetryCount(callOptions)

    // A negative retry count returns before any request, and neither callback fires.
    if (overMaxLimit < 0) return

    while (true) {
        ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)

        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(options, callOptions))
        }

        if (result.isFailure) {
            val error = result.exceptionOrNull()
            val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)
            withContext(dispatcher) {
                onError(error)
            }
            return
        }

        try {
            val response = result.getOrNull()

            if (response == null) {
                withContext(Dispatchers.Main) {
                    notifyNullBody(onError)
                }
                return
            }

            if (response.isSuccessful) {
                val type = callOptions.type ?: BaseOutput::class.java
                // The body is read before switching to Main, so the read runs on the caller's
                // dispatcher rather than the main thread.
                val bodyStr = response.body()?.string()
                withContext(Dispatchers.Main) {
                    reportSuccess(onSuccess, response, type, bodyStr)
                }
                return
            }

            // Only status 570 is retried
            if (response.code() != 570) {
                withContext(Dispatchers.Main) { reportHttpError(onError, response) }
                return
            }

            // A null retry config throws here, and the catch below passes the exception to
            // onError.
            val retryCfg = callOptions.retry!!
            // Once currentTry reaches the configured count, the last 570 response is reported
            // through onError.
            if (currentTry == retryCfg.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                withContext(Dispatchers.Main) { reportMaxRetry(onError, response) }
                return
            }

            RioLogger.log("RioCloudObject.call delay($sleepTime millisecond) for attempt new request")
            delay(sleepTime)

            // tmp keeps the count from before the increment. If it equals overMaxLimit, the loop
            // ends without calling either callback.
            val tmp = currentTry++
            sleepTime = (sleepTime.toDouble() * retryCfg.rate).toLong()

            if (tmp == overMaxLimit) return
        } catch (e: Exception) {
            val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
            withContext(dispatcher) {
                onError(e)
            }
            return
        }
    }
}

private fun reportSuccess(
    onSuccess: (RioCloudSuccessResponse<BaseOutput>) -> Unit,
    response: Response<*>,
    type: Type,
    body: String?,
) = onSuccess(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(type, body), body))

private fun reportMaxRetry(onError: (Throwable?) -> Unit, response: Response<*>) = onError(RioErrorResponse(response))
