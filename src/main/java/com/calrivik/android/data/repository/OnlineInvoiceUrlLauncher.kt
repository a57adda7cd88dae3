/*
 * Runs the cloud CALL action on the IO dispatcher and reports at most one outcome to the
 * callbacks, switching to the main dispatcher first. Each attempt checks the token, then executes
 * the call. A success, a thrown call, a null response, a non-570 status or an unexpected exception
 * each end the coroutine after one callback. Only status 570 loops for another attempt, waiting a
 * delay that grows by the retry rate each time.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.OnlineInvoiceUrlsResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.lang.reflect.Type

class OnlineInvoiceUrlLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Throwable?) -> Unit)?,
    private val onSuccess: ((RioCloudSuccessResponse<OnlineInvoiceUrlsResponse>) -> Unit)?
) {

    fun launch(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            val retryDelay = ResponseHelper.getRetryDelay(callOptions)
            var currentRetryDelayMillisecond = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()

            val retryCount = ResponseHelper.getRetryCount(callOptions)

            // A negative retry count ends the coroutine before any request is made, and no
            // callback is invoked.
            if (retryCount < 0) {
                return@async
            }

            var currentTry = 0

            // Only the 570 path reaches the end of the loop body; every other branch returns.
            while (true) {
                ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)

                // runCatching catches failures from both the token check and the exec call, so
                // either one is reported through onError and never retried.
                val callForResultAttempt = runCatching {
                    TokenManager.checkToken()
                    RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
                }

                if (callForResultAttempt.isFailure) {
                    val throwable = callForResultAttempt.exceptionOrNull()
                    withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable?.message, RioLogger)) {
                        notifyCallException(onError, throwable)
                    }
                    return@async
                }

                try {
                    val resultData: Response<ResponseBody>? = callForResultAttempt.getOrNull()

                    if (resultData == null) {
                        withContext(Dispatchers.Main) {
                            notifyNullResponse(onError)
                        }
                        return@async
                    }

                    if (resultData.isSuccessful) {
                        // A type set on callOptions takes precedence; otherwise the body is
                        // decoded as OnlineInvoiceUrlsResponse. The body string is read here on IO
                        // before switching to Main.
                        val cls: Type? = callOptions.type ?: OnlineInvoiceUrlsResponse::class.java
                        val data = resultData.body()?.string()
                        withContext(Dispatchers.Main) {
                            notifySuccess(onSuccess, resultData, cls, data)
                        }
                        return@async
                    }

                    // Any failed status other than 570 is reported once as a RioErrorResponse
                    // without retrying.
                    if (resultData.code() != 570) {
                        withContext(Dispatchers.Main) {
                            notifyUnsuccessful(onError, resultData)
                        }
                        return@async
                    }

                    // A 570 requires callOptions.retry to be set; without it the
                    // NullPointerException falls into the catch below and reaches onError.
                    val retry = callOptions.retry!!

                    // Two limits apply: retry.count here reports the 570 to onError, while
                    // retryCount below stops silently after the wait. With retry.count 2 and
                    // retryCount 1, try 0 waits and retries, and try 1 waits and then returns with
                    // no callback.
                    if (currentTry == retry.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                        withContext(Dispatchers.Main) {
                            notifyMaxRetriesReached(onError, resultData)
                        }
                        return@async
                    }

                    RioLogger.log("RioCloudObject.call delay(${currentRetryDelayMillisecond} millisecond) for attempt new request")

                    delay(currentRetryDelayMillisecond)

                    // With a delay of 500 ms and a rate of 2, the waits run 500, 1000, then 2000
                    // ms.
                    currentRetryDelayMillisecond = (currentRetryDelayMillisecond.toDouble() * callOptions.retry!!.rate).toLong()

                    if (currentTry == retryCount) {
                        return@async
                    }

                    currentTry++
                } catch (e: Exception) {
                    withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                        notifyUnexpectedException(onError, e)
                    }
                    return@async
                }
            }
        }
    }
}

/**
 * Accepts the launcher's (Throwable?) -> Unit callback because function types are contravariant in
 * their parameter.
 */
private fun notifyMaxRetriesReached(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}

private fun <E : Throwable?> notifyUnexpectedException(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

private fun <E : Throwable?> notifyCallException(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

private fun notifyUnsuccessful(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
