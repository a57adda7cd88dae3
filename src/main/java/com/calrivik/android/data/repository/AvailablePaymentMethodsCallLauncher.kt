/*
 * Runs one cloud object call for payment options in a coroutine on the IO dispatcher and hands its
 * outcome to onSuccess or onError. Each pass of the loop checks the token, executes the call and
 * sorts the result into one of five cases: a thrown exception, a null response, a success, a
 * non-570 failure, or a 570 that waits and repeats. Callbacks run inside withContext, on
 * Dispatchers.Main or on a context returned by ResponseHelper. The delay and the try counters are
 * local to one invoke.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.PaymentOptionsOutput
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
import java.lang.reflect.Type

/**
 * Launches the cloud object call on the IO dispatcher (token check + exec),
 * retrying with a growing delay while the server answers with code 570.
 */
internal class AvailablePaymentMethodsCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Throwable?) -> Unit,
    private val onSuccess: (RioCloudSuccessResponse<PaymentOptionsOutput>) -> Unit
) {
    /**
     * Returns at once after starting the work in the given scope; the Deferred from async is
     * discarded, so callers see the outcome only through the callbacks.
     */
    operator fun invoke(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            // After each 570 the delay is multiplied by retry.rate, so a starting value of 1000 ms
            // with rate 2.0 gives waits of 1000, 2000 and 4000 ms.
            var delayMillis = ResponseHelper.scaleByRetryRate(
                callOptions,
                ResponseHelper.getRetryDelay(callOptions)
            ).toLong()
            val maxRetryCount = ResponseHelper.getRetryCount(callOptions)
            var tryCount = 0
            var previousTryCount = 0

            // A negative retry count ends the coroutine before any request, and neither callback
            // is called.
            if (maxRetryCount < 0) return@async

            exec@ while (true) {
                ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)
                // Both the token check and exec are wrapped, so a throw from either goes through
                // onFailure below rather than the outer catch.
                val result = runCatching {
                    TokenManager.checkToken()
                    RioCloudServiceImp.exec(
                        RioActions.CALL,
                        RioServiceParam(cloudObject.options, callOptions)
                    )
                }
                result.onFailure { throwable ->
                    val ctx = ResponseHelper.logAndGetMain(
                        "RioCloudObject.call exception: ",
                        throwable.message,
                        RioLogger
                    )
                    // return@async leaves the whole coroutine, not only the loop, once the error
                    // has been reported.
                    withContext(ctx) { notifyInnerError(onError, throwable) }
                    return@async
                }
                // Exceptions thrown while reading the body or inside the success or failure
                // callbacks land in the catch below.
                try {
                    val response = result.getOrNull()
                    if (response == null) {
                        withContext(Dispatchers.Main) { notifyNullBody(onError) }
                        break@exec
                    }
                    when {
                        response.isSuccessful -> {
                            // When callOptions.type is null, the body is typed as
                            // PaymentOptionsOutput.
                            val responseType: Type = callOptions.type ?: PaymentOptionsOutput::class.java
                            // The body is read into a string while still on the IO dispatcher,
                            // before switching to Main for delivery.
                            val responseBodyString = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                deliverSuccess(onSuccess, response, responseType, responseBodyString)
                            }
                            break@exec
                        }
                        // Any unsuccessful code other than 570 is final and is never retried.
                        response.code() != 570 -> {
                            withContext(Dispatchers.Main) { notifyFailure(onError, response) }
                            break@exec
                        }
                        else -> {
                            // If a 570 arrives without retry options, checkNotNull throws
                            // IllegalStateException, which the catch below reports through
                            // onError.
                            val retry = checkNotNull(callOptions.retry)
                            // tryCount is compared before the wait, so with retry.count 2 the
                            // first two 570s each cause a wait and the third is reported here,
                            // unless the maxRetryCount check below stops the loop earlier.
                            if (tryCount == retry.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                                withContext(Dispatchers.Main) {
                                    notifyMaxRetries(onError, response)
                                }
                                break@exec
                            }
                            RioLogger.log("RioCloudObject.call delay($delayMillis millisecond) for attempt new request")
                            delay(delayMillis)
                            previousTryCount = tryCount
                            tryCount++
                            delayMillis =
                                (delayMillis.toDouble() * checkNotNull(callOptions.retry).rate).toLong()
                            // previousTryCount holds the count before the increment, so with
                            // maxRetryCount 0 the loop ends right after the first wait without
                            // sending another request.
                            if (previousTryCount == maxRetryCount) break@exec
                        }
                    }
                } catch (e: Exception) {
                    val ctx = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                    withContext(ctx) { notifyOuterError(onError, e) }
                    return@async
                }
            }
        }
    }
}

/**
 * A null onError turns the notification into a no-op.
 */
private fun <E : Throwable?> notifyOuterError(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

private fun <E : Throwable?> notifyInnerError(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}
