/*
 * Runs an upsert call on the IO dispatcher as a Deferred and reports its outcome through the
 * optional callbacks, switching to the main dispatcher or a context from ResponseHelper for every
 * report. Each attempt checks the token and executes a CALL action with the cloud object's
 * options, then branches on the response: null, success, status 570 or any other status. Only
 * status 570 loops back; it waits, increases the delay and tries again. Every other outcome,
 * including an exception from the call or from handling its response, reports once and ends the
 * coroutine.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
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
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

fun CoroutineScope.upsertKurbanCallLauncher(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<UpsertKurbanResponseModel>) -> Unit)?
) = async(Dispatchers.IO) {
    // The first wait comes from ResponseHelper; each later wait is the previous one multiplied by
    // retry.rate.
    var retryDelay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val retryCount = ResponseHelper.getRetryCount(callOptions)
    // A negative count ends the coroutine without calling either callback.
    if (retryCount < 0) return@async
    var currentCount = 0

    // Example with a count of 2, a first delay of 1000 ms and a rate of 2: after the first 570 it
    // waits 1000 ms, after the second 2000 ms, and the third 570 reports the retry limit.
    do {
        ResponseHelper.logInt(currentCount, "RioCloudObject.call current try count: ", RioLogger)
        val response: Response<*>? = try {
            TokenManager.checkToken()
            val rioServiceParam = RioServiceParam(cloudObject.options, callOptions)
            RioCloudServiceImp.exec(RioActions.CALL, rioServiceParam) as Response<*>?
        } catch (e: Throwable) {
            // A failed token check or execution is reported once and is not retried.
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e.message, RioLogger)) {
                reportFailure(onError, e)
            }
            return@async
        }

        try {
            if (response == null) {
                withContext(Dispatchers.Main) {
                    reportNullResponse(onError)
                }
                return@async
            }

            if (response.isSuccessful) {
                val method: Type = callOptions.type ?: UpsertKurbanResponseModel::class.java
                // The body is read into a string here, on the IO dispatcher, before switching to
                // the main dispatcher; a type set in callOptions overrides the default model
                // class.
                val rawBody = (response.body() as ResponseBody?)?.string()
                withContext(Dispatchers.Main) {
                    deliverSuccess(onSuccess, response, method, rawBody)
                }
                return@async
            } else if (response.code() == 570) {
                // 570 responses are retried with a growing delay until the retry count is reached
                val retry = callOptions.retry!!
                // The limit check runs before the wait, so the last 570 is reported at once.
                if (currentCount == retry.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $currentCount and return exception")
                    withContext(Dispatchers.Main) {
                        reportRetryLimit(onError, response)
                    }
                    return@async
                }

                RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                delay(retryDelay)
                currentCount++
                retryDelay = (retryDelay * callOptions.retry!!.rate).toLong()
            } else {
                withContext(Dispatchers.Main) {
                    reportHttpError(onError, response)
                }
                return@async
            }
        } catch (e: Exception) {
            // This catches exceptions raised while handling a response, such as reading the body,
            // and reports them with logging.
            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                reportException(onError, e)
            }
            return@async
        }
    } while (currentCount != retryCount + 1)
}

/**
 * A callback that accepts any Throwable can be passed here because function types accept wider
 * parameter types.
 */
private fun reportNullResponse(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}

private fun reportRetryLimit(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
