/*
 * Runs a cancel-order cloud call with retries and reports the outcome through handlers. It stores
 * the given cloud object on the client, adds headers to the call options, and then runs the
 * attempts on an IO coroutine. A successful response is parsed into CancelOrderOutput and passed
 * to the success handler on the main dispatcher. An exception, a null response or an error code
 * other than 570 goes to the failure handler and ends the run. Code 570 alone is retried, after a
 * delay that grows with each attempt.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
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
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

class CancelOrderCloudObjectHandler(
    private val client: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val responseScope: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>,
    private val completionScope: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>,
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        // The cloud object is assigned before the next line reads it back with !!, so this order
        // must stay.
        client.cloudObject = cloudObject

        val finalService = client.cloudObject!!
        val finalOptions = headerClient.getMethodOptionsWithHeader(options)
        val successHandler = CancelOrderSuccessHandler(responseScope)
        val failureHandler = CancelOrderFailureHandler(errorScope, completionScope)

        // Fills in a default retry config when the caller gave none, because later steps read
        // retry with !!.
        if (finalOptions.retry == null) {
            finalOptions.retry = RioConfig.retryConfig
        }

        GlobalScope.launch {
            async(Dispatchers.IO) {
                val retryDiff = ResponseHelper.getRetryDelay(finalOptions)
                // This is the first wait between attempts, and each retried 570 multiplies it by
                // the retry rate.
                var retryTime = ResponseHelper.scaleByRetryRate(finalOptions, retryDiff).toLong()
                val retryCount = ResponseHelper.getRetryCount(finalOptions)

                // With a negative count no attempt runs and no handler is called.
                if (retryCount < 0) return@async

                // The range is inclusive, so a count of 3 allows up to four attempts, i = 0 to 3.
                for (i in 0..retryCount) {
                    ResponseHelper.logInt(i, "RioCloudObject.call current try count: ", RioLogger)

                    // The token check and the call share one runCatching, so a failure in either
                    // goes to the failure handler and stops all further attempts.
                    val call = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(finalService.options, finalOptions))
                    }

                    call.exceptionOrNull()?.let { exception ->
                        val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exception.message, RioLogger)
                        withContext(dispatcher) {
                            failureHandler(exception)
                        }
                        return@async
                    }

                    try {
                        val response = call.getOrNull()

                        // A missing response is reported as a failure with a null throwable.
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                failureHandler(null)
                            }
                            return@async
                        }

                        if (response.isSuccessful) {
                            // Uses the type from the options when one is set, and otherwise
                            // CancelOrderOutput.
                            val type: Type = finalOptions.type ?: CancelOrderOutput::class.java
                            val outputString = response.body()?.string()

                            withContext(Dispatchers.Main) {
                                successHandler(
                                    RioResponse<CancelOrderOutput>(
                                        headers = response.headers(),
                                        code = response.code(),
                                        body = parseResponse<CancelOrderOutput>(type, outputString)
                                    )
                                )
                            }
                            return@async
                        } else if (response.code() != 570) {
                            withContext(Dispatchers.Main) {
                                failureHandler(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                            }
                            return@async
                        } else {
                            // When the attempt index equals the configured retry count, the 570 is
                            // reported as a failure instead of waiting again.
                            if (i == finalOptions.retry!!.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $i and return exception")
                                withContext(Dispatchers.Main) {
                                    failureHandler(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                                }
                                return@async
                            }

                            RioLogger.log("RioCloudObject.call delay($retryTime millisecond) for attempt new request")
                            delay(retryTime)
                            // For example, a wait of 1000 ms with a rate of 2 gives waits of 1000,
                            // 2000 and 4000 ms on successive 570s.
                            retryTime = (retryTime.toDouble() * finalOptions.retry!!.rate).toLong()
                        }
                    } catch (e: Exception) {
                        // Exceptions raised while reading the body or parsing it are reported
                        // here, and the attempts stop.
                        val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                        withContext(dispatcher) {
                            failureHandler(e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
