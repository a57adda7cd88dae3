/*
 * Runs one home-sliders cloud call in an async block on the receiver scope, so the function
 * returns without waiting for it. Each attempt checks the token and executes the call. Success, a
 * null response, a status other than 570 or an exception ends the loop with a single callback. A
 * 570 response waits and retries with a growing delay until the retry limits stop it.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetHomeSlidersPageOutput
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
 * Retry denemeli Rio Cloud çağrısı.
 * İlk çağrı ve retry'lar [Dispatchers.IO] üzerinde; onSuccess/onError callback'leri [Dispatchers.Main] üzerinde çalışır.
 */
internal suspend fun CoroutineScope.launchHomeSlidersCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: (RioCloudSuccessResponse<GetHomeSlidersPageOutput>) -> Unit,
) {
    async(Dispatchers.IO) {
        // The first wait is the configured retry delay as scaled by ResponseHelper.
        val retryDelay = ResponseHelper.getRetryDelay(callOptions)
        val initialDelay = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()
        var currentDelay: Long = initialDelay
        val maxTryCount = ResponseHelper.getRetryCount(callOptions)
        // A negative retry count sends no request and calls neither callback.
        if (maxTryCount < 0) return@async
        var tryCount = 0

        while (true) {
            ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)
            // A failure in the token check or the request ends the call at once through onError
            // and is never retried.
            val response = try {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
            } catch (e: Throwable) {
                val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e.message, RioLogger)
                withContext(dispatcher) { reportTokenError(onError, e) }
                return@async
            }

            try {
                if (response == null) {
                    withContext(Dispatchers.Main) { reportNullResponse(onError) }
                    return@async
                }
                if (response.isSuccessful) {
                    val clazz: Type = callOptions.type ?: GetHomeSlidersPageOutput::class.java
                    val body = response.body()
                    // The body text is read here on the IO dispatcher, so only the finished string
                    // moves to the main thread; a missing body gives null.
                    val responseBody: String? = body?.string()
                    withContext(Dispatchers.Main) {
                        deliverSuccess(onSuccess, response, clazz, responseBody)
                    }
                    return@async
                }

                // Every unsuccessful status other than 570 is reported through reportHttpError and
                // stops.
                if (response.code() != 570) {
                    withContext(Dispatchers.Main) { reportHttpError(onError, response) }
                    return@async
                }

                // A null retry throws here and is reported by the catch below; reaching
                // retry.count reports the max-retry error instead of waiting again.
                if (tryCount == callOptions.retry!!.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                    withContext(Dispatchers.Main) { reportMaxRetry(onError, response) }
                    return@async
                }

                RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                // Waits the current delay, then multiplies it by the rate. With 500 ms and a rate
                // of 2, the waits are 500, 1000 and 2000 ms.
                delay(currentDelay)
                currentDelay = (currentDelay * callOptions.retry!!.rate).toLong()
                // 0..maxTryCount aralığındaki son denemeden sonra döngü biter
                if (tryCount == maxTryCount) return@async
                tryCount++
            } catch (e: Exception) {
                val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(dispatcher) { reportException(onError, e) }
                return@async
            }
        }
    }
}

/**
 * Passes the throwable unchanged to onError when one is given.
 */
private fun <E : Throwable?> reportTokenError(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

private fun reportNullResponse(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}
