/*
 * Runs a landing-page cloud method call once a cloud object is supplied, retries on status 570,
 * and reports the outcome through callbacks. invoke stores the object on the first client, builds
 * call options with headers from the second client, fills in the default retry config, wraps the
 * producer scopes in success and failure handlers, and starts callWithRetry in the background.
 * callWithRetry loops until a response or error ends it, and switches dispatcher before each
 * callback. The top-level helpers turn a Retrofit response into what a callback receives.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response
import com.selradex.rio.cloud.RioCloudSuccessResponse
import java.lang.reflect.Type
import com.selradex.rio.util.parseResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody

/**
 * Acts as a callback that takes a cloud object; the first scope feeds the success handler and the
 * other two feed the failure handler.
 */
internal class LandingPageCloudObjectHandler(
    private val client: RioClient,
    private val optionsClient: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<com.calrivik.android.data.remote.model.output.superapp.LandingPageResponse>>>,
    private val scope1: ProducerScope<Any?>,
    private val scope2: ProducerScope<Resource<Any>>,
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject
        // Reads the object back through the client property just set, and the call uses that
        // value.
        val cloudObject1 = client.cloudObject!!
        val callOptions = optionsClient.getMethodOptionsWithHeader(options)
        val onSuccess = LandingPageSuccessHandler(scope)
        val onError = LandingPageCallFailureHandler(scope1, scope2)
        // Filled in before the loop because callWithRetry reads retry.count and retry.rate with
        // non-null assertions.
        if (callOptions.retry == null) {
            callOptions.retry = RioConfig.retryConfig
        }
        // Launches on GlobalScope, so invoke returns at once and the call is not cancelled along
        // with the producer scopes.
        GlobalScope.launch { async(Dispatchers.IO) { callWithRetry(callOptions, cloudObject1, onError, onSuccess) } }
    }
    private suspend fun callWithRetry(callOptions: RioCallMethodOptions, cloudObject: RioCloudObject, onError: RioCallFailure, onSuccess: RioCallSuccess) {
        var sleepDuration = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
        val maxRetry = ResponseHelper.getRetryCount(callOptions)
        // A negative retry count skips the call entirely, and no callback runs.
        if (maxRetry < 0) return
        var tryCount = 0; var lastTryCount = 0; var lastSleepDuration = 0L
        while (true) {
            val currentTryCount = tryCount++
            ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)
            val responseResult = runCatching { com.selradex.rio.util.TokenManager.checkToken(); com.selradex.rio.service.cloud.RioCloudServiceImp.exec(com.selradex.rio.util.RioActions.CALL, com.selradex.rio.cloud.RioServiceParam(cloudObject.options, callOptions)) }
            // An error thrown by the token check or the request is reported once and is never
            // retried.
            if (responseResult.isFailure) {
                val error = responseResult.exceptionOrNull()!!
                val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error.message, RioLogger)
                withContext(dispatcher) { notifyThrowable(onError, error) }
                return
            }
            try {
                val response = responseResult.getOrNull()
                if (response == null) {
                    withContext(Dispatchers.Main) { notifyNullResponse(onError) }
                    return
                }
                if (response.isSuccessful) {
                    val type = callOptions.type ?: com.calrivik.android.data.remote.model.output.superapp.LandingPageResponse::class.java
                    // The body is read to a string here, before the switch to Main; a null body
                    // gives a null string.
                    val bodyString = (response.body() as ResponseBody?)?.string()
                    withContext(Dispatchers.Main) { notifyResponseSuccess(onSuccess, response, type, bodyString) }
                    return
                }
                when (response.code()) {
                    // 570 is retried after a delay that is scaled by the retry rate on each attempt
                    570 -> {
                        lastTryCount = currentTryCount; lastSleepDuration = sleepDuration
                        if (lastTryCount == callOptions.retry!!.count) { RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                            withContext(Dispatchers.Main) { notifyMaxRetryReached(onError, response) }; return
                        }
                        RioLogger.log("RioCloudObject.call delay($sleepDuration millisecond) for attempt new request")
                        delay(sleepDuration)
                        // Each wait multiplies the previous one by the rate: with a first wait of
                        // 1000 ms and a rate of 2, the later waits are 2000 ms, then 4000 ms.
                        sleepDuration = (lastSleepDuration * callOptions.retry!!.rate).toLong()
                        if (lastTryCount == maxRetry) return
                    }
                    else -> {
                        // Any other non-success status ends the loop with a bad-response error and
                        // no retry.
                        withContext(Dispatchers.Main) { notifyBadResponse(onError, response) }; return
                    }
                }
            } catch (e: Exception) { val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger); withContext(dispatcher) { notifyException(onError, e) }; return }
        }
    }
}

/**
 * A null callback is ignored; otherwise it gets the headers, the status code, the body parsed to
 * the given type, and the raw body string.
 */
private fun <T> notifyResponseSuccess(onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?, response: Response<*>, type: Type?, body: String?) {
    onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(type, body), body))
}

private fun notifyBadResponse(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
