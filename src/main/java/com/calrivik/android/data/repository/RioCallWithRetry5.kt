/*
 * Makes a Rio cloud CALL through a given RioCloudObject, decodes a successful body into
 * AgreementPolicy with Gson, and retries only while the server returns 570. A while loop with a
 * manual counter drives the attempts. Each attempt checks the token and executes the request
 * inside runCatching. It then either reports a result on the main dispatcher and returns, or waits
 * and goes round again. Error responses reach onError as a RioErrorResponse built from the
 * headers, the status code and the error body text.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.google.gson.Gson
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Both callbacks default to null, so a caller can fire the request without handling its outcome.
 */
internal suspend fun rioCallWithRetry5(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)? = null,
    onSuccess: ((RioCloudSuccessResponse<AgreementPolicy>) -> Unit)? = null
) {
    // The starting wait is the configured delay after scaleByRetryRate; later waits multiply it by
    // retry.rate.
    var delay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val retryCount = ResponseHelper.getRetryCount(callOptions)
    // A negative retry count returns before any request is made.
    if (retryCount < 0) return
    var count = 0
    while (true) {
        ResponseHelper.logInt(count, "RioCloudObject.call current try count: ", RioLogger)
        // runCatching catches anything thrown by the token check, by exec or by the cast, so all
        // of these take the failure branch below.
        val result = runCatching {
            TokenManager.checkToken()
            @Suppress("UNCHECKED_CAST")
            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions)
            ) as Response<ResponseBody>
        }
        // Any such failure is logged, handed to onError on the dispatcher from logAndGetMain, and
        // ends the call without a retry.
        result.exceptionOrNull()?.let {
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", it.message, RioLogger)) {
                onError?.invoke(it)
            }
            return
        }
        try {
            val res = result.getOrNull()
            if (res == null) {
                withContext(Dispatchers.Main) { reportNullBody(onError) }
                return
            }
            if (res.isSuccessful) {
                // Gson decodes into the options' type when one is set, and otherwise into
                // AgreementPolicy.
                val clazz = callOptions.type ?: AgreementPolicy::class.java
                // The body is read once as text here and decoded by Gson on the main dispatcher; a
                // JSON mismatch throws there and is caught below.
                val parsedBody = res.body()?.string()
                withContext(Dispatchers.Main) {
                    onSuccess?.invoke(
                        RioCloudSuccessResponse(
                            res.headers().toMultimap(),
                            res.code(),
                            Gson().fromJson<AgreementPolicy>(parsedBody, clazz)
                        )
                    )
                }
                return
            }
            // Only code 570 is retried; any other failure is reported at once
            if (res.code() != 570) {
                withContext(Dispatchers.Main) {
                    onError?.invoke(
                        RioErrorResponse(res.headers().toMultimap(), res.code(), res.errorBody()?.string())
                    )
                }
                return
            }
            // retry must be non-null once a 570 arrives; otherwise the !! throws and the catch
            // reports it.
            val retry = callOptions.retry!!
            if (count == retry.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $count and return exception")
                withContext(Dispatchers.Main) {
                    onError?.invoke(
                        RioErrorResponse(res.headers().toMultimap(), res.code(), res.errorBody()?.string())
                    )
                }
                return
            } else {
                RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                delay(delay)
                // Example: 400 ms at rate 2 gives waits of 400, 800 and 1600 ms.
                delay = (delay * callOptions.retry!!.rate).toLong()
                // After the wait that follows attempt retryCount, the function returns instead of
                // sending another request; with retryCount 1, at most two requests go out.
                if (count == retryCount) return
                count++
            }
        } catch (e: Exception) {
            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                onError?.invoke(e)
            }
            return
        }
    }
}
