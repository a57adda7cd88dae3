/*
 * Runs a reverse-geocode cloud call when invoked with a RioCloudObject: the object is stored on
 * one client, a second client adds headers to the call options, and the producer scopes are
 * wrapped in success and error handlers. The request runs in a GlobalScope coroutine on
 * Dispatchers.IO and is repeated only for code 570, with a growing delay between attempts. Other
 * outcomes each run one handler block on a main-thread context and leave the loop, so results
 * reach callers only through those scopes.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioCloudSuccessResponse
import retrofit2.Response
import com.selradex.rio.util.parseResponse
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.ReverseGeoCodeOutput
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

/**
 * The three scopes are only handed to the handler objects built in invoke; nothing here sends to
 * them directly.
 */
class ReverseGeoCodeCloudObjectLambda(
    private val cloudClient: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<*>,
    private val errorScope: ProducerScope<*>,
    private val responseScope: ProducerScope<*>,
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        // The call uses the object read back from cloudClient, not the argument itself; the !!
        // throws if the client's property yields null.
        cloudClient.cloudObject = cloudObject
        val cloudObject = cloudClient.cloudObject!!
        // Headers come from headerClient, and these returned options, not the constructor's, are
        // what callInternal uses and may change.
        val optionsWithHeaders = headerClient.getMethodOptionsWithHeader(options)
        val onSuccess = ReverseGeoCodeOnSuccess(flowScope = flowScope)
        val onError = ReverseGeoCodeOnError(errorScope = errorScope, responseScope = responseScope)
        callInternal(
            cloudObject = cloudObject,
            options = optionsWithHeaders,
            onSuccess = onSuccess,
            onError = onError
        )
    }

    private fun callInternal(
        cloudObject: RioCloudObject,
        options: RioCallMethodOptions,
        onSuccess: ReverseGeoCodeOnSuccess,
        onError: ReverseGeoCodeOnError
    ) {
        // Filling in the global retry config here is what keeps the later options.retry!! reads
        // from throwing; it writes into the options object passed in.
        if (options.retry == null) options.retry = RioConfig.retryConfig

        // Launch returns at once, so invoke finishes before any request is made.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var delayMs: Long = ResponseHelper.scaleByRetryRate(
                    options,
                    ResponseHelper.getRetryDelay(options)
                ).toLong()
                // The range 0..retryCount is inclusive, so a count of 3 allows up to four
                // requests.
                val retryCount = ResponseHelper.getRetryCount(options)

                // Only HTTP 570 responses are retried; the delay grows by the retry rate after each attempt.
                for (currentRetryCount in 0..retryCount) {
                    ResponseHelper.logInt(
                        currentRetryCount,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )

                    // Token check and request share one runCatching, so a failure in either is
                    // reported the same way and is not retried.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject.options, options)
                        )
                    }

                    if (!result.isSuccess) {
                        val e = result.exceptionOrNull()
                        withContext(
                            ResponseHelper.logAndGetMain(
                                "RioCloudObject.call exception: ",
                                e?.message,
                                RioLogger
                            ),
                            ReverseGeoCodeErrorBlock(onError, e)
                        )
                        break
                    }

                    try {
                        val response = result.getOrNull()

                        if (response == null) {
                            val nullResponseBlock = ReverseGeoCodeNullResponseBlock(onError)
                            withContext(Dispatchers.Main, nullResponseBlock)
                            break
                        }

                        if (response.isSuccessful) {
                            val type: Type = options.type ?: ReverseGeoCodeOutput::class.java
                            // The body is read on the IO dispatcher because the read blocks; a
                            // null body yields a null string, not an exception.
                            val responseString = response.body()?.string()
                            val successBlock =
                                ReverseGeoCodeSuccessBlock(onSuccess, response, type, responseString)
                            withContext(Dispatchers.Main, successBlock)
                            break
                        }

                        if (response.code() == 570) {
                            // With a count of 2, attempts 0 and 1 wait and retry, and a 570 on
                            // attempt 2 goes to the max-retry handler.
                            if (currentRetryCount == options.retry!!.count) {
                                RioLogger.log(
                                    "RioCloudObject.call reached max retry count = ${currentRetryCount} and return exception"
                                )
                                val maxRetryBlock = ReverseGeoCodeMaxRetryBlock(onError, response)
                                withContext(Dispatchers.Main, maxRetryBlock)
                                break
                            }

                            RioLogger.log(
                                "RioCloudObject.call delay(${delayMs} millisecond) " +
                                        "for attempt new request"
                            )

                            delay(delayMs)
                            // For example, 500 ms with rate 1.5 gives waits of 500, 750, then 1125
                            // ms; toLong drops any fraction.
                            delayMs = (delayMs.toDouble() * options.retry!!.rate).toLong()
                        } else {
                            // Any other non-success code fails at once without retry.
                            val responseErrorBlock = ReverseGeoCodeResponseErrorBlock(
                                onError, response
                            )
                            withContext(Dispatchers.Main, responseErrorBlock)
                            break
                        }
                    } catch (e: Exception) {
                        // Catches failures from the handling steps above, such as reading the
                        // body, and reports them through the exception block.
                        withContext(
                            ResponseHelper.logErrorAndGetMain(
                                e,
                                "RioCloudObject.call exception: ",
                                RioLogger
                            ),
                            ReverseGeoCodeExceptionBlock(onError, e)
                        )
                        break
                    }
                }
            }
        }
    }
}
