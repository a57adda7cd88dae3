/*
 * Stores the cloud object handed in by the client, then runs one list-orders call on a background
 * coroutine and delivers the outcome through success and error handlers bound to the producer
 * scopes. Each attempt checks the token, executes the call and sorts the response. A successful
 * body goes to the success handler, while any status other than 570 or any exception goes to the
 * error handler. Status 570 is retried after a delay that grows by the retry rate, and handlers
 * run on the main dispatcher or on the one ResponseHelper returns.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineListOrdersResponse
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
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Receives the cloud object from [RioClient] and runs the list-orders call on it,
 * retrying with a growing delay while the service answers with status 570.
 */
internal class OnlineListOrdersCallLambda(
    private val client: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<OnlineListOrdersResponse>>>,
    private val scope1: ProducerScope<Resource<RioResponse<OnlineListOrdersResponse>>>,
    private val scope2: ProducerScope<Resource<RioResponse<OnlineListOrdersResponse>>>,
) : Function1<RioCloudObject, Unit> {

    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject

        // Read back from the client after assignment, so the call uses whatever object the client
        // now holds; the non-null assertion throws if that is null.
        val cloudObject = client.cloudObject!!
        val methodOptionsWithHeader = outerClient.getMethodOptionsWithHeader(options)

        val onSuccess = createSuccessHandler<OnlineListOrdersResponse, OnlineListOrdersCallback>(scope)
        val onError = createErrorHandler<OnlineListOrdersResponse>(scope1, scope2)

        // Filled in before the loop because the 570 branch dereferences retry with a non-null
        // assertion for both its count and its rate.
        if (methodOptionsWithHeader.retry == null) {
            methodOptionsWithHeader.retry = RioConfig.retryConfig
        }

        GlobalScope.launch {
            async(Dispatchers.IO) {
                val callOptions = methodOptionsWithHeader
                val retryDelay = ResponseHelper.getRetryDelay(callOptions)
                // Wait before the next retry, multiplied by the retry rate after each 570 answer;
                // if it starts at 1000 ms with rate 2, the waits are 1000 then 2000 ms.
                var retryTime = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()

                // Starts at -1 so the first pass of the loop counts as attempt 0.
                var retryCount = -1
                val maxRetryCount = ResponseHelper.getRetryCount(callOptions)
                // With a negative limit no request is made and neither handler is called.
                if (maxRetryCount < 0) return@async

                while (true) {
                    retryCount++
                    ResponseHelper.logInt(retryCount, "RioCloudObject.call current try count: ", RioLogger)

                    // Wrapping the call in Result sends a token-check failure and an exec failure
                    // down the same error path below.
                    val ret: Result<Response<*>?> = try {
                        TokenManager.checkToken()
                        Result.success(
                            RioCloudServiceImp.exec(
                                RioActions.CALL,
                                RioServiceParam(cloudObject.options, callOptions)
                            ) as Response<*>?
                        )
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }

                    if (ret.isFailure) {
                        val e = ret.exceptionOrNull()
                        val onErrorDispatcher = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ", e?.message, RioLogger
                        )
                        withContext(onErrorDispatcher) { onError(e) }
                        break
                    }

                    try {
                        val data = ret.getOrNull()
                        if (data == null) {
                            withContext(Dispatchers.Main) {
                                onError(Throwable("RioObject is null"))
                            }
                            break
                        }

                        if (data.isSuccessful) {
                            val type: Type = callOptions.type
                                ?: OnlineListOrdersResponse::class.java

                            // The body is read on the IO dispatcher before switching to Main,
                            // since reading it fully is blocking I/O.
                            val responseString: String? = (data.body() as ResponseBody?)?.string()
                            withContext(Dispatchers.Main) {
                                onSuccess(data, type, responseString)
                            }
                            break
                        } else if (data.code() != 570) {
                            withContext(Dispatchers.Main) { onError(data) }
                            break
                        } else {
                            // Compared with the configured retry count: with count 2, attempts 0,
                            // 1 and 2 are made, and the third 570 answer goes to the error
                            // handler.
                            if (retryCount == callOptions.retry!!.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $retryCount and return exception")
                                withContext(Dispatchers.Main) { onError(data) }
                                break
                            }
                            RioLogger.log("RioCloudObject.call delay($retryTime millisecond) for attempt new request")
                            delay(retryTime)
                            retryTime = ((retryTime.toDouble()) * callOptions.retry!!.rate).toLong()

                            if (retryCount == maxRetryCount) break
                        }
                    } catch (e: Exception) {
                        val onErrorDispatcher = ResponseHelper.logErrorAndGetMain(
                            e, "RioCloudObject.call exception: ", RioLogger
                        )
                        withContext(onErrorDispatcher) { onError(e) }
                        break
                    }
                }
            }
        }
    }
}
