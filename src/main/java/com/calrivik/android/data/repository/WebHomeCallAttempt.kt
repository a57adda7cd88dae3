/*
 * Runs the web-home cloud call in a suspend loop and switches to a main dispatcher only to invoke
 * the caller's callbacks. Each pass checks the token and executes the call. A thrown failure, a
 * null result or a non-570 error ends the loop at once, and a successful response is read and
 * delivered. A 570 either waits and loops or ends with a max-retry error. The private top-level
 * helpers wrap the callback invocations.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetWebHome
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
 * Runs the cloud object call for the web home, retrying with a growing delay while the
 * service answers with code 570, and reports the outcome to [onSuccess] or [onError]
 * on the main dispatcher.
 */
internal class WebHomeCallAttempt(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Any?) -> Unit,
    private val onSuccess: (Any?) -> Unit,
) {

    suspend fun run() {
        val baseDelayMs = ResponseHelper.getRetryDelay(callOptions)
        var currentDelay = ResponseHelper.scaleByRetryRate(callOptions, baseDelayMs).toLong()
        val maxCount = ResponseHelper.getRetryCount(callOptions)
        // A negative retry count means no call is made and neither callback fires.
        if (maxCount < 0) return

        var currentCount = 0
        while (true) {
            ResponseHelper.logInt(currentCount, "RioCloudObject.call current try count: ", RioLogger)

            // Failures from both the token check and the service call are caught here and reported
            // without any retry.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
            }

            if (result.isFailure) {
                val e = result.exceptionOrNull()
                val main = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e?.message, RioLogger)
                withContext(main) { reportError(onError, e) }
                return
            }

            try {
                // A null result is reported as a null-body error instead of being retried.
                val response: Response<*> = result.getOrNull() ?: run {
                    withContext(Dispatchers.Main) { reportNullBody(onError) }
                    return
                }
                if (response.isSuccessful) {
                    val responseType: Type = callOptions.type ?: GetWebHome::class.java
                    @Suppress("UNCHECKED_CAST")
                    val responseBody = (response.body() as ResponseBody?)?.string()
                    withContext(Dispatchers.Main) { deliverSuccess(onSuccess, response, responseType, responseBody) }
                    return
                }

                if (response.code() != 570) {
                    withContext(Dispatchers.Main) { deliverHttpError(onError, response) }
                    return
                }

                // The counter starts at 0, so a retry count of 2 allows three calls before this
                // error is delivered.
                if (currentCount == callOptions.retry!!.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $currentCount and return exception")
                    withContext(Dispatchers.Main) { deliverMaxRetryError(onError, response) }
                    return
                }

                RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                delay(currentDelay)
                // Grows the wait geometrically: with 1000 ms and a rate of 2.0, the waits run
                // 1000, 2000, 4000.
                currentDelay = (currentDelay.toDouble() * callOptions.retry!!.rate).toLong()

                // Reaching maxCount here ends the loop without calling either callback.
                if (currentCount == maxCount) return
                currentCount++
            } catch (e: java.lang.Exception) {
                // Catches failures while handling the response, such as reading the body, and
                // reports them once.
                val main = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(main) { reportException(onError, e) }
                return
            }
        }
    }

}

private fun <E : Throwable?> reportError(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

/**
 * Wraps the final 570 response in a RioErrorResponse for the error callback.
 */
private fun deliverMaxRetryError(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
