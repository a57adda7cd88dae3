/*
 * Runs a basket-clearing cloud call as a callback that takes a RioCloudObject. invoke stores the
 * object on cloudClient and builds the call options through methodClient. It then starts a
 * background coroutine that sends the request and, on code 570, sends it again after a growing
 * delay. The outcome is handed, outside the IO dispatcher, to either a success callback bound to
 * scope or an error callback bound to errorScope and successScope. The coroutine ends after
 * reporting that outcome.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.getRetryCount
import com.calrivik.android.data.local.model.getRetryDelay
import com.calrivik.android.data.local.model.logErrorAndGetMain
import com.calrivik.android.data.local.model.logAndGetMain
import com.calrivik.android.data.local.model.logInt
import com.calrivik.android.data.local.model.scaleByRetryRate
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ClearBasketOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Implements the function type (RioCloudObject) -> Unit, so an instance can be passed wherever
 * such a callback is expected; the three producer scopes are only forwarded to the two callbacks
 * built in invoke.
 */
class ClearBasketCloudObjectHandler(
    private val cloudClient: RioClient,
    private val methodClient: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<ClearBasketOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<ClearBasketOutput>>>,
    private val successScope: ProducerScope<Resource<RioResponse<ClearBasketOutput>>>
) : (RioCloudObject) -> Unit {
    override fun invoke(obj: RioCloudObject) {
        cloudClient.cloudObject = obj
        val resultCloudObject = cloudClient.cloudObject!!
        val resultOptions = methodClient.getMethodOptionsWithHeader(options)
        val onSuccess = ClearBasketSuccessCallback(scope)
        val onError = ClearBasketErrorCallback(errorScope, successScope)

        // Falls back to the global retry config because the loop below dereferences retry with !!
        // to read its count and rate.
        if (resultOptions.retry == null) {
            resultOptions.retry = RioConfig.retryConfig
        }

        // invoke returns at once; the request runs in a GlobalScope coroutine on Dispatchers.IO,
        // so it is not bound to the lifetime of any of the producer scopes.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val retryDelay = getRetryDelay(resultOptions)
                var waitTime = scaleByRetryRate(resultOptions, retryDelay).toLong()
                val maxRetryCount = getRetryCount(resultOptions)

                // A negative retry count ends the work before any request is sent, and neither
                // callback is called.
                if (maxRetryCount < 0) {
                    return@async
                }

                var currentRetryCount = 0

                // Responses with code 570 are retried with a growing delay until the retry limit is reached
                do {
                    logInt(currentRetryCount, "RioCloudObject.call current try count: ", RioLogger)
                    // A failure from the token check or the exec call is caught here and reported
                    // once through notifyError; such failures are not retried.
                    val resultCloudObjectResult = runCatching {
                        TokenManager.checkToken()
                        val result = RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(resultCloudObject.options, resultOptions)
                        )
                        result
                    }

                    if (resultCloudObjectResult.isFailure) {
                        val exception =  resultCloudObjectResult.exceptionOrNull()
                        withContext(
                            logAndGetMain(
                                "RioCloudObject.call exception: ",
                                exception?.message,
                                RioLogger
                            )
                        ) {
                            notifyError(onError, exception)
                        }
                        return@async
                    }

                    try {
                        // A result that is not a Response throws ClassCastException, which the
                        // catch below reports through notifyException.
                        val response = resultCloudObjectResult.getOrNull() as Response<*>?

                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                notifyEmptyResponse(onError)
                            }
                            return@async
                        }

                        if (response.isSuccessful) {
                            // A type given by the caller takes precedence; without one, the body
                            // is parsed as ClearBasketOutput.
                            val type: Type = resultOptions.type ?: ClearBasketOutput::class.java
                            // The body is read to a string here on the IO dispatcher, before the
                            // switch to Main, so reading it does not happen on the main thread.
                            val body = (response.body() as ResponseBody?)?.string()
                            withContext(Dispatchers.Main) {
                                notifySuccess(onSuccess, response, type, body)
                            }
                            return@async
                        } else {
                            if (response.code() != 570) {
                                withContext(Dispatchers.Main) {
                                    notifyHttpError(onError, response)
                                }
                                return@async
                            }
                        }
                        // Example: with retry.count 2 and a getRetryCount of at least 2, attempts
                        // 0 and 1 each wait and increment the count, and a third 570 reports
                        // notifyMaxRetries, so at most three requests are sent.
                        if (currentRetryCount == resultOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentRetryCount and return exception")
                            withContext(Dispatchers.Main) {
                                notifyMaxRetries(onError, response)
                            }
                            return@async
                        }

                        RioLogger.log("RioCloudObject.call delay($waitTime millisecond) for attempt new request")
                        delay(waitTime)
                        // The wait grows geometrically: starting from 1000 ms with rate 2, the
                        // successive waits are 1000, 2000 and 4000 ms.
                        waitTime = (waitTime.toDouble() * resultOptions.retry!!.rate).toLong()
                        // If the limit from getRetryCount is reached before retry.count, the loop
                        // ends here after the delay without calling a callback.
                        if (currentRetryCount == maxRetryCount) {
                            return@async
                        }
                        currentRetryCount++
                    } catch (ex: Exception) {

                        // Catches anything thrown while reading, parsing or notifying, logs it
                        // through the context returned by logErrorAndGetMain, and reports it once.
                        withContext(logErrorAndGetMain(ex, "RioCloudObject.call exception: ", RioLogger)
                        ) {
                            notifyException(onError, ex)
                        }
                        return@async
                    }
                } while (true)
            }
        }
    }
}

/**
 * Reports a null Response through ResponseHelper with the message "null body returned".
 */
private fun notifyEmptyResponse(onError: (Throwable?) -> Unit) =
    ResponseHelper.invokeWithNullBodyException("null body returned", onError)

/**
 * Wraps the headers, the status code and the body parsed with parseResponse into the type chosen
 * in invoke.
 */
private fun notifySuccess(
    onSuccess: (RioCloudSuccessResponse<ClearBasketOutput>) -> Unit,
    response: Response<*>,
    type: Type,
    body: String?
) = onSuccess(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(type, body)))

/**
 * Passes the last 570 Response, wrapped in RioErrorResponse, to the error callback.
 */
internal fun notifyMaxRetries(onError: (Throwable?) -> Unit, response: Response<*>) = onError(RioErrorResponse(response))

private fun notifyException(onError: (Throwable?) -> Unit, exception: Exception) = onError(exception)
