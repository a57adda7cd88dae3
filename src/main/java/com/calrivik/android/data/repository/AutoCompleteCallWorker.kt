/*
 * Runs one autocomplete cloud call with retries. Each pass checks the token, runs the call through
 * the cloud service, and sorts the response into success, a retryable 570, another failure or a
 * null response. Callbacks run inside withContext, on Dispatchers.Main or on a context returned by
 * ResponseHelper. Every outcome except a 570 below the retry limit ends the function.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.AutoCompleteOutput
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
import okhttp3.ResponseBody
import retrofit2.Response
import java.lang.reflect.Type

suspend fun autoCompleteCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<AutoCompleteOutput>) -> Unit)?,
) {

    // This is the first wait before a retry, taken from the options' retry delay and scaled by
    // ResponseHelper. It is multiplied by the retry rate after every pass that does not end the
    // call.
    var callingDelay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()

    val retryCount = ResponseHelper.getRetryCount(callOptions)
    // A negative count ends the call at once, and neither callback is invoked.
    if (retryCount < 0) {
        return
    }

    var done = false
    var tryCount = 0

    while (!done) {
        ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)

        var exec: Response<*>? = null
        try {
            // The token check and the request share one catch. A failure in either is reported
            // through notifyCallFailure and ends the call without a retry.
            TokenManager.checkToken()
            exec = RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions)
            ) as Response<*>?
        } catch (t: Throwable) {
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", t.message, RioLogger)) {
                notifyCallFailure(onError, t)
            }
            return
        }

        try {
            // The elvis chain runs exactly one branch: success, 570, any other response, or a null
            // response. The 570 branch yields Unit after its delay, so the later branches are
            // skipped and the loop goes on.
            exec?.takeIf { it.isSuccessful }?.let { response ->
                val type: Type = callOptions.type ?: AutoCompleteOutput::class.java
                // The body is read here, before the switch to Main, so the callback gets the raw
                // string together with the target type, which defaults to AutoCompleteOutput.
                val data = (response.body() as ResponseBody?)?.string()
                withContext(Dispatchers.Main) {
                    deliverSuccess(onSuccess, response, type, data)
                }
                return
            // A 570 response is retried after a delay until the retry count is reached
            } ?: exec?.takeIf { it.code() == 570 }?.let { response ->
                if (tryCount == callOptions.retry!!.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                    withContext(Dispatchers.Main) {
                        notifyFailure(onError, response)
                    }
                    return
                } else {
                    RioLogger.log("RioCloudObject.call delay($callingDelay millisecond) for attempt new request")
                    delay(callingDelay)
                }
            } ?: exec?.let { response ->
                withContext(Dispatchers.Main) {
                    notifyFailure(onError, response)
                }
                return
            } ?: kotlin.run {
                withContext(Dispatchers.Main) {
                    onError.invokeNullBodyError()
                }
                return
            }
        } catch (e: Exception) {
            // Errors thrown while reading the body or while running a callback end up here and end
            // the call. They are not retried.
            val msg = "RioCloudObject.call exception: "
            withContext(ResponseHelper.logErrorAndGetMain(e, msg, RioLogger)) {
                notifyCallFailure(onError, e)
            }
            return
        }

        // For example, with retryCount 2, retry.count 2, a 1000 ms delay and rate 2: 570 replies
        // on passes 0 and 1 wait 1000 ms and then 2000 ms, and a third 570 reports failure.
        done = tryCount == retryCount
        if (!done) {
            callingDelay = (callingDelay * callOptions.retry!!.rate).toLong()
            tryCount++
        }

    }
}
