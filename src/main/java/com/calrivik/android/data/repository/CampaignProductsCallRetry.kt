/*
 * Sends one cloud CALL for campaign products and repeats it while the server answers status 570,
 * reporting the outcome through optional callbacks. run stays on the dispatcher it was called
 * from, and switches with withContext to Dispatchers.Main, or to the dispatcher that
 * ResponseHelper returns, before invoking a callback. It returns right after reporting. The wait
 * between attempts starts from the configured retry delay and grows by the retry rate after each
 * wait. The top-level handle functions build the argument that onError or onSuccess receives for
 * each outcome.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.CampaignProductsOutput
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class CampaignProductsCallRetry(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: ((RioCloudSuccessResponse<CampaignProductsOutput>) -> Unit)?,
) {
    suspend fun run() {
        // Computed once before the loop; later waits multiply the previous wait by retry.rate
        // instead of recomputing it.
        var delayMs = ResponseHelper.getRetryDelay(callOptions)
            .let { ResponseHelper.scaleByRetryRate(callOptions, it) }.toLong()
        val retryCount = ResponseHelper.getRetryCount(callOptions)
        // A negative count ends the call before any request is sent, and no callback is invoked.
        if (retryCount < 0) return
        var currentTry = 0
        // Each pass sends one request; only the 570 branch falls through to another pass, and
        // every other outcome returns.
        while (true) {
            ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)

            // checkToken runs before every attempt; an exception from it or from exec becomes a
            // failed Result instead of propagating.
            val callResult = runCatching {
                TokenManager.checkToken()
                return@runCatching RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                )
            }

            if (callResult.isFailure) {
                val error = callResult.exceptionOrNull()
                val mainDispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)
                withContext(mainDispatcher) {
                    handleFailure(onError, error)
                }
                return
            }

            try {
                // The failure case already returned above, so a null here means exec itself
                // produced no response.
                val response = callResult.getOrNull()
                if (response == null) {
                    withContext(Dispatchers.Main) {
                        handleNullResponse(onError)
                    }
                    return
                }

                when {
                    response.isSuccessful -> {
                        // An explicit type in the call options overrides the default
                        // CampaignProductsOutput target for parsing.
                        val type = callOptions.type ?: CampaignProductsOutput::class.java
                        // The body is read into a string before switching to the main dispatcher,
                        // so the blocking stream read stays on the calling context.
                        val body = response.body()?.string()
                        withContext(Dispatchers.Main) {
                            handleSuccess(onSuccess, response, type, body)
                        }
                        return
                    }
                    // Only status 570 is retried
                    response.code() == 570 -> {
                        val retry = callOptions.retry!!
                        // currentTry starts at 0, so with retry.count = 2 a 570 on the third
                        // request is reported as an error after two waits.
                        when (currentTry) {
                            retry.count -> {
                                RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                                withContext(Dispatchers.Main) {
                                    handleMaxRetriesReached(onError, response)
                                }
                                return
                            }

                            else -> {
                                RioLogger.log("RioCloudObject.call delay($delayMs millisecond) for attempt new request")
                                delay(delayMs)
                                // Example: delayMs 1000 and rate 1.5 give waits of 1000 then 1500
                                // ms; toLong drops any fraction.
                                delayMs = (delayMs * callOptions.retry!!.rate).toLong()
                            }
                        }
                        // This bound comes from ResponseHelper.getRetryCount, not retry.count;
                        // reaching it ends run without any callback.
                        if (currentTry == retryCount) return
                        currentTry++
                    }
                    else -> {
                        // Any status other than success or 570 is reported at once, without
                        // retrying.
                        withContext(Dispatchers.Main) {
                            handleUnexpectedStatus(onError, response)
                        }
                        return
                    }
                }
            } catch (e: Exception) {
                // Exceptions raised while handling the response are reported here, including those
                // from parseResponse or from a callback inside withContext.
                val mainDispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(mainDispatcher) {
                    handleException(onError, e)
                }
                return
            }
        }
    }
}

internal fun handleFailure(onError: ((Any?) -> Unit)?, error: Throwable?) {
    // The throwable is passed as it is and may be null.
    onError?.invoke(error)
}

internal fun handleNullResponse(onError: ((Any?) -> Unit)?) {
    // Does nothing when onError is null; otherwise ResponseHelper delivers the error with the
    // fixed message.
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}

private fun handleSuccess(
    onSuccess: ((RioCloudSuccessResponse<CampaignProductsOutput>) -> Unit)?,
    response: Response<ResponseBody>,
    type: Type,
    body: String?,
) {
    // parseResponse converts the body using the given type; headers and status code come from the
    // HTTP response.
    onSuccess?.invoke(
        RioCloudSuccessResponse<CampaignProductsOutput>(response.headers(), response.code(), parseResponse(type, body))
    )
}

private fun handleMaxRetriesReached(onError: ((Any?) -> Unit)?, response: Response<ResponseBody>) {
    // The error body is read here, on the main dispatcher, and may be null; the code in the result
    // is 570.
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}

private fun handleUnexpectedStatus(onError: ((Any?) -> Unit)?, response: Response<ResponseBody>) {
    // Builds the same RioErrorResponse as handleMaxRetriesReached, so only the status code tells
    // the two cases apart.
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}

private fun handleException(onError: ((Any?) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
