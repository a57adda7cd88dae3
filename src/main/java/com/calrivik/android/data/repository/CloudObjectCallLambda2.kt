/*
 * Stores the delivered cloud object on a client, then performs the CALL action on it from a
 * background coroutine and reports the result through CloudObjectSuccessHandler or
 * CloudObjectErrorHandler. invoke first builds header-enriched options and fills in a default
 * retry config. It then loops over attempts: check the token, execute the request, and classify
 * the response. A successful response is parsed and sent to the success handler. A 570 response
 * waits and repeats with a growing delay, while any other status, a null response or a thrown
 * exception goes to the error handler and ends the loop.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.BaseOutput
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
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

/**
 * The three ProducerScope parameters are only handed to the handlers: producerScope feeds
 * CloudObjectSuccessHandler, and errorScope and fallbackScope both go to CloudObjectErrorHandler.
 */
@OptIn(DelicateCoroutinesApi::class)
class CloudObjectCallLambda2(
    private val cloudClient: RioClient,
    private val rioClient: RioClient,
    private val options: RioCallMethodOptions,
    private val producerScope: ProducerScope<Resource<*>>,
    private val errorScope: ProducerScope<Resource<*>>,
    private val fallbackScope: ProducerScope<Resource<*>>
) : Function1<RioCloudObject, Unit> {
    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject
        // The coroutine uses the value read back from cloudClient; the !! assumes the property is
        // non-null right after assignment.
        val safeCloudObject = cloudClient.cloudObject!!
        // These options, not the constructor's, are mutated below and sent with every attempt.
        val effectiveOptions = rioClient.getMethodOptionsWithHeader(options)
        val successHandler = CloudObjectSuccessHandler(producerScope)
        val errorHandler = CloudObjectErrorHandler(errorScope, fallbackScope)
        // The default must be set before the coroutine starts, because later steps dereference
        // retry with !! to read its count and rate.
        if (effectiveOptions.retry == null) {
            effectiveOptions.retry = RioConfig.retryConfig
        }

        // GlobalScope ties the call to no caller lifecycle, and async(Dispatchers.IO) keeps the
        // network work off the main thread; every return@async ends the whole retry loop.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // This is the first wait before a retry; each later wait is the previous one
                // multiplied by retry.rate.
                var requestDelay = ResponseHelper.scaleRetryDelay(
                    effectiveOptions,
                    ResponseHelper.retryDelay(effectiveOptions)
                ).toLong()
                // The range 0..maxAttempts is inclusive, so a value of 3 allows up to four
                // attempts, numbered 0 to 3.
                val maxAttempts = ResponseHelper.retryCount(effectiveOptions)

                for (attempt in 0..maxAttempts) {
                    ResponseHelper.logWithCount(attempt, "RioCloudObject.call current try count: ", RioLogger)

                    // The token check and the request share one runCatching, so a failure in
                    // either reaches onFailure below rather than the catch block.
                    val responseResult = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(safeCloudObject.options, effectiveOptions)
                        )
                    }

                    responseResult.onFailure { throwable ->
                        withContext(
                            ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable.message, RioLogger)
                        ) {
                            errorHandler(throwable)
                        }
                        // A thrown call is reported once and never retried.
                        return@async
                    }

                    try {
                        val response = responseResult.getOrNull()
                        // A missing response is reported to the error handler as a
                        // NullPointerException.
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                errorHandler(NullPointerException())
                            }
                            return@async
                        }

                        if (response.isSuccessful) {
                            // BaseOutput is the fallback when no type is configured, so
                            // parseResponse always receives a target type.
                            val type: Type = effectiveOptions.type ?: BaseOutput::class.java
                            // The body is read on the IO dispatcher before switching to the main
                            // one, so the main thread does no stream reading.
                            val rawBody = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                successHandler(
                                    RioCloudSuccessResponse(
                                        response.headers().toMultimap(),
                                        response.code(),
                                        parseResponse(type, rawBody)
                                    )
                                )
                            }
                            return@async
                        }

                        // Only status 570 is retried
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) {
                                errorHandler(
                                    RioErrorResponse(
                                        response.headers().toMultimap(),
                                        response.code(),
                                        response.errorBody()?.string()
                                    )
                                )
                            }
                            return@async
                        }

                        // With retry.count 2, attempts 0 and 1 wait and repeat on 570, and attempt
                        // 2 reports the 570 response as an error.
                        val currentRetryConfig = effectiveOptions.retry!!
                        if (attempt == currentRetryConfig.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $attempt and return exception")
                            withContext(Dispatchers.Main) {
                                errorHandler(
                                    RioErrorResponse(
                                        response.headers().toMultimap(),
                                        response.code(),
                                        response.errorBody()?.string()
                                    )
                                )
                            }
                            return@async
                        }

                        RioLogger.log("RioCloudObject.call delay($requestDelay millisecond) for attempt new request")
                        delay(requestDelay)
                        // The growth is geometric: 500 ms at rate 2.0 gives waits of 500, 1000 and
                        // 2000 ms, and toLong drops any fraction.
                        requestDelay = (requestDelay * effectiveOptions.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        // Failures while reading or parsing the body, or thrown from the handlers,
                        // end the loop and go to the error handler.
                        withContext(
                            ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                        ) {
                            errorHandler(e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
