/*
 * Runs one identity-info cloud call on the calling coroutine, retrying only while the server
 * answers with status 570. Each attempt checks the token, executes the call and inspects the
 * returned Response. It reports at most one outcome, through onError or onSuccess, and reports
 * nothing when the retry limits end the loop early. Callbacks run on the main dispatcher, or on
 * the dispatcher that the error-logging helper returns.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.GetIdentityInfoResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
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

/**
 * RioRepositoryImpl.getIdentityInfo içindeki call bloğu — async coroutine gövdesi (retry/exception).
 */
internal suspend fun fetchIdentityInfoWithRetry(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Any?) -> Unit,
    onSuccess: (Response<*>, Type, String?) -> Unit,
) {
    // This is the first wait in milliseconds. After every 570 answer it is multiplied by
    // callOptions.retry.rate, so 1000 ms with rate 2 gives waits of 1000, 2000 and 4000 ms.
    var delay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val limit = ResponseHelper.getRetryCount(callOptions)
    // A negative retry count ends the call before any request is made, and neither callback is
    // invoked.
    if (limit < 0) return

    var i = 0
    while (true) {
        ResponseHelper.logWithCount(i, "RioCloudObject.call current try count: ", RioLogger)
        // Token-check failures and execution failures are caught together here, so both reach
        // onError the same way before any response is inspected.
        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
        }
        if (result.isFailure) {
            val exception = result.exceptionOrNull()
            val main = ResponseHelper.logMessageAndGetMain("RioCloudObject.call exception: ", exception?.message, RioLogger)
            withContext(main) { onError(exception) }
            return
        }
        try {
            // A null result from exec is reported as onError(null).
            val rawResult = result.getOrNull() ?: run {
                withContext(Dispatchers.Main) { onError(null) }
                return
            }
            val response = rawResult as Response<*>
            if (!response.isSuccessful) {
                if (response.code() == 570) {
                    // The caller fills in a default retry config before launching, so retry is set
                    // here. The counter i holds the number of retries already made, starting at
                    // zero.
                    val retry = callOptions.retry!!
                    if (i == retry.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $i and return exception")
                        withContext(Dispatchers.Main) { onError(response) }
                        return
                    }
                    RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                    delay(delay)
                    // Her yeni denemede bekleme süresi retry oranıyla büyütülür
                    delay = (callOptions.retry!!.rate * delay).toLong()
                    // The loop also stops silently when i reaches the count from ResponseHelper.
                    // Only reaching retry.count passes the response to onError.
                    if (i == limit) return
                    i++
                    continue
                }
                withContext(Dispatchers.Main) { onError(response) }
                return
            } else {
                // This falls back to GetIdentityInfoResponse when the options name no result type.
                val successType = callOptions.type ?: GetIdentityInfoResponse::class.java
                // The body is read into a string once here, which consumes the OkHttp body, so
                // onSuccess receives the text already read.
                val body = (response as Response<ResponseBody?>).body()?.string()
                withContext(Dispatchers.Main) { onSuccess(response, successType, body) }
                return
            }
        } catch (e: Exception) {
            val main = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
            withContext(main) { onError(e) }
            return
        }
    }
}
