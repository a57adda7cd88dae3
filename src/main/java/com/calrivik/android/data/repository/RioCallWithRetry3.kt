/*
 * Performs a Rio cloud CALL on behalf of a given RioCloudObject, retrying only on status 570 with
 * a delay that grows by the configured rate after every wait. The loop is an explicit while with a
 * manual attempt counter. Every other outcome returns from the function after handing a result or
 * error to the callbacks on the main dispatcher. Non-2xx responses reach onError as HttpException,
 * and successful bodies are parsed with parseResponse.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.GetSuperAppHomePageOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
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
import retrofit2.HttpException
import retrofit2.Response

/**
 * Rio bulut çağrısını yürütür; sunucu 570 kodu dönerse bekleyip isteği yeniden dener.
 */
internal suspend fun rioCallWithRetry3(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: (Any?) -> Unit
) {
    var delayMs = ResponseHelper.scaleByRetryRate(
        callOptions,
        ResponseHelper.getRetryDelay(callOptions)
    ).toLong()
    val maxAttempts = ResponseHelper.getRetryCount(callOptions)
    // A negative retry count skips the call entirely, and neither callback runs.
    if (maxAttempts < 0) return
    var attempt = 0
    while (true) {
        ResponseHelper.logInt(attempt, "RioCloudObject.call current try count: ", RioLogger)
        // Throwables from the token check or the request end the call; they are reported and never
        // retried.
        val rio: Response<ResponseBody>? = try {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
        } catch (e: Throwable) {
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e.message, RioLogger)) {
                onError?.invoke(e)
            }
            return
        }
        try {
            if (rio == null) {
                withContext(Dispatchers.Main) { NullBodyReporter(onError).invoke() }
                return
            } else if (rio.isSuccessful) {
                // Without a type in the options, the body is parsed as GetSuperAppHomePageOutput.
                val type = callOptions.type ?: GetSuperAppHomePageOutput::class.java as Type
                val body = rio.body()?.string()
                withContext(Dispatchers.Main) { onSuccess(parseResponse(type, body)) }
                return
            } else if (rio.code() != 570) {
                withContext(Dispatchers.Main) { onError?.invoke(HttpException(rio)) }
                return
            } else if (attempt == callOptions.retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $attempt and return exception")
                withContext(Dispatchers.Main) { onError?.invoke(HttpException(rio)) }
                return
            } else {
                RioLogger.log("RioCloudObject.call delay($delayMs millisecond) for attempt new request")
                // With delayMs 1000 and rate 2, the successive waits are 1000, 2000 and 4000 ms.
                delay(delayMs)
                attempt++
                delayMs = (delayMs * callOptions.retry!!.rate).toLong()
                // attempt is incremented before this test, so with maxAttempts 1 at most two
                // requests go out (attempt 0 and 1); after the wait that follows the second,
                // attempt is 2 and the function returns.
                if (!(attempt <= maxAttempts)) return
            }
        } catch (e: Exception) {
            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                onError?.invoke(e)
            }
            return
        }
    }
}
