/*
 * Runs a cloud method call with retries for a received RioCloudObject and reports the outcome
 * through success and failure callbacks that feed producer channels. When invoked, it stores the
 * object on one client, builds method options with headers from the other client, and launches the
 * request on Dispatchers.IO. Success, a non-retryable status or an exception ends the loop at
 * once. Status 570 waits and tries again with a growing delay. Callbacks run inside withContext,
 * on Dispatchers.Main or on a context from ResponseHelper.
 */
package com.calrivik.android.data.repository

import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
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

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

internal class CraftgateCallLambda(private val clientInline: RioClient, private val client: RioClient,
                                   private val options: RioCallMethodOptions,
                                   private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
                                   private val scope1: ProducerScope<Resource<RioResponse<BaseOutput>>>,
                                   private val scope2: ProducerScope<Resource<RioResponse<BaseOutput>>>) : (RioCloudObject) -> Unit {
    override fun invoke(it: RioCloudObject) {
        clientInline.cloudObject = it
        // Reads back the object just stored; the !! throws if the client's property yields null.
        val cloudObject = clientInline.cloudObject!!
        val methodOptions = client.getMethodOptionsWithHeader(options)
        val successCallbackFun = CraftgateSuccessLambda(scope)
        // The success callback writes to scope, and the failure callback writes to scope1 and
        // scope2.
        val errorCallbackFun = CraftgateFailureLambda(scope1, scope2)

        // Falls back to the global retry settings, since later steps read retry!! for the count to
        // stop at and for the delay rate.
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var delay = ResponseHelper.scaleByRetryRate(methodOptions, ResponseHelper.getRetryDelay(methodOptions)).toLong()
                val retryMaxCount = ResponseHelper.getRetryCount(methodOptions)
                var currentRetryCount = 0

                // A negative retry count ends the job before any request is made, and no callback
                // runs.
                if (retryMaxCount < 0) {
                    return@async
                }

                while (true) {
                    ResponseHelper.logWithNumber(currentRetryCount, "RioCloudObject.call current try count: ", RioLogger)

                    // Exceptions from the token check or from exec are caught here and reported
                    // once, without a retry.
                    val response = runCatching {
                        TokenManager.checkToken()
                        val response = RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, methodOptions))

                        response
                    }
                    if (response.isFailure) {
                        val exception = response.exceptionOrNull()

                        withContext(ResponseHelper.logMessageOnMain("RioCloudObject.call exception: ", exception?.message, RioLogger)) {
                            errorCallbackFun.invoke(exception)
                        }
                        return@async
                    }

                    try {
                        // A null response is reported as a plain Exception.
                        if (response.getOrNull() == null) {
                            withContext(Dispatchers.Main) {
                                errorCallbackFun.invoke(Exception())
                            }
                            return@async
                        }

                        if (response.getOrNull()!!.isSuccessful) {
                            // The parse type falls back to BaseOutput when the options give none;
                            // the body's string() call reads the stream, so it stays on the IO
                            // dispatcher.
                            val responseOutput: Type = methodOptions.type ?: BaseOutput::class.java
                            // The body is read here, before switching to the main thread
                            val body = (response.getOrNull()?.body() as ResponseBody?)?.string()
                            withContext(Dispatchers.Main) {
                                successCallbackFun.invoke(response.getOrNull(), responseOutput, body)
                            }
                            return@async
                        } else if (response.getOrNull()?.code() == 570) {
                            if (currentRetryCount == methodOptions.retry!!.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = " + currentRetryCount + " and return exception")

                                withContext(Dispatchers.Main) {
                                    errorCallbackFun.invoke(
                                            RioErrorResponse(
                                                    response = response.getOrNull()!!
                                            )
                                    )
                                }

                                return@async
                            }
                        } else if (response.getOrNull() != null) {
                            withContext(Dispatchers.Main) {
                                errorCallbackFun.invoke(RioErrorResponse(response = response.getOrNull()!!))
                            }

                            return@async
                        }

                        RioLogger.log("RioCloudObject.call delay(" + delay + " millisecond) for attempt new request")
                        delay(delay)

                        // The delay then grows by the retry rate: a start of 1000 ms at rate 2
                        // gives waits of 1000, 2000 and 4000 ms, and toLong drops fractions.
                        currentRetryCount++
                        delay = (delay * methodOptions.retry!!.rate).toLong()

                        // Once the attempts exceed the count from ResponseHelper, the loop breaks
                        // and the job ends without calling either callback.
                        if (currentRetryCount > retryMaxCount) {
                            break
                        }
                    } catch (e: Exception) {
                        // Errors from reading the body, from the callbacks or from delay land in
                        // this catch and go to the failure callback.
                        withContext(ResponseHelper.logExceptionOnMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                            errorCallbackFun.invoke(e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
