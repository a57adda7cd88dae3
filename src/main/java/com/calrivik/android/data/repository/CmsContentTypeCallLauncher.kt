/*
 * Runs one cloud CALL action on the IO dispatcher after a token check, and reports the outcome to
 * the optional success or error callback on the main thread. A thrown call, a null response, or
 * any non-success status other than 570 ends the run after one report. Status 570 is retried after
 * a growing wait until the attempt count reaches the configured retry count. The wait and the
 * count come from the call options through ResponseHelper, and the launcher keeps no state between
 * invocations.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutputInsurance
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

internal class CmsContentTypeCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((exception: Throwable?) -> Unit)?,
    private val onSuccess: ((response: RioCloudSuccessResponse<CMSContentTypeOutputInsurance>) -> Unit)?
) {
    /**
     * Starts the call in the given scope and returns at once, so the callbacks fire later;
     * cancelling the scope stops any pending retry wait.
     */
    operator fun invoke(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            val retryDelay = ResponseHelper.getRetryDelay(callOptions)
            // Holds the wait before the next attempt and is multiplied by retry.rate after each
            // wait, so a start of 500 ms with rate 2 gives waits of 500, 1000 and 2000 ms.
            var retryCurrentTime = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()

            val retryMaxCount = ResponseHelper.getRetryCount(callOptions)

            val rioLogger = RioLogger

            // The range is inclusive, so a count of 2 allows tries 0, 1 and 2.
            for (tryCount in 0..retryMaxCount) {
                ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", rioLogger)

                val result = runCatching {
                    TokenManager.checkToken()
                    RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
                }

                // A failed token check or exec is not retried: it is reported once and the
                // coroutine ends.
                if (!result.isSuccess) {
                    val error = result.exceptionOrNull()
                    withContext(
                        ResponseHelper.logMessageAndGetMain("RioCloudObject.call exception: ", error?.message, rioLogger)
                    ) {
                        notifyCallFailure(onError, error)
                    }
                    return@async
                }

                try {
                    val response = result.getOrNull()
                    if (response == null) {
                        withContext(Dispatchers.Main) {
                            onError?.let {
                                ResponseHelper.invokeWithNullBodyException("null body returned", it)
                            }
                        }
                        return@async
                    }
                    if (response.isSuccessful) {
                        val type = callOptions.type ?: CMSContentTypeOutputInsurance::class.java
                        // The body is read here, still on the IO dispatcher, before switching to
                        // Main for the callback.
                        val rawResponse = response.body()?.string()
                        withContext(Dispatchers.Main) {
                            deliverSuccess(
                                onSuccess,
                                response,
                                type,
                                rawResponse
                            )
                        }
                        return@async
                    }
                    // Any other failing status is reported once, without a retry.
                    if (response.code() != 570) {
                        withContext(Dispatchers.Main) {
                            notifyFailure(
                                onError,
                                response
                            )
                        }
                        return@async
                    }

                    // Only code 570 is retried, waiting longer before each new attempt
                    if (tryCount == callOptions.retry!!.count) {
                        rioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                        withContext(Dispatchers.Main) {
                            notifyFailure(onError, response)
                        }
                        return@async
                    }
                    rioLogger.log("RioCloudObject.call delay($retryCurrentTime millisecond) for attempt new request")
                    delay(retryCurrentTime)
                    // Grows the wait for the next 570 retry, truncated to whole milliseconds.
                    retryCurrentTime = (retryCurrentTime * callOptions.retry!!.rate).toLong()
                } catch (exception: Exception) {
                    withContext(ResponseHelper.logErrorAndGetMain(exception, "RioCloudObject.call exception: ", rioLogger)) {
                        notifyCallFailure(
                            onError,
                            exception
                        )
                    }
                    return@async
                }
            }
        }
    }
}
