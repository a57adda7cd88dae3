/*
 * Runs the remote call on the IO dispatcher with retries and reports a single outcome to onSuccess
 * or onError through withContext. Each attempt checks the token and executes the call. A thrown
 * failure, a null response, a successful response or any error status other than 570 ends the
 * coroutine at once. A 570 response sleeps and tries again, with the wait multiplied by the retry
 * rate each time. The last allowed 570 attempt ends with the max-retry handler instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.AvailableSlotsOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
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

//region BEGIN-AVAILABLE-SLOTS — RIO async call launcher
internal fun CoroutineScope.launchAvailableSlotsCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((Any?) -> Unit)?,
) = async(Dispatchers.IO) {
    // This is the wait before the first retry. Later waits are derived from it by multiplying
    // after each sleep.
    var fixedDelay = ResponseHelper.getRetryDelay(callOptions)
    var delay = ResponseHelper.scaleByRetryRate(callOptions, fixedDelay).toLong()

    val maxRetryCount = ResponseHelper.getRetryCount(callOptions)

    // The range is inclusive, so a maxRetryCount of 2 gives attempts 0, 1 and 2: one initial call
    // plus two retries.
    for (currentTryCount in 0..maxRetryCount) {
        ResponseHelper.logInt(
            currentTryCount,
            "RioCloudObject.call current try count: ",
            RioLogger
        )

        // runCatching wraps the token check, the call and the cast together. Any of them failing
        // goes to the else branch and is never retried.
        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                action = RioActions.CALL,
                param = RioServiceParam(
                    functionOptions = cloudObject.options,
                    callOptions = callOptions
                )
            ) as Response<*>?
        }

        if (result.isSuccess) {
            try {
                val response = result.getOrNull()

                // A null Response is final and is not retried.
                if (response == null) {
                    withContext(Dispatchers.Main) {
                        handleNullBody(onError)
                    }
                    return@async
                }

                if (response.isSuccessful) {
                    // When callOptions.type is set, it replaces AvailableSlotsOutput as the type
                    // the body is parsed into.
                    val ctForDetail: Type = callOptions.type ?: AvailableSlotsOutput::class.java
                    // The body stream is read into a string here on the IO dispatcher, before
                    // switching to Main for the callback.
                    val responseBody = (response.body() as ResponseBody?)?.string()

                    withContext(Dispatchers.Main) {
                        callSuccessHandler(onSuccess, response, ctForDetail, responseBody)
                    }
                    return@async
                }

                // Only status 570 falls through to the retry steps.
                if (570 != response.code()) {
                    // retry edilebilir durum degil
                    withContext(Dispatchers.Main) {
                        callErrorCodeHandler(onError, response)
                    }
                    return@async
                }

                // On the last permitted attempt, a 570 is reported as an error instead of causing
                // another sleep.
                if (currentTryCount == callOptions.retry!!.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                    withContext(Dispatchers.Main) {
                        callMaxRetryHandler(onError, response)
                    }
                    return@async
                }

                RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                // With a first delay of 1000 ms and a rate of 2, the waits are 1000, 2000 and then
                // 4000 ms.
                delay(delay)
                // Her denemeden sonra bekleme suresi retry oraniyla buyur
                delay = (delay * callOptions.retry!!.rate).toLong()
            } catch (e: Exception) {
                // This also catches exceptions thrown by the handlers themselves, so a failing
                // onSuccess is reported to onError.
                ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger).let { dispatcher ->
                    withContext(dispatcher) { callExceptionHandler(onError, e) }
                }
                return@async
            }
        } else {
            // The failure from the token check or the call reaches onError without being wrapped.
            val exception = result.exceptionOrNull()
            ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exception?.message, RioLogger).let { dispatcher ->
                withContext(dispatcher) { callThrowableHandler(onError, exception) }
            }
            return@async
        }
    }
}
//endregion

private fun <E : Throwable?> callThrowableHandler(onError: ((E) -> Unit)?, throwable: E) {
    // Does nothing when onError is null.
    onError?.invoke(throwable)
}
