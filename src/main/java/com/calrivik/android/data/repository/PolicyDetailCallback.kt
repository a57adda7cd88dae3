/*
 * Runs a cloud call for policy details once a RioCloudObject arrives, retrying only on status 570.
 * The object is stored on client, and the options gain headers from outerClient and a default
 * retry config. A GlobalScope coroutine then calls RioCloudServiceImp.exec on the IO dispatcher in
 * a loop. Each outcome is handed, on the main dispatcher, to one notify function: success goes to
 * a SuccessHandler built on scope, and every failure goes to an ErrorHandler built from scope1 and
 * scope2. The coroutine is not tied to the producer scopes, so cancelling them does not stop it.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response
import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PolicyDetailCallback(
    private val client: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<AgreementPolicy>>>,
    private val scope1: ProducerScope<Resource<RioResponse<AgreementPolicy>>>,
    private val scope2: ProducerScope<Resource<RioResponse<AgreementPolicy>>>
) : Function1<RioCloudObject, Unit> {

    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject

        val cloudObject1 = client.cloudObject!!
        val newOptions = outerClient.getMethodOptionsWithHeader(options)

        val onSuccess = SuccessHandler(scope)
        val onError = ErrorHandler(scope1, scope2)

        // Filling in the default retry config here is what lets the later non-null reads of
        // newOptions.retry succeed when the caller gave none.
        if (newOptions.retry == null) {
            newOptions.retry = RioConfig.retryConfig
        }

        GlobalScope.launch {
            async(Dispatchers.IO) {
                // The starting delay in milliseconds is the configured delay, scaled by the retry
                // rate through ResponseHelper.
                var retryDelay = ResponseHelper.getRetryDelay(newOptions).let { delay ->
                    ResponseHelper.scaleByRetryRate(newOptions, delay)
                }.toLong()

                val retryCount = ResponseHelper.getRetryCount(newOptions)
                // A negative retry count ends the coroutine before any request is sent, and no
                // handler is called.
                if (retryCount < 0) return@async

                var attempt = 0

                while (true) {
                    // previousAttempt is the zero-based index of this request, and both retry
                    // limits are compared against it.
                    var previousAttempt = attempt
                    attempt++
                    ResponseHelper.logInt(previousAttempt, "RioCloudObject.call current try count: ", RioLogger)

                    val response = runCatching {
                        TokenManager.checkToken()

                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject1.options, newOptions)
                        )
                    }.getOrElse { error ->
                        withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error.message, RioLogger)) {
                            // An exception from the token check or from the call itself is
                            // reported once and never retried.
                            notifyFailure(onError, error)
                        }
                        return@async
                    }

                    try {
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                notifyNoResponse(onError)
                            }
                            return@async
                        }

                        if (response.isSuccessful) {
                            // Without an explicit type in the options, the body is treated as
                            // AgreementPolicy.
                            val resultType: Type = newOptions.type ?: AgreementPolicy::class.java
                            // The body text is read here on the IO dispatcher, before the switch
                            // to Main; a missing body gives null.
                            val body = response.body()?.string()

                            withContext(Dispatchers.Main) {
                                notifySuccess(onSuccess, response, resultType, body)
                            }
                            return@async
                        }

                        // Only status 570 is retried
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) {
                                notifyFailedResponse(onError, response)
                            }
                            return@async
                        }

                        val retryConfig = newOptions.retry!!
                        // With retry.count = 2, a 570 at index 0 or 1 is retried, and a third 570
                        // at index 2 is reported as max retries, so at most three requests are
                        // made.
                        if (previousAttempt == retryConfig.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $previousAttempt and return exception")
                            withContext(Dispatchers.Main) {
                                notifyMaxRetries(onError, response)
                            }
                            return@async
                        }

                        RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                        delay(retryDelay)

                        // The delay grows geometrically: a 1000 ms start with rate 2 waits 1000
                        // ms, then 2000 ms, then 4000 ms.
                        retryDelay = (retryDelay * (newOptions.retry!!.rate)).toLong()

                        // If the limit from getRetryCount is reached first, the loop ends after
                        // the wait without notifying either handler.
                        if (previousAttempt == retryCount) return@async
                    } catch (exception: Exception) {
                        // Anything thrown while handling the response, including inside a notify
                        // call, goes to notifyException.
                        withContext(ResponseHelper.logErrorAndGetMain(exception, "RioCloudObject.call exception: ", RioLogger)) {
                            notifyException(onError, exception)
                        }
                        return@async
                    }
                }
            }
        }
    }

}

/**
 * Passes a failed, non-570 response to the error handler wrapped as a RioErrorResponse; a null
 * handler makes this do nothing.
 */
private fun notifyFailedResponse(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}

/**
 * Used when exec returns no response at all, so the handler gets a NullBodyException.
 */
private fun notifyNoResponse(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}
