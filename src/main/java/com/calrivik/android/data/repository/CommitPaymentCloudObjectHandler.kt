/*
 * Bridges the callback for a cloud object to a coroutine-driven call that reports through two
 * callbacks. CommitPaymentSuccessCallback feeds flowScope, and CommitPaymentErrorCallback feeds
 * errorScope and closeScope. On IO it checks the token and executes the call. A 570 reply makes it
 * wait with a delay that grows by the retry rate before it tries again. Any other outcome hands
 * the result to exactly one callback and ends the job, and results are dispatched on Main or on
 * the context that ResponseHelper returns.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CommitPaymentOutput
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

/**
 * Handles the cloud object callback of commitPayment: calls the cloud method and
 * retries with a growing delay while the service answers with code 570.
 */
class CommitPaymentCloudObjectHandler @Suppress("LongParameterList") constructor(
    private val targetClient: RioClient,
    private val rioClient: RioClient,
    private val optionsInlined: RioCallMethodOptions,
    private val flowScope: ProducerScope<Resource<RioResponse<CommitPaymentOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CommitPaymentOutput>>>,
    private val closeScope: ProducerScope<Resource<RioResponse<CommitPaymentOutput>>>
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        // The cloud object is stored on targetClient and read back below. rioClient is only used
        // to add headers to the inlined options.
        targetClient.cloudObject = cloudObject

        val cloud = targetClient.cloudObject!!
        val options = rioClient.getMethodOptionsWithHeader(optionsInlined)

        val successCallback = CommitPaymentSuccessCallback(flowScope)
        val errorCallback = CommitPaymentErrorCallback(errorScope, closeScope)

        // A default retry config is filled in because the 570 branch dereferences options.retry
        // with !! for both its count and its rate.
        if (options.retry == null) {
            options.retry = RioConfig.retryConfig
        }

        // The call runs fire-and-forget in GlobalScope, so invoke returns at once and results
        // arrive only through the callbacks.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val delaySource = ResponseHelper.getRetryDelay(options)
                // This is the first wait before a retry, as ResponseHelper derives it from the
                // options. Each later wait is multiplied by options.retry.rate.
                var delay: Long = ResponseHelper.scaleByRetryRate(options, delaySource).toLong()

                val retryCount = ResponseHelper.getRetryCount(options)

                // A negative count ends the job before any call is made, so neither callback runs.
                if (retryCount < 0) return@async

                var currentTryCount = 0
                loop@ while (true) {
                    ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)

                    // The token check and the execution share one runCatching, so an exception
                    // from either one goes to the failure branch with that exception.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloud.options, options))
                    }

                    if (result.isFailure) {
                        val exception = result.exceptionOrNull()
                        val error = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exception?.message, RioLogger)

                        // The error callback runs in whatever context logAndGetMain returns after
                        // logging the message.
                        withContext(error) {
                            errorCallback.invoke(exception)
                        }

                        return@async
                    }

                    try {
                        when {
                            // A null result with no exception is still reported as an error, with
                            // a null cause.
                            result.getOrNull() == null -> {
                                withContext(Dispatchers.Main) {
                                    errorCallback.invoke(null)
                                }

                                return@async
                            }

                            result.getOrNull()!!.isSuccessful -> {
                                val response = result.getOrNull()!!
                                // The decoding type falls back to CommitPaymentOutput when the
                                // options carry none. The body is read into a string here on IO,
                                // before the switch to Main.
                                val type: Type = options.type ?: CommitPaymentOutput::class.java
                                val data = response.body()?.string()
                                withContext(Dispatchers.Main) {
                                    successCallback.invoke(RioCloudSuccessResponse(response, type, data))
                                }
                                return@async
                            }

                            result.getOrNull()!!.code() == 570 -> {
                                // Reaching the configured retry count turns the 570 response
                                // itself into the error result.
                                if (currentTryCount == options.retry!!.count) {
                                    RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                                    withContext(Dispatchers.Main) {
                                        errorCallback.invoke(RioErrorResponse(result.getOrNull()!!))
                                    }
                                    return@async
                                }

                                RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                                delay(delay)
                                // The wait grows after each retry. For example, 1000 ms with rate
                                // 2 becomes 2000 ms and then 4000 ms.
                                delay = (delay * options.retry!!.rate).toLong()

                                if (currentTryCount++ == retryCount) {
                                    break@loop
                                }
                            }

                            else -> {
                                // Every other non-successful status is reported once, without a
                                // retry.
                                withContext(Dispatchers.Main) {
                                    errorCallback.invoke(RioErrorResponse(result.getOrNull()!!))
                                }

                                return@async
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions raised while a response is being handled, such as while its
                        // body is read, are logged and passed to the error callback.
                        val error = ResponseHelper.logExceptionAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)

                        withContext(error) {
                            errorCallback.invoke(e)
                        }

                        return@async
                    }
                }
            }
        }
    }
}
