/*
 * Extension on RioCloudObject that makes a Rio cloud CALL typed for GetKurbanSalesInfoResponse and
 * repeats it only while the server answers 570. Each pass of a bounded for loop checks the token,
 * executes the request inside runCatching and then sorts the response. Every outcome except a 570
 * below the limit calls one of the small handler functions at the end of the file on the main
 * dispatcher and returns. The success and error handlers build their results from the response
 * headers as a multimap, the status code, and the body or error body read as a string.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanSalesInfoResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Calls the Rio cloud method with automatic retry on 570 status code.
 */
suspend fun RioCloudObject.rioCallWithRetry4(
    callOptions: RioCallMethodOptions,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GetKurbanSalesInfoResponse>) -> Unit)?,
) {
    // The starting wait is the scaled configured delay; it is multiplied by retry.rate after every
    // 570 wait.
    var delay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val maxRetryCount = ResponseHelper.getRetryCount(callOptions)

    // The range is empty for a negative count, so nothing is requested and no callback runs; a
    // count of 2 gives up to three requests.
    for (currentRetry in 0..maxRetryCount) {
        ResponseHelper.logInt(currentRetry, "RioCloudObject.call current try count: ", RioLogger)

        // Token check and request failures are reported before any response handling
        val result = runCatching {
            TokenManager.checkToken()
            // The result of exec is cast to Response<*> so that the status, headers and body can
            // be read below.
            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(options, callOptions)) as Response<*>?
        }

        if (result.isFailure) {
            val t = result.exceptionOrNull()
            // The failure is logged, and onError runs on the dispatcher that logAndGetMain
            // returns.
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", t?.message, RioLogger)) {
                callTokenExceptionHandler(onError, t)
            }
            return
        }

        try {
            val res = result.getOrNull()

            if (res == null) {
                withContext(Dispatchers.Main) { callNullBodyHandler(onError) }
                return
            }

            if (res.isSuccessful) {
                // Falls back to GetKurbanSalesInfoResponse when the options carry no type.
                val bodyType: Type = callOptions.type ?: GetKurbanSalesInfoResponse::class.java
                // The body is read once as a string here, before the switch to the main
                // dispatcher, and only that string is parsed.
                val body = (res.body() as ResponseBody?)?.string()

                withContext(Dispatchers.Main) { callSuccessHandler(onSuccess, res, bodyType, body) }
                return
            }

            if (res.code() != 570) {
                withContext(Dispatchers.Main) { callErrorCodeHandler(onError, res) }
                return
            }

            // The final-attempt test uses retry.count; a null retry makes !! throw, and the catch
            // below reports that to onError.
            if (currentRetry == callOptions.retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $currentRetry and return exception")
                withContext(Dispatchers.Main) { callMaxRetryHandler(onError, res) }
                return
            }

            RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
            delay(delay)
            // Growth example: 800 ms at rate 1.5 becomes 1200 ms, then 1800 ms.
            delay = (delay * callOptions.retry!!.rate).toLong()
        } catch (e: Exception) {
            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                callExceptionHandler(onError, e)
            }
            return
        }
    }
}

/**
 * Parses the body string into bodyType via parseResponse and wraps it with the header multimap and
 * status code; with a null onSuccess the result is dropped.
 */
internal fun callSuccessHandler(
    onSuccess: ((RioCloudSuccessResponse<GetKurbanSalesInfoResponse>) -> Unit)?,
    res: Response<*>,
    bodyType: Type,
    body: String?,
) {
    onSuccess?.invoke(RioCloudSuccessResponse(res.headers().toMultimap(), res.code(), parseResponse(bodyType, body)))
}

/**
 * Turns a non-570 failure into a RioErrorResponse carrying the headers, the status code and the
 * error body text.
 */
internal fun callErrorCodeHandler(onError: ((Throwable?) -> Unit)?, res: Response<*>) {
    onError?.invoke(RioErrorResponse(res.headers().toMultimap(), res.code(), res.errorBody()?.string()))
}

/**
 * Builds the same RioErrorResponse as callErrorCodeHandler, for a 570 that hit the retry limit.
 */
internal fun callMaxRetryHandler(onError: ((Throwable?) -> Unit)?, res: Response<*>) {
    onError?.invoke(RioErrorResponse(res.headers().toMultimap(), res.code(), res.errorBody()?.string()))
}

/**
 * Passes the token or request failure through unchanged; t may be null.
 */
private fun callTokenExceptionHandler(onError: ((Throwable?) -> Unit)?, t: Throwable?) {
    onError?.invoke(t)
}

/**
 * Passes an exception from response handling through unchanged.
 */
internal fun callExceptionHandler(onError: ((Throwable?) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
