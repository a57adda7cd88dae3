/*
 * Runs the donation-info cloud call on the IO dispatcher and reports the outcome through the given
 * callbacks. It retries only when the server answers with code 570. Each attempt checks the token,
 * executes the CALL action, then passes either a success or an error to a callback on the Main
 * dispatcher, or on the dispatcher a logging helper returns. The counter index and the growing
 * delayTimeScale carry over between loop iterations.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanDonationInfoResponse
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

/**
 * getKurbanDonationInfo için RioCloudObject.call isteğini IO üzerinde çalıştırır.
 *
 * 570 kodlu cevapta retry ayarına göre bekleyip isteği yeniden dener;
 * sonuçlar Main dispatcher üzerinde onSuccess / onError'a iletilir.
 */
internal fun CoroutineScope.launchKurbanDonationCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: (RioCloudSuccessResponse<GetKurbanDonationInfoResponse>) -> Unit
) {
    // The Deferred is not kept, so callers cannot await it; results arrive only through the
    // callbacks.
    async(Dispatchers.IO) {
        val delayTime = ResponseHelper.getRetryDelay(callOptions)
        var delayTimeScale = ResponseHelper.scaleByRetryRate(callOptions, delayTime).toLong()
        val retryCount = ResponseHelper.getRetryCount(callOptions)

        var index = 0
        // A negative retry count ends the coroutine before any request, so neither callback is
        // invoked.
        if (retryCount < index) return@async

        do {
            // tryCount holds the value before the increment, so attempts are numbered from 0; with
            // retryCount 2, the loop condition allows attempts 0, 1 and 2.
            val tryCount = index++
            ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)

            // runCatching catches anything thrown by the token check or the exec call and routes
            // it to onFailure instead of the response branch.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                )
            }

            result.onFailure { t ->
                ResponseHelper.logAndGetMain(
                    "RioCloudObject.call exception: ",
                    t.message,
                    RioLogger
                ).let { dispatcher ->
                    withContext(dispatcher) { onError?.invoke(t) }
                }
                return@async
            }
            result.onSuccess { rawResponse ->
                try {
                    val response = rawResponse
                    if (response == null) {
                        withContext(Dispatchers.Main) {
                            errorNullBody(onError)
                        }
                        return@async
                    }
                    if (response.isSuccessful) {
                        val clazz: Type = callOptions.type ?: GetKurbanDonationInfoResponse::class.java
                        // The body is read here on IO before switching to Main, so the success
                        // callback receives it already as a string.
                        val strBody = response.body()?.string()
                        withContext(Dispatchers.Main) {
                            onSuccess(RioCloudSuccessResponse(response, clazz, strBody))
                        }
                        return@async
                    } else if (response.code() == 570) {
                        // This compares against the retry setting's own count rather than
                        // retryCount; when they match, the last 570 response is reported as the
                        // error.
                        if (tryCount == callOptions.retry!!.count) {
                            RioLogger.log(
                                "RioCloudObject.call reached max retry count = $tryCount and return exception"
                            )
                            withContext(Dispatchers.Main) {
                                onError?.invoke(RioErrorResponse(response))
                            }
                            return@async
                        }
                        RioLogger.log(
                            "RioCloudObject.call delay($delayTimeScale millisecond) for attempt new request"
                        )
                        delay(delayTimeScale)
                        // The wait grows geometrically: 500 ms with rate 1.5 becomes 750 ms, then
                        // 1125 ms.
                        delayTimeScale = (delayTimeScale.toDouble() * callOptions.retry!!.rate).toLong()
                    } else {
                        // Any unsuccessful code other than 570 fails at once without retrying.
                        withContext(Dispatchers.Main) {
                            onError?.invoke(RioErrorResponse(response))
                        }
                        return@async
                    }
                } catch (e: Exception) {
                    // Exceptions raised while handling the response, such as while reading the
                    // body, reach onError on the dispatcher the helper returns.
                    ResponseHelper.logErrorAndGetMain(
                        e,
                        "RioCloudObject.call exception: ",
                        RioLogger
                    ).let { dispatcher ->
                        withContext(dispatcher) { onError?.invoke(e) }
                    }
                    return@async
                }
            }
        } while (tryCount != retryCount)
    }
}
