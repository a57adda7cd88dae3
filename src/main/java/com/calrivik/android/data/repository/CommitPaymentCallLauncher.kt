/*
 * Runs one cloud CALL request on the IO dispatcher and reports the outcome through the two
 * callbacks, retrying only on HTTP status 570. launch starts callWithRetry in the caller's scope.
 * Each attempt checks the token and executes the call. A successful response goes with its type
 * and body text to onSuccess. An exception or a failed response goes to onError after a switch to
 * a main context. Between 570 retries the wait grows by the retry rate.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.CommitPaymentOutput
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

class CommitPaymentCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: (Response<*>, Type, String?) -> Unit
) {
    /**
     * The Deferred from async is not kept, so results reach the caller only through onSuccess and
     * onError.
     */
    fun launch(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            callWithRetry()
        }
    }

    private suspend fun callWithRetry() {
        var currentTry = 0
        val retryDelay = ResponseHelper.getRetryDelay(callOptions)
        // The first wait is the configured retry delay passed through
        // ResponseHelper.scaleByRetryRate; each later wait is multiplied by retry.rate after it is
        // used.
        var delay = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()
        val retryCount = ResponseHelper.getRetryCount(callOptions)

        // A negative retry count returns before any attempt, so neither callback is invoked.
        if (retryCount < 0) return

        // Attempts run from 0 up to and including retryCount.
        do {
            // currentTry is incremented here, so it is one past the zero-based attempt index from
            // this point on; the checks below subtract 1 for that reason.
            ResponseHelper.logInt(currentTry++, "RioCloudObject.call current try count: ", RioLogger)

            // Exceptions from the token check or exec are caught. They go to onError on the
            // context returned by logAndGetMain and end the loop without a retry.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                )
            }
            if (result.isFailure) {
                val e = result.exceptionOrNull()
                val main = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e?.message, RioLogger)
                withContext(main) {
                    onError?.invoke(e)
                }
                return
            }

            try {
                val response: Response<ResponseBody>? = result.getOrNull()

                if (response != null) {
                    if (response.isSuccessful) {
                        // Falls back to CommitPaymentOutput when the options carry no type.
                        val type = callOptions.type ?: CommitPaymentOutput::class.java
                        // The body text is read while still on the IO dispatcher, before the
                        // switch to Main; a missing body passes null to onSuccess.
                        val body = response.body()?.string()
                        withContext(Dispatchers.Main) {
                            onSuccess(response, type, body)
                        }
                        return
                    } else if (response.code() == 570) {
                        // Status 570 is retried after a delay until the retry count is reached.
                        val retry = callOptions.retry!!
                        // With retry.count = 2, the attempts have indexes 0, 1 and 2, and a 570 on
                        // index 2 sends the response to onError instead of waiting again.
                        if (currentTry - 1 == retry.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = ${currentTry - 1} and return exception")
                            withContext(Dispatchers.Main) {
                                onError?.invoke(response)
                            }
                            return
                        } else {
                            RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                            delay(delay)
                            // For example, a 1000 ms wait with rate 2.0 becomes 2000 ms before the
                            // next attempt.
                            delay = (delay * callOptions.retry!!.rate).toLong()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            onError?.invoke(response)
                        }
                        return
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onError?.invoke(NullPointerException("null body returned"))
                    }
                    return
                }
            } catch (e: Exception) {
                // Covers exceptions thrown while handling the response, such as reading the body,
                // and reports them to onError on the context the helper returns.
                val main = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(main) {
                    onError?.invoke(e)
                }
                return
            }
        } while (currentTry - 1 != retryCount)
    }
}
