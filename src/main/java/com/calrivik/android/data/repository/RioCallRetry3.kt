/*
 * Runs the call as a suspend function with a do-while loop whose counter advances only when a 570
 * response is about to be retried. Each pass checks the token and executes the request. A thrown
 * exception, a null response, a success and any non-570 status each report once and return. The
 * wait between passes starts from the scaled retry delay and grows by the retry rate.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.ValidateOtpOutput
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Retry loop for the Rio cloud call made by RioRepositoryImpl.validateOtp.
 *
 * A response with code 570 is retried after a delay until the configured
 * retry count is reached; every other outcome is reported once through
 * [onSuccess] or [onError] on the main dispatcher.
 */
internal suspend fun rioCallRetry3(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Any?) -> Unit)?,
    onSuccess: ((Any?) -> Unit)?
) {

    // This is the index of the current attempt. It is compared with retry.count for the final
    // error and with retryCount in the loop condition.
    var count = 0

    var delay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()


    val retryCount = ResponseHelper.getRetryCount(callOptions)
    // A negative count returns before any request is made, so neither callback runs.
    if (retryCount < 0) {
        return
    }

    // The loop ends once count exceeds retryCount. For example, a retryCount of 2 allows passes
    // with count 0, 1 and 2.
    do {

        ResponseHelper.logInt(count, "RioCloudObject.call current try count: ", RioLogger)

        val call = runCatching {
            TokenManager.checkToken()

            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
        }

        if (call.isFailure) {
            val e = call.exceptionOrNull()
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e?.message, RioLogger)) {
                onError?.invoke(e)
            }
            return
        }

        try {

            // run is inline, so the return inside it leaves rioCallRetry3 itself.
            val response = call.getOrNull() ?: run {
                withContext(Dispatchers.Main) {
                    nullBodyCallback(onError)
                }
                return
            }

            if (response.isSuccessful) {
                // ValidateOtpOutput is the fallback target type when the options name none.
                val type = callOptions.type ?: ValidateOtpOutput::class.java

                // The body is read before switching to Main, because it can be consumed only once.
                val res = response.body()?.string()

                withContext(Dispatchers.Main) {
                    onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(),
                        parseResponse<Any?>(type, res)))
                }
                return
            } else if (response.code() == 570) {

                callOptions.retry!!.let {

                    // With a retry.count of 2, a 570 while count is 2 is reported as the final
                    // error.
                    if (count == it.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $count and return exception")

                        withContext(Dispatchers.Main) {
                            onError?.invoke(RioErrorResponse(response.headers(), response.code(),
                                response.errorBody()?.string()))
                        }
                        return
                    }

                    RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                    delay(delay)

                    // Advancing the counter here is what moves the loop forward. For example, a
                    // delay of 1000 ms at rate 2 becomes 2000 ms for the next wait.
                    count++
                    delay = (delay * it.rate).toLong()
                }
            } else {
                withContext(Dispatchers.Main) {
                    onError?.invoke(RioErrorResponse(response.headers(), response.code(),
                        response.errorBody()?.string()))
                }
                return
            }

        } catch (e: Exception) {
            // Catches errors from reading bodies, parsing and the callbacks, and hands them to
            // onError in the context the helper returns.
            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                onError?.invoke(e)
            }
            return
        }
    } while (count <= retryCount)
}
