/*
 * Runs one auto-complete call on a cloud object and reports the outcome to producer scopes. When
 * invoked, the handler stores the object on one client and builds call options through the other.
 * It then starts a background loop that checks the token, executes the call, and retries only on
 * status 570, waiting longer before each new try. Successes go to a handler built on the first
 * scope. Failures go to a handler built on the other two, after switching context.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AutoCompleteOutput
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Invoked as a callback with the cloud object to call; flow feeds the success handler, while flow1
 * and flow2 both go to the error handler.
 */
class AutoCompleteCloudObjectHandler(private val cloudClient: RioClient, private val rioClient: RioClient, private val options: RioCallMethodOptions, private val flow: ProducerScope<Resource<RioResponse<AutoCompleteOutput>>>, private val flow1: ProducerScope<Resource<RioResponse<AutoCompleteOutput?>>>, private val flow2: ProducerScope<Resource<RioResponse<AutoCompleteOutput?>>>) :
    (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        // Set the cloudObject
        cloudClient.cloudObject = cloudObject

        // Get the cloudObject
        val cloudObject = this.cloudClient.cloudObject!!

        // The later retry!! reads depend on the default below being filled in when the caller gave
        // no retry config.
        val methodOptions = rioClient.getMethodOptionsWithHeader(options)

        val successHandler = AutoCompleteSuccessHandler(flow)
        val errorHandler = AutoCompleteErrorHandler(flow1, flow2)

        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }

        val methodName = "RioCloudObject.call"

        // Runs in GlobalScope on the IO dispatcher, so invoke returns at once and the call is not
        // cancelled along with any caller scope.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val retryDelay = ResponseHelper.getRetryDelay(methodOptions)
                var delay = ResponseHelper.scaleByRetryRate(methodOptions, retryDelay).toLong()
                val maxRetry = ResponseHelper.getRetryCount(methodOptions)

                // The range is inclusive, so maxRetry = 3 allows up to four attempts, numbered 0
                // to 3.
                for (attempt in 0..maxRetry) {
                    ResponseHelper.logWithCount(attempt, "$methodName current try count: ", RioLogger)

                    // Both the token check and the request are wrapped, so a throw from either
                    // ends the call through notifyCallFailure with no retry.
                    val result = runCatching {
                        // Token refresh check
                        TokenManager.checkToken()

                        // Execute the request.
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(
                                cloudObject.options,
                                methodOptions
                            )
                        )
                    }

                    if (!result.isSuccess) {
                        val t = result.exceptionOrNull()
                        withContext(ResponseHelper.logAndGetMain("$methodName exception: ", t?.message, RioLogger)) {
                            notifyCallFailure(errorHandler, t)
                        }
                        return@async
                    }

                    try {
                        val response = result.getOrNull()

                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                notifyNullResponse(errorHandler)
                            }
                            return@async
                        }

                        if (response.isSuccessful) {
                            // Get the return type
                            val returnType: Type = methodOptions.type ?: AutoCompleteOutput::class.java

                            // The body is read into a string here, on the IO thread, before
                            // switching to Main; an OkHttp body can be consumed only once.
                            val body = response.body() as ResponseBody?
                            val bodyString = body?.string()

                            // Do the success handler
                            withContext(Dispatchers.Main) {
                                deliverSuccess(successHandler, response, returnType, bodyString)
                            }
                            return@async
                        } else {
                            // Only status 570 is retried; any other unsuccessful code is reported
                            // once and ends the call.
                            if (response.code() != 570) {
                                withContext(Dispatchers.Main) {
                                    notifyResponseError(errorHandler, response)
                                }
                                return@async
                            }

                            // At the configured retry count, the last 570 response is reported and
                            // the loop stops without waiting again.
                            if (attempt == methodOptions.retry!!.count) {
                                val message = "$methodName reached max retry count = $attempt and return exception"
                                RioLogger.log(message)
                                withContext(Dispatchers.Main) {
                                    notifyMaxRetryReached(errorHandler, response)
                                }

                                return@async
                            }

                            RioLogger.log("$methodName delay($delay millisecond) for attempt new request")
                            kotlinx.coroutines.delay(delay)

                            // Back off further before the next attempt
                            delay = (delay.toDouble() * methodOptions.retry!!.rate).toLong()
                        }
                    } catch (e: Exception) {
                        // Exceptions raised after the request returned, such as while reading the
                        // body, are reported through notifyException and end the loop.
                        withContext(ResponseHelper.logErrorAndGetMain(e, "$methodName exception: ", RioLogger)) {
                            notifyException(errorHandler, e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
