package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.ReverseGeoCodeOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Cloud object uzerinde cagri yapar; 570 yanitinda gecikmeyle yeniden dener.
 */
internal suspend fun RioCloudObject.callWithRetry(
    callOptions: RioCallMethodOptions,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<ReverseGeoCodeOutput>) -> Unit)?,
) {
    // delay() takes milliseconds, so this value is used as milliseconds despite its name.
    var delaySeconds = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    var currentDelay: Long = 0
    val retryCount = ResponseHelper.getRetryCount(callOptions)
    // A negative retry count ends the call before any request, and neither callback runs.
    if (retryCount < 0) return

    var currentTry = 0
    while (true) {
        ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)

        // Anything thrown by checkToken or exec goes to onError once, with no retry.
        val result = try {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(options, callOptions))
        } catch (throwable: Throwable) {
            val mainScope = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable.message, RioLogger)
            withContext(mainScope) {
                onError?.let { it(throwable) }
            }
            return
        }

        try {
            if (result == null) {
                withContext(Dispatchers.Main) { reportNullBody(onError) }
                return
            }

            if (result.isSuccessful) {
                val type = callOptions.type ?: ReverseGeoCodeOutput::class.java
                // The body is read here, before switching to Main, so reading it stays off the
                // main thread.
                val bodyStr = result.body()?.string()

                withContext(Dispatchers.Main) {
                    notifySuccess(onSuccess, result, type, bodyStr.orEmpty())
                }
                return
            } else if (result.code() == 570) {
                // The limit is checked before waiting, so the last 570 is reported at once instead
                // of after one more delay.
                if (currentTry == callOptions.retry!!.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                    withContext(Dispatchers.Main) {
                        notifyMaxRetryError(onError, result)
                    }
                    return
                }
                RioLogger.log("RioCloudObject.call delay($delaySeconds millisecond) for attempt new request")
                delay(delaySeconds)
                currentDelay = delaySeconds
                // Each wait grows by retry.rate: 500 ms with rate 2.0 gives 500, 1000, 2000.
                delaySeconds = (currentDelay.toDouble() * callOptions.retry!!.rate).toLong()
                if (currentTry == retryCount) return
            } else {
                withContext(Dispatchers.Main) {
                    notifyHttpError(onError, result)
                }
                return
            }
        } catch (ex: Exception) {
            val mainScope = ResponseHelper.logErrorAndGetMain(ex, "RioCloudObject.call exception: ", RioLogger)

            withContext(mainScope) {
                onError?.let { it(ex) }
            }
            return
        }
        currentTry++
    }
}

private fun notifyMaxRetryError(onError: ((Throwable?) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
