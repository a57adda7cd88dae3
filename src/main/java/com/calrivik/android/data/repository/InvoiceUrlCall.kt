/*
 * Runs a cloud call for an invoice URL on the IO dispatcher and reports the outcome through
 * callbacks on the main dispatcher. Each attempt checks the token and executes the call. A
 * successful response is delivered with its body, and a response with code 570 is retried after a
 * growing delay. Any other outcome ends the loop after one error callback. Retry count, delay and
 * rate are read from the call options through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetInvoiceUrlOutput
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

/**
 * Returns nothing and the Deferred from async is dropped, so callers learn the result only through
 * onSuccess or onError, either of which may be null.
 */
fun CoroutineScope.invoiceUrlCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GetInvoiceUrlOutput>) -> Unit)?,
) {
    this.async(
        context = Dispatchers.IO
    ) {
        // Number of 570 retries done so far, compared against both retry limits.
        var count = 0
        var retryDelay = ResponseHelper.scaleByRetryRate(
            callOptions,
            ResponseHelper.getRetryDelay(callOptions)
        ).toLong()
        val retryCount = ResponseHelper.getRetryCount(callOptions)

        // A negative retry count ends the coroutine before any request, and neither callback runs.
        if (retryCount < 0) {
            return@async
        }

        while (true) {
            ResponseHelper.logCount(count, "RioCloudObject.call current try count: ", RioLogger)

            // Captures failures from the token check and the exec call together, so both are
            // reported once through notifyCallFailure and never retried.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                )
            }

            if (result.isFailure) {
                withContext(
                    context = ResponseHelper.logAndGetMain(
                        "RioCloudObject.call exception: ",
                        result.exceptionOrNull()?.message,
                        RioLogger
                    )
                ) {
                    notifyCallFailure(onError, result.exceptionOrNull())
                }
                return@async
            }
            try {
                // A null exec result is reported as a missing-body error instead of a success.
                when (val success = result.getOrNull()) {
                    null -> {
                        withContext(
                            context = Dispatchers.Main
                        ) {
                            nullBodyError(
                                onError = onError
                            )
                        }
                        return@async
                    }

                    else -> {
                        if (success.isSuccessful) {
                            val type = callOptions.type ?: GetInvoiceUrlOutput::class.java
                            // Reads the body while still on the IO dispatcher, so only delivery
                            // runs on the main thread.
                            val value = success.body()?.string()

                            withContext(Dispatchers.Main) {
                                deliverSuccess(onSuccess, success, type, value)
                            }
                            return@async
                        } else {
                            // 570 responses are retried after a delay until the retry count is reached
                            if (success.code() == 570) {
                                // A null retry setting throws here and falls to the catch below,
                                // so the caller gets onError.
                                val options = callOptions.retry!!
                                if (count == options.count) {
                                    RioLogger.log(
                                        "RioCloudObject.call reached max retry count = $count and return exception"
                                    )
                                    withContext(Dispatchers.Main) {
                                        notifyFailure(onError, success)
                                    }
                                    return@async
                                }

                                RioLogger.log(
                                    "RioCloudObject.call delay($retryDelay millisecond) for attempt new request"
                                )

                                // Suspends without blocking the IO thread. The loop then repeats
                                // the token check and request.
                                delay(retryDelay)

                                retryDelay = (retryDelay.toDouble() * callOptions.retry!!.rate).toLong()
                                if (count == retryCount) {
                                    return@async
                                }
                                count++
                            } else {
                                // Non-570 error codes are passed on unchanged with no retry.
                                withContext(Dispatchers.Main) {
                                    notifyFailure(onError, success)
                                }
                                return@async
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(
                    ResponseHelper.logErrorAndGetMain(
                        e,
                        "RioCloudObject.call exception: ",
                        RioLogger
                    )
                ) {
                    notifyCallFailure(onError, e)
                }
                return@async
            }
        }
    }
}
