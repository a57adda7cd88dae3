/*
 * Stores the delivered cloud object on a client and runs the CALL action against it in a
 * background coroutine, retrying while the response code is 570. invoke prepares header-enriched
 * options with a default retry config. It builds a success callback from the first producer scope
 * and an error callback from the other two, then counts attempts in an open loop. The raw
 * Response, the chosen type and the body string go to the success callback. Thrown calls, non-570
 * failures, exhausted retries, null results and handling exceptions go to the error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.BaseOutput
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
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * inlineClient receives the cloud object and client supplies the option headers. producerScope
 * feeds SuccessFlowCallback, and producerScope1 and producerScope2 feed ErrorFlowCallback.
 */
internal class CloudObjectCallback10(
    private val inlineClient: RioClient,
    private val client: RioClient,
    private val options: RioCallMethodOptions,
    private val producerScope: ProducerScope<*>,
    private val producerScope1: ProducerScope<*>,
    private val producerScope2: ProducerScope<*>
) : Function1<RioCloudObject, Unit> {
    override fun invoke(it: RioCloudObject) {
        inlineClient.cloudObject = it
        val cloudObject = inlineClient.cloudObject!!

        // These options are mutated below and passed on every attempt.
        val methodOptions = client.getMethodOptionsWithHeader(options)
        val successFlow = SuccessFlowCallback(producerScope)
        val errorFlow = ErrorFlowCallback(producerScope1, producerScope2)
        // This must happen before the loop, which reads retry!!.count and retry!!.rate.
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val initialDelay = ResponseHelper.getRetryDelay(methodOptions)
                // retryDelay is the first wait; each 570 round multiplies it by retry.rate, so
                // 1000 ms at rate 1.5 becomes 1500 and then 2250.
                var retryDelay = ResponseHelper.scaleByRetryRate(methodOptions, initialDelay).toLong()
                val maxRetryCount = ResponseHelper.getRetryCount(methodOptions)
                // A negative count means no request is made and nothing is reported.
                if (maxRetryCount < 0) return@async
                var currentTryCount = 0
                while (true) {
                    // The post-increment gives previousTryCount the index of this attempt (0, 1,
                    // 2, ...), while currentTryCount already holds the next one.
                    val previousTryCount = currentTryCount++
                    ResponseHelper.logInt(previousTryCount, "RioCloudObject.call current try count: ", RioLogger)

                    // Exceptions from the token check or from exec are kept in the Result instead
                    // of being thrown, and are handled through exceptionOrNull below.
                    kotlin.runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL, RioServiceParam(
                                cloudObject.options,
                                methodOptions
                            )
                        )
                    }.apply {
                        exceptionOrNull()?.let { throwable ->
                            withContext(
                                ResponseHelper.logAndGetMain(
                                    "RioCloudObject.call exception: ",
                                    throwable.message,
                                    RioLogger
                                )
                            ) {
                                errorFlow.invoke(throwable)
                            }
                            // A thrown call ends the loop without a retry.
                            return@async
                        }

                        try {
                            // The let body runs only for a non-null response, and only a 570 below
                            // the retry count leaves it, after the wait.
                            getOrNull()?.let { rawResult ->
                                if (rawResult.isSuccessful) {
                                    // BaseOutput is the fallback type when options carry none.
                                    val type = methodOptions.type ?: BaseOutput::class.java
                                    // The body string is read on IO before switching to the main
                                    // dispatcher.
                                    val body = rawResult.body()?.string()
                                    withContext(Dispatchers.Main) {
                                        successFlow.invoke(
                                            rawResult,
                                            type,
                                            body
                                        )
                                    }
                                    return@async
                                }

                                if (rawResult.code() != 570) {
                                    withContext(Dispatchers.Main) {
                                        errorFlow.invoke(rawResult)
                                    }
                                    return@async
                                }

                                // With retry.count 2, attempts 0 and 1 wait and repeat, and
                                // attempt 2 hands the 570 response to the error callback.
                                if (previousTryCount == methodOptions.retry!!.count) {
                                    RioLogger.log("RioCloudObject.call reached max retry count = $previousTryCount and return exception")
                                    withContext(Dispatchers.Main) {
                                        errorFlow.invoke(rawResult)
                                    }
                                    return@async
                                }
                                RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                                delay(retryDelay)
                            }

                            // This point is reached either with a null result, which is reported
                            // as errorFlow(null), or after a 570 wait, where the result is
                            // non-null and the loop continues.
                            if (getOrNull() == null) {
                                withContext(Dispatchers.Main) {
                                    errorFlow(null)
                                }
                                return@async
                            }

                            // Scaling happens after the wait, so the first wait uses the initial
                            // value unchanged.
                            retryDelay = (retryDelay * methodOptions.retry!!.rate).toLong()
                            // This second limit comes from getRetryCount, while the one above
                            // compares against retry.count.
                            if (previousTryCount == maxRetryCount)
                                return@async
                        } catch (ex: java.lang.Exception) {
                            // Exceptions from reading the body or from the callbacks end the loop
                            // and are passed to errorFlow.
                            withContext(
                                ResponseHelper.logErrorAndGetMain(
                                    ex,
                                    "RioCloudObject.call exception: ",
                                    RioLogger
                                )
                            ) {
                                errorFlow.invoke(ex)
                            }
                            return@async
                        }
                    }
                }
            }
        }
    }
}
