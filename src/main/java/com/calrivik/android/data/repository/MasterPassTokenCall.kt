/*
 * Runs one master-pass token request against a cloud object, retries on status 570, and reports
 * the outcome to handlers on the main thread. When invoked with a RioCloudObject, it stores the
 * object on the client, builds options with headers and fills in a default retry config. It then
 * launches an IO coroutine that loops over requests. Each attempt checks the token and executes
 * the call. A success goes to the success handler with the body text, a 570 waits and retries with
 * a growing delay, and other statuses, a null response or a throw go to the error handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.getRetryCount
import com.calrivik.android.data.local.model.getRetryDelay
import com.calrivik.android.data.local.model.scaleByRetryRate
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetMasterPassTokenOutput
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
 * A function object, so it can be passed wherever a (RioCloudObject) -> Unit callback is expected;
 * the three scopes are used only to build the handlers on each invocation.
 */
class MasterPassTokenCall(
    private val client: RioClient,
    private val headerClient: RioClient,
    private val callOptions: RioCallMethodOptions,
    private val callbackScope: ProducerScope<Resource<RioResponse<GetMasterPassTokenOutput>>>,
    private val failureScope: ProducerScope<Resource<RioResponse<GetMasterPassTokenOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetMasterPassTokenOutput>>>,
) : ((RioCloudObject) -> Unit) {
    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject

        client.cloudObject!!
            .let { cloudObject ->
                // add the headers to the call options
                val options = headerClient.getMethodOptionsWithHeader(callOptions)

                val errorHandler =
                    MasterPassTokenFailureHandler(failureScope, errorScope)

                val successHandler =
                    MasterPassTokenSuccessHandler(callbackScope)

                // Setting a default retry here lets the 570 branch below dereference options.retry
                // with !! for both the cap and the delay rate.
                if (options.retry == null) {
                    options.retry = RioConfig.retryConfig
                }

                // The work is started in GlobalScope without being awaited, so invoke returns at
                // once and results arrive only through the handlers.
                GlobalScope.launch {
                    async(Dispatchers.IO) {
                        var shouldRetry = false
                        var currentTryCount = 0
                        // This is the wait before the first retry, already scaled, and each 570
                        // multiplies it by retry.rate; for example, starting at 500 ms with rate
                        // 2, the waits are 500 ms and then 1000 ms.
                        var retryDelay = options.scaleByRetryRate(options.getRetryDelay()).toLong()
                        val totalTryCount = options.getRetryCount()
                        // a negative try count means no request is made
                        if (totalTryCount < 0) {
                            return@async
                        }
                        do {
                            RioLogger.log(
                                "RioCloudObject.call current try count: $currentTryCount"
                            )
                            // A throwable from the token check or the call itself is not retried:
                            // it is reported once and ends the loop.
                            val connection = try {
                                TokenManager.checkToken()
                                RioCloudServiceImp.exec(
                                    action = RioActions.CALL,
                                    param = RioServiceParam(cloudObject.options, options)
                                )
                            } catch (e: Throwable) {
                                RioLogger.log("RioCloudObject.call exception: ${e.message}")

                                // Handlers run on the main dispatcher, while the request and the
                                // body read stay on IO.
                                withContext(Dispatchers.Main) {
                                    errorHandler(e)
                                }
                                return@async
                            }
                            try {
                                if (connection == null) {
                                    withContext(Dispatchers.Main) {
                                        errorHandler(
                                            Throwable(
                                                message = "Something went wrong. Please try again."
                                            )
                                        )
                                    }
                                    return@async
                                }

                                if (connection.isSuccessful) {
                                    // A type set on the options overrides GetMasterPassTokenOutput
                                    // as the parse target.
                                    val parsedType: Type = options.type ?: GetMasterPassTokenOutput::class.java
                                    // The body is read to a string here, still on IO; a missing
                                    // body gives null output instead of an error.
                                    val output = connection.body()?.string()
                                    withContext(Dispatchers.Main) {
                                        successHandler(
                                            response = connection,
                                            tokenType = parsedType,
                                            output = output
                                        )
                                    }
                                    return@async
                                }

                                when (connection.code()) {
                                    570 -> {
                                        // The cap is checked against retry.count. For example,
                                        // with retry.count and the total try count both 2,
                                        // attempts 0 and 1 get 570 and retry, and a 570 on attempt
                                        // 2 is reported as an error, so at most three requests are
                                        // made.
                                        if (currentTryCount == options.retry!!.count) {
                                            RioLogger.log(
                                                "RioCloudObject.call reached max retry count = $currentTryCount and return exception"
                                            )
                                            withContext(Dispatchers.Main) {
                                                errorHandler(
                                                    Throwable(
                                                        message = "Something went wrong. Please try again."
                                                    )
                                                )
                                            }
                                            return@async
                                        }

                                        RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                                        delay(retryDelay)
                                        // The loop repeats only while the count before the
                                        // increment differs from the total try count.
                                        shouldRetry = currentTryCount != totalTryCount
                                        currentTryCount++
                                        retryDelay = (retryDelay * options.retry!!.rate).toLong()
                                    }

                                    else -> {
                                        // Any other unsuccessful status is reported once and not
                                        // retried.
                                        shouldRetry = false

                                        withContext(Dispatchers.Main) {
                                            errorHandler(
                                                Throwable(
                                                    message = "Something went wrong. Please try again."
                                                )
                                            )
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Exceptions while handling the response, including those thrown
                                // by the handlers inside withContext, end the loop with an error
                                // report.
                                RioLogger.log("RioCloudObject.call exception: ${e.message}")

                                withContext(Dispatchers.Main) {
                                    errorHandler(e)
                                }

                                return@async
                            }
                        } while (shouldRetry)
                    }
                }
            }
    }
}
