/*
 * Extension on RioCloudObject that makes a Rio cloud CALL typed for
 * UpsertIdentityInfoForInsuranceResponse and retries it only while the server answers 570. A
 * bounded for loop checks the token, runs the request inside runCatching and then sorts the
 * response. Each outcome other than a 570 below the limit goes through one of the private helpers
 * at the end of the file on the main dispatcher and returns. The helpers build a
 * NullBodyException, a RioErrorResponse from the response, or a RioCloudSuccessResponse that keeps
 * both the parsed value and the raw body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import retrofit2.Response
import java.lang.reflect.Type
import com.selradex.rio.util.parseResponse
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.UpsertIdentityInfoForInsuranceResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun RioCloudObject.rioCallWithRetry8(
    callOptions: RioCallMethodOptions,
    onError: (Throwable) -> Unit,
    onSuccess: (RioCloudSuccessResponse<UpsertIdentityInfoForInsuranceResponse>) -> Unit
) {
    // retryCount bounds the loop index: 2 gives up to three requests, and a negative value gives
    // none at all.
    val retryCount = ResponseHelper.getRetryCount(callOptions)

    // The first wait is the configured delay after scaleByRetryRate, in milliseconds.
    var currentDelay =
        ResponseHelper
            .scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions))
            .toLong()

    for (selectedCount in 0..retryCount) {
        ResponseHelper.logInt(selectedCount, "RioCloudObject.call current try count: ", RioLogger)

        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL, RioServiceParam(
                    options, callOptions
                )
            )
        }

        if (!result.isSuccess) {
            // exceptionOrNull is non-null once isSuccess is false, so the !! holds here.
            val error = result.exceptionOrNull()!!
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)) {
                failureResponse(onError, error)
            }
            return
        }

        try {
            val response = result.getOrNull()

            if (response == null) {
                withContext(Dispatchers.Main) {
                    nullResponseError(onError)
                }
                return
            }

            if (response.isSuccessful) {
                // The options' type wins; otherwise the body is parsed as
                // UpsertIdentityInfoForInsuranceResponse.
                val type =
                    callOptions.type ?: UpsertIdentityInfoForInsuranceResponse::class.java
                // The body can be read once, so it is taken here as a string before switching to
                // the main dispatcher.
                val body = response.body()?.string()
                withContext(Dispatchers.Main) {
                    successResponse(onSuccess, response, type, body)
                }
                return
            }

            // Only 570 responses are retried; every other failure is reported at once
            if (response.code() != 570) {
                withContext(Dispatchers.Main) {
                    unexpectedResponse(onError, response)
                }
                return
            }

            // retry.count marks the final 570; a null retry throws at !! and the catch below
            // reports it.
            if (selectedCount == callOptions.retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $selectedCount and return exception")
                withContext(Dispatchers.Main) {
                    maxRetryReached(onError, response)
                }
                return
            }

            RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
            delay(currentDelay)
            // Example: 300 ms at rate 2 leads to waits of 300, 600 and 1200 ms.
            currentDelay = (currentDelay * callOptions.retry!!.rate).toLong()
        } catch (e: Exception) {
            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                callFailure(onError, e)
            }
            return
        }
    }
}

/**
 * Generic over the throwable type, so the caller's (Throwable) -> Unit handler can be passed with
 * E inferred as Throwable.
 */
private fun <E : Throwable?> callFailure(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

/**
 * Same pass-through as callFailure, used for errors thrown by the token check or the request.
 */
private fun <E : Throwable?> failureResponse(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

/**
 * A (Throwable) -> Unit handler fits this parameter, because it also accepts the NullBodyException
 * created here.
 */
private fun nullResponseError(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}

/**
 * parseResponse decodes body into type; the success response also carries the headers, the status
 * code and the raw body string.
 */
private fun <T> successResponse(onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?, response: Response<*>, type: Type?, body: String?) {
    onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(type, body), body))
}

/**
 * Wraps a non-570 error response in a RioErrorResponse for onError.
 */
private fun unexpectedResponse(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}

/**
 * Same wrapping as unexpectedResponse, for a 570 that reached the retry limit.
 */
private fun maxRetryReached(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
