/*
 * Runs a call on the IO dispatcher with retries and reports the outcome through the given
 * callbacks. Each attempt checks the token, executes the CALL action, and then either reports to
 * onSuccess or onFail on the Main dispatcher and leaves the loop, or waits and tries again. Only a
 * 570 status leads to another attempt, and the wait grows by the retry rate after each one. Any
 * other status, a null response, a failure inside the exec step or an exception while reading the
 * response ends the loop at once.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetTreeByIdOutput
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

internal fun CoroutineScope.getTreeByIdRetryCall(
    rioCallMethodOptions: RioCallMethodOptions,
    rioCloudObject: RioCloudObject,
    onFail: ((Any?) -> Unit)?,
    onSuccess: (Any?) -> Unit
) {
    async(Dispatchers.IO) {
        val retryDelay = ResponseHelper.getRetryDelay(rioCallMethodOptions)
        var delay = ResponseHelper.scaleByRetryRate(rioCallMethodOptions, retryDelay).toLong()

        val retryCount = ResponseHelper.getRetryCount(rioCallMethodOptions)

        // The range is inclusive, so a retry count of 3 allows up to four attempts, with tryCount
        // running 0, 1, 2 and 3.
        for (tryCount in 0..retryCount) {
            ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)

            // Wrapping both the token check and the exec means a failure in either is reported the
            // same way, through handleExecFailure.
            val result = runCatching {
                TokenManager.checkToken()

                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(rioCloudObject.options, rioCallMethodOptions))
            }

            if (!result.isSuccess) {
                val throwable = result.exceptionOrNull()
                RioLogger.log("RioCloudObject.call exception: ${throwable?.message}")

                // Callbacks are switched to the Main dispatcher, while the network work and the
                // waiting stay on IO.
                withContext(Dispatchers.Main) {
                    handleExecFailure(onFail, throwable)
                }
                break
            }

            try {
                val response: Response<ResponseBody>? = result.getOrNull()
                if (response != null) {
                    if (response.isSuccessful) {
                        // If the options give no result type, the body is treated as
                        // GetTreeByIdOutput.
                        val type: Type = rioCallMethodOptions.type ?: GetTreeByIdOutput::class.java

                        // The body is read as a string on IO before switching to Main; if reading
                        // throws, the catch block below reports it.
                        val strBody: String? = response.body()?.string()
                        withContext(Dispatchers.Main) {
                            handleSuccess(onSuccess, response, type, strBody)
                        }
                        break
                    } else {
                        // Only status 570 is retried
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) {
                                handleErrorResponse(onFail, response)
                            }
                            break
                        } else {
                            // On the final 570 attempt, the response is wrapped as a
                            // RioErrorResponse and reported instead of waiting again.
                            if (tryCount == rioCallMethodOptions.retry!!.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")

                                withContext(Dispatchers.Main) {
                                    handleMaxRetries(onFail, response)
                                }

                                break
                            } else {
                                RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")

                                delay(delay)

                                // Example: a 1000 ms wait with rate 2 becomes 2000 ms and then
                                // 4000 ms, truncated to a whole number of milliseconds.
                                delay = (delay * rioCallMethodOptions.retry!!.rate).toLong()
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        handleNullBody(onFail)
                    }
                    break
                }
            } catch (exception: Exception) {
                RioLogger.log("RioCloudObject.call exception: ${exception.message}")

                withContext(Dispatchers.Main) {
                    handleException(onFail, exception)
                }

                break
            }
        }
    }
}

/**
 * Passes the captured throwable on unchanged, even when it is null, and does nothing when no error
 * callback was given.
 */
private fun <E : Throwable?> handleExecFailure(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

/**
 * The response that still carries status 570 is turned into the error object handed to the caller.
 */
private fun handleMaxRetries(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
