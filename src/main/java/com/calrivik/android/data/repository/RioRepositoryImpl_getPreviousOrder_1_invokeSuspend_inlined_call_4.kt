/*
 * Runs the previous-order cloud call once a cloud object arrives, retrying on status 570 with a
 * growing delay, and reports the result through a success callback and an error callback. The
 * cloud object is stored on one client, header options come from the other, and a missing retry
 * setting is filled in before the background coroutine starts. Each attempt checks the token and
 * runs the call on the IO dispatcher. Parsed success goes to the success callback on the main
 * thread. Exceptions, null responses, other error codes or the final failed retry go to the error
 * callback, and the coroutine returns after that single call.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlinePreviousOrderResponse
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.lang.reflect.Type

class RioRepositoryImpl_getPreviousOrder_1_invokeSuspend_inlined_call_4(
    private val client: RioClient,
    private val optionsClient: RioClient,
    private val options: RioCallMethodOptions,
    private val successScope: ProducerScope<Resource<RioResponse<OnlinePreviousOrderResponse>>>,
    private val sendScope: ProducerScope<Resource<RioResponse<OnlinePreviousOrderResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OnlinePreviousOrderResponse>>>
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject
        // Reads back the object it just stored, and the !! relies on the client keeping that
        // value.
        val currentObject = client.cloudObject!!
        val methodOptionsWithHeader = optionsClient.getMethodOptionsWithHeader(options)
        val onSuccess = RioRepositoryImpl_getPreviousOrder_1_invokeSuspend_inlined_call_4_1(successScope)
        val onError = RioRepositoryImpl_getPreviousOrder_1_invokeSuspend_inlined_call_4_2(sendScope, errorScope)
        // This must run before the coroutine starts, because the delay, the count and the later
        // retry!! reads all depend on a retry config.
        if (methodOptionsWithHeader.retry == null) {
            methodOptionsWithHeader.retry = RioConfig.retryConfig
        }
        // The coroutine is not tied to the caller, so invoke returns at once and results arrive
        // only through the callbacks.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var delayMs = ResponseHelper.scaleByRetryRate(
                    methodOptionsWithHeader,
                    ResponseHelper.getRetryDelay(methodOptionsWithHeader)
                ).toLong()
                // The loop is inclusive, so a count of 3 allows attempts 0, 1, 2 and 3.
                val count = ResponseHelper.getRetryCount(methodOptionsWithHeader)
                // Repeats the call while the server answers with 570 and retries are left
                for (attempt in 0..count) {
                    ResponseHelper.logInt(attempt, "RioCloudObject.call current try count: ", RioLogger)
                    // Token check failures and exec failures are both captured here, so they reach
                    // onError instead of escaping the coroutine.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(currentObject.options, methodOptionsWithHeader)
                        )
                    }
                    if (!result.isSuccess) {
                        val error = result.exceptionOrNull()
                        val dispatcher = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            error?.message,
                            RioLogger
                        )
                        withContext(dispatcher) {
                            onError(error)
                        }
                        return@async
                    }
                    try {
                        val response = result.getOrNull()
                        // A missing response is reported with a null throwable.
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                onError(null)
                            }
                            return@async
                        }
                        if (response.isSuccessful) {
                            // If the options give no type, the body is parsed as
                            // OnlinePreviousOrderResponse.
                            val type: Type = methodOptionsWithHeader.type ?: OnlinePreviousOrderResponse::class.java
                            val body = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                onSuccess(RioResponse(response.headers(), response.code(), parseResponse(type, body)))
                            }
                            return@async
                        }
                        // Only status 570 leads to another attempt. Any other unsuccessful code is
                        // wrapped in HttpException and reported.
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onError(HttpException(response))
                            }
                            return@async
                        }
                        val retry = methodOptionsWithHeader.retry!!
                        // When the attempt index equals retry.count, the last 570 response is
                        // reported as the error instead of waiting again.
                        if (attempt == retry.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $attempt and return exception")
                            withContext(Dispatchers.Main) {
                                onError(HttpException(response))
                            }
                            return@async
                        }
                        RioLogger.log("RioCloudObject.call delay($delayMs millisecond) for attempt new request")
                        delay(delayMs)
                        // The delay grows geometrically. For example, 1000 ms with a rate of 2.0
                        // becomes 2000 ms and then 4000 ms.
                        delayMs = (delayMs.toDouble() * methodOptionsWithHeader.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        val dispatcher = ResponseHelper.logErrorAndGetMain(
                            e,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        )
                        withContext(dispatcher) {
                            onError(e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
