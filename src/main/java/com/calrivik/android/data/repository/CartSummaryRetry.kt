/*
 * Runs one cart summary request and repeats it only while the server answers with status 570,
 * waiting longer before each repeat. Each attempt checks the token and executes the call. Any
 * other result ends the loop and invokes a callback through withContext. The wait starts from the
 * scaled base delay and is multiplied by the retry rate after each use.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

private const val CART_SUMMARY_TAG = "RioCloudObject.call"

internal suspend fun CoroutineScope.callCartSummaryWithRetry(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GetCartSummaryOutput>) -> Unit)?
) {
    val retryDelayBase = ResponseHelper.getRetryDelay(callOptions)
    var retryDelay = ResponseHelper.scaleByRetryRate(callOptions, retryDelayBase).toLong()
    val retryCount = ResponseHelper.getRetryCount(callOptions)

    // A negative retry count returns before any request is made and invokes neither callback.
    if (retryCount < 0) return
    var errorCount = 0
    do {
        // currentTry counts from 0, so at most retryCount + 1 attempts run; for example,
        // retryCount 2 gives tries 0, 1 and 2.
        val currentTry = errorCount++
        ResponseHelper.logInt(currentTry, "$CART_SUMMARY_TAG current try count: ", RioLogger)

        // onFailure is inline, so the return inside it leaves callCartSummaryWithRetry once
        // onError has run.
        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions)
            )
        }.onFailure { throwable ->
            val context = ResponseHelper.logAndGetMain("$CART_SUMMARY_TAG exception: ", throwable?.message, RioLogger)
            withContext(context) { onError?.invoke(throwable) }
            return
        }

        try {
            // A null result reports a NullBodyException and stops without retrying.
            val res = result.getOrNull() ?: run {
                withContext(Dispatchers.Main) { notifyMissingResponse(onError) }
                return
            }

            if (res.isSuccessful) {
                val type: Type = callOptions.type ?: GetCartSummaryOutput::class.java
                val body: ResponseBody? = res.body()
                // The body is read into a string here, on the IO side, before switching to the
                // main dispatcher.
                val raw = body?.string()
                withContext(Dispatchers.Main) { deliverSuccess(onSuccess, res, type, raw) }
                break
            } else {
                // Any failed status other than 570 is reported as a RioErrorResponse without a
                // retry.
                if (res.code() != 570) {
                    withContext(Dispatchers.Main) { notifyServerError(onError, res) }
                    break
                }
            }
            val retry = callOptions.retry!!
            // This compares against callOptions.retry.count, which is read separately from the
            // retryCount used in the loop condition.
            if (currentTry == retry.count) {
                RioLogger.log("$CART_SUMMARY_TAG reached max retry count = $currentTry and return exception")
                withContext(Dispatchers.Main) { notifyRetryLimitReached(onError, res) }
                break
            }
            RioLogger.log("$CART_SUMMARY_TAG delay($retryDelay millisecond) for attempt new request")
            delay(retryDelay)
            // The wait grows geometrically: with 1000 ms and rate 2, the waits are 1000, 2000 and
            // 4000 ms, and toLong drops any fraction.
            retryDelay = (retryDelay * callOptions.retry!!.rate).toLong()
        } catch (ex: Exception) {
            // Any exception in this block, such as one from reading the body or from a null retry
            // option, goes to onError and ends the call.
            val context = ResponseHelper.logErrorAndGetMain(ex, "$CART_SUMMARY_TAG exception: ", RioLogger)
            withContext(context) { onError?.invoke(ex) }
            return
        }
    } while (currentTry != retryCount)
}

/**
 * Function types are contravariant in their parameter, so the caller's Throwable handler is
 * accepted here.
 */
private fun notifyMissingResponse(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}

private fun notifyServerError(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}

/**
 * This is reached only when 570 answers use up the allowed retries.
 */
private fun notifyRetryLimitReached(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
