/*
 * Runs one remote call that yields a FindAddressOutput, with retries, and reports the result
 * through onSuccess or onError on the main dispatcher. Each pass checks the token and runs the
 * call through the cloud service. A null response, a success, a status other than 570, the final
 * allowed 570, or any exception hands one callback its result and ends the function. Only a 570
 * response before the retry limit waits and then loops, and each wait is longer than the one
 * before.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.FindAddressOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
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

@Suppress("NestedBlockDepth")
suspend fun findAddressCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<FindAddressOutput>) -> Unit)?,
) {

    // The first wait is the configured retry delay after ResponseHelper scales it, and later waits
    // grow from this value.
    val retryCount = ResponseHelper.getRetryCount(callOptions)
    var nextDelayMs = ResponseHelper.scaleByRetryRate(
        callOptions, ResponseHelper.getRetryDelay(callOptions)
    ).toLong()

    var attempt = 0
    // Attempts run from 0 through retryCount inclusive, so a count of 2 allows up to three
    // requests.
    while (attempt <= retryCount) {
        ResponseHelper.logWithCount(attempt, "RioCloudObject.call current try count: ", RioLogger)

        // runCatching catches failures from the token check and the service call, and those go to
        // onFailure. Failures while handling the response are caught by the try inside onSuccess.
        kotlin.runCatching {
            TokenManager.checkToken()

            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions)
            ) as Response<ResponseBody>?
        }.onSuccess { response ->

            try {
                if (response == null) {
                    withContext(Dispatchers.Main) {
                        handleNullBody(onError)
                    }
                    // Because onSuccess and onFailure are inline, this return leaves
                    // findAddressCall itself, not just the lambda.
                    return
                }

                if (response.isSuccessful) {
                    val type: Type = callOptions.type ?: FindAddressOutput::class.java
                    // The body stream is read here, on the caller's dispatcher, before the switch
                    // to Main for the callback.
                    val secureBodyInput: String? = response.body()?.string()

                    withContext(Dispatchers.Main) {
                        handleSuccessBody(onSuccess, response, type, secureBodyInput)
                    }
                    return
                }

                // only status 570 is retried
                if (response.code() != 570) {
                    withContext(Dispatchers.Main) {
                        handleErrorResponse(onError, response)
                    }
                    return
                } else if (attempt == callOptions.retry!!.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $attempt and return exception")
                    withContext(Dispatchers.Main) {
                        handleMaxRetries(onError, response)
                    }
                    return
                } else {
                    RioLogger.log("RioCloudObject.call delay($nextDelayMs millisecond) for attempt new request")
                    delay(nextDelayMs)
                    // Each wait is the previous one times retry.rate, so with rate 2 a 500 ms wait
                    // becomes 1000 ms, then 2000 ms.
                    nextDelayMs = (nextDelayMs * callOptions.retry!!.rate).toLong()
                }
            } catch (e: java.lang.Exception) {
                withContext(
                    ResponseHelper.logExceptionAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                ) {
                    handleException(onError, e)
                }
                return
            }
        }.onFailure {
            withContext(
                ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", it.message, RioLogger)
            ) {
                notifyCallFailure(onError, it)

            }
            return
        }

        attempt++
    }
}

/**
 * Wraps the last 570 response in a RioErrorResponse so onError receives it as a throwable.
 */
private fun handleMaxRetries(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
