/*
 * Wraps one Rio cloud call in a retry loop and reports the outcome through two callbacks. invoke
 * starts an IO coroutine on the given scope. Each attempt checks the token, runs the call and
 * branches on the response. Every final branch switches to the main dispatcher, hands the result
 * to onSuccess or onError, then leaves the coroutine. Only status 570 leads to another attempt,
 * after a wait that grows by the retry rate.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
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

/**
 * Runs the Rio cloud call on the IO dispatcher, retrying with a growing delay
 * while the server answers 570, and reports the outcome through onSuccess or
 * onError on the main dispatcher.
 */
internal class PlusTokenCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Any?) -> Unit,
    private val onSuccess: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The Deferred returned by async is not kept, so the caller learns the outcome only through
     * the callbacks.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            val retryDelay = ResponseHelper.getRetryDelay(callOptions)
            // This is the first wait in milliseconds, and toLong drops any fractional part.
            var requestDelay = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()

            val count = ResponseHelper.getRetryCount(callOptions)

            // The range is inclusive, so a count of 2 allows attempts 0, 1 and 2.
            for (currentTry in 0..count) {
                RioLogger.log("RioCloudObject.call current try count: $currentTry")

                // runCatching covers both the token check and exec, so a failure in either reaches
                // onFailure. A result that is not a Response<*> also fails at the cast.
                val result = runCatching {
                    TokenManager.checkToken()
                    RioCloudServiceImp.exec(
                        RioActions.CALL,
                        RioServiceParam(
                            functionOptions = cloudObject.options,
                            callOptions = callOptions,
                        ),
                    ) as Response<*>?
                }

                // fold is inline, so withContext, delay and the non-local return@async are allowed
                // inside its lambdas.
                result.fold(
                    onFailure = { e ->
                        RioLogger.log("RioCloudObject.call exception: ${e.message}")
                        withContext(Dispatchers.Main) { notifyTokenError(onError, e) }
                        return@async
                    },
                    onSuccess = { rawResponse ->
                        try {
                            // A null response ends the call with an error instead of trying again.
                            if (rawResponse == null) {
                                withContext(Dispatchers.Main) { notifyNullBody(onError) }
                                return@async
                            } else if (rawResponse.isSuccessful) {
                                // When the caller gave no type, PlusTokenResponse is used.
                                val type = callOptions.type ?: PlusTokenResponse::class.java
                                // string() reads the whole stream, so the body is read here on IO
                                // before switching to Main.
                                val jsonBody = (rawResponse.body() as ResponseBody?)?.string()
                                withContext(Dispatchers.Main) {
                                    notifySuccess(onSuccess, rawResponse, type, jsonBody)
                                }
                                return@async
                            } else if (rawResponse.code() != 570) {
                                // Any failed status other than 570 is final and is not retried.
                                withContext(Dispatchers.Main) { notifyUnexpectedCode(onError, rawResponse) }
                                return@async
                            } else {
                                // On the last allowed attempt, the code reports the failure
                                // instead of waiting again.
                                if (currentTry == callOptions.retry!!.count) {
                                    RioLogger.log(
                                        "RioCloudObject.call reached max retry count = $currentTry " +
                                            "and return exception",
                                    )
                                    withContext(Dispatchers.Main) { notifyMaxRetryReached(onError, rawResponse) }
                                    return@async
                                }
                                RioLogger.log("RioCloudObject.call delay($requestDelay millisecond) for attempt new request")
                            }

                            // Only a 570 response below the retry limit reaches this wait.
                            delay(requestDelay)
                            // Each wait is multiplied by rate. For example, 1000 ms with a rate of
                            // 2.0 gives 2000 and then 4000. toLong truncates, so 1000 with a rate
                            // of 1.5 gives 1500.
                            requestDelay = (requestDelay * callOptions.retry!!.rate).toLong()
                        } catch (e: Exception) {
                            // Exceptions thrown while reading the body, running a callback or
                            // delaying are passed to notifyException for onError.
                            RioLogger.log("RioCloudObject.call exception: ${e.message}")
                            withContext(Dispatchers.Main) { notifyException(onError, e) }
                            return@async
                        }
                    },
                )
            }
        }
    }
}

/**
 * Passes the throwable through unchanged, and does nothing when onError is null.
 */
private fun <E : Throwable?> notifyTokenError(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

/**
 * Wraps the failed response in a RioErrorResponse, so the listener can read its headers, code and
 * raw body.
 */
private fun notifyUnexpectedCode(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
