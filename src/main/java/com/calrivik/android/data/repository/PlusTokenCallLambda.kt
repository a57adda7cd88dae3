/*
 * Stores the delivered cloud object on one client and builds call options with headers from the
 * other, then sends the call on a background coroutine, retrying up to a limit. Each attempt
 * checks the token and runs the call action. A thrown failure, a missing response, a success,
 * status 570, any other status, or an exception while handling the response is passed to a block
 * on the main dispatcher together with the success or error sender. Only status 570 leads to
 * another attempt, after a growing delay. The senders wrap the three producer scopes given at
 * construction.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import retrofit2.Response
import java.lang.reflect.Type
import com.selradex.rio.util.parseResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponse
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

/**
 * Callback for the plus/token Rio request, run once the cloud object is available.
 *
 * Executes the [RioCloudObject.call] operation, handles retries based on retry configuration,
 * reads the response body, and passes success, failure, or error results to the appropriate scope.
 */
class PlusTokenCallLambda(
    private val cloudClient: RioClient,
    private val client: RioClient,
    private val options: RioCallMethodOptions,
    private val successScope: ProducerScope<Resource<RioResponse<PlusTokenResponse>>>,
    private val failureScope: ProducerScope<Resource<RioResponse<PlusTokenResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<PlusTokenResponse>>>
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject
        // Reads the object back from the client; the non-null assertion relies on the property
        // returning the value just assigned.
        val cloudObject = cloudClient.cloudObject!!
        val callOptions = client.getMethodOptionsWithHeader(options)

        val errorHandler = PlusTokenErrorSender(failureScope, errorScope)
        val successHandler = PlusTokenSuccessSender(successScope)

        // Fills a missing retry config with the global one, because the loop later reads retry!!
        // for both its count and its rate.
        if (callOptions.retry == null) {
            callOptions.retry = RioConfig.retryConfig
        }

        // The work runs in GlobalScope, so it does not stop when the producer scopes close, and
        // the inner async is not awaited. Results reach callers only through the blocks.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val tryDuration = ResponseHelper.getRetryDelay(callOptions)
                var delayDuration = ResponseHelper.scaleByRetryRate(callOptions, tryDuration).toLong()
                val maxRetry = ResponseHelper.getRetryCount(callOptions)

                // With a negative retry count, no request is made and nothing is sent to any
                // scope.
                if (maxRetry < 0) return@async

                // The range is inclusive, so a count of 2 allows attempts 0, 1 and 2, three in
                // all.
                for (currentTry in 0..maxRetry) {
                    RioLogger.log("RioCloudObject.call current try count: $currentTry")
                    // Catches any throwable from the token check or the call so that it ends the
                    // attempt through the failure path instead of escaping the coroutine.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL, RioServiceParam(
                                cloudObject.getOptions(),
                                callOptions
                            )
                        )
                    }

                    if (result.isFailure) {
                        RioLogger.log("RioCloudObject.call exception: ${result.exceptionOrNull()?.message}")
                        withContext(Dispatchers.Main) {
                            PlusTokenErrorBlock(errorHandler, result.exceptionOrNull())
                        }
                        return@async
                    }

                    try {
                        val response = result.getOrNull()
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                PlusTokenNoResponseBlock(errorHandler)
                            }
                            return@async
                        }

                        if (response.isSuccessful) {
                            // The parse target defaults to PlusTokenResponse when the options
                            // carry no type, and the body is read as a string on IO before
                            // switching to the main dispatcher.
                            val type = callOptions.type ?: PlusTokenResponse::class.java
                            val parsedData = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                PlusTokenSuccessBlock(successHandler, response, type, parsedData)
                            }
                            return@async

                        } else if (response.code() == 570) {
                            // When the attempt index equals the configured retry count, the
                            // max-retry block is reported instead of waiting again.
                            if (currentTry == callOptions.retry!!.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                                withContext(Dispatchers.Main) {
                                    PlusTokenMaxRetryBlock(errorHandler, response)
                                }
                                return@async
                            }
                            RioLogger.log("RioCloudObject.call delay($delayDuration millisecond) for attempt new request")
                            delay(delayDuration)
                            // Grows the wait geometrically; for example, 1000 ms at rate 2 becomes
                            // 2000 ms and then 4000 ms.
                            delayDuration = (delayDuration * callOptions.retry!!.rate).toLong()

                        } else {
                            // Any other non-success status ends the loop at once without retrying.
                            withContext(Dispatchers.Main) {
                                PlusTokenErrorCodeBlock(errorHandler, response)
                            }
                            return@async
                        }
                    } catch (ex: Exception) {
                        // This catches exceptions from reading the body or from the blocks
                        // themselves, and reports each as an exception before stopping.
                        RioLogger.log("RioCloudObject.call exception: ${ex.message}")
                        withContext(Dispatchers.Main) {
                            PlusTokenExceptionBlock(errorHandler, ex)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
