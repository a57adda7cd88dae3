/*
 * Executes a cloud call for an online order return on an IO coroutine and re-sends the request
 * while the service replies with status 570. Outcomes are delivered through callbacks built from
 * the given producer scopes. The cloud object is stored on one client, and header-bearing method
 * options come from the other. A default retry configuration is filled in, then each pass checks
 * the token, executes the call and classifies the response. Success, a non-570 status, a thrown
 * exception or reaching the configured retry count ends the loop with a callback on the main
 * dispatcher.
 */
package com.calrivik.android.data.repository

import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnResponse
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the online order return call on the given [RioCloudObject], retrying while the
 * service answers with status 570 and reporting the outcome on the main dispatcher.
 */
internal class OnlineOrderReturnCallHandler(
    private val client: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val resultScope: kotlinx.coroutines.channels.ProducerScope<Resource<RioResponse<OnlineOrderReturnResponse>>>,
    private val errorScope: kotlinx.coroutines.channels.ProducerScope<Resource<RioResponse<OnlineOrderReturnResponse>>>,
    private val successScope: kotlinx.coroutines.channels.ProducerScope<Resource<RioResponse<OnlineOrderReturnResponse>>>,
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        // Assigning the object to client and reading it back with a non-null assertion fixes the
        // instance that every attempt in the loop uses.
        client.cloudObject = cloudObject
        val callObject = client.cloudObject!!
        val methodOptions = headerClient.getMethodOptionsWithHeader(options)
        // Successes go to resultScope, while failures are handed both errorScope and successScope.
        val successCallback = onlineOrderReturnSuccess(resultScope)
        val errorCallback = onlineOrderReturnFailure(errorScope, successScope)
        // Defaulting retry here is what lets the later non-null assertions on methodOptions.retry
        // hold.
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }
        // GlobalScope is not tied to any caller's lifecycle, so the loop runs until one of its own
        // returns is reached.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val initialDelay = ResponseHelper.getRetryDelay(methodOptions)
                // delayTime starts as the retry delay scaled by the retry rate and grows by that
                // rate after each wait.
                var delayTime = ResponseHelper.scaleByRetryRate(methodOptions, initialDelay).toLong()
                val remainingRetry = ResponseHelper.getRetryCount(methodOptions)
                // A negative retry count ends the call before any request is sent and without a
                // callback.
                if (remainingRetry < 0) {
                    return@async
                }
                var retryCount = 0
                while (true) {
                    ResponseHelper.logInt(retryCount, "RioCloudObject.call current try count: ", RioLogger)
                    // runCatching covers both the token check and the request, so a failure in
                    // either reaches the error callback instead of propagating.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(callObject.getOptions(), methodOptions)
                        )
                    }
                    if (!result.isSuccess) {
                        val exception = result.exceptionOrNull()
                        val dispatcher = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            exception?.message,
                            RioLogger
                        )
                        withContext(dispatcher) {
                            errorCallback(exception)
                        }
                        return@async
                    }
                    try {
                        val response = result.getOrNull()
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                errorCallback(NullPointerException("Can't response body!"))
                            }
                            return@async
                        }
                        if (response.isSuccessful) {
                            val resultType = methodOptions.type ?: OnlineOrderReturnResponse::class.java
                            // The body is read as a string here on the IO dispatcher, before
                            // switching to Main for the callback.
                            val rawBody = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                successCallback(response, resultType, rawBody)
                            }
                            return@async
                        }
                        // Only status 570 is retried, and any other unsuccessful code is reported
                        // at once.
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) {
                                errorCallback(RioErrorResponse(response))
                            }
                            return@async
                        }

                        val retryConfig = methodOptions.retry!!
                        // Example: with retry.count 2, requests are sent at retryCount 0, 1 and 2,
                        // and the third 570 reply is reported as an error.
                        if (retryCount == retryConfig.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $retryCount and return exception")
                            withContext(Dispatchers.Main) {
                                errorCallback(RioErrorResponse(response))
                            }
                            return@async
                        }
                        RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                        delay(delayTime)
                        // If delayTime is 500 ms and rate is 2, the waits are 500, 1000, 2000 ms
                        // and so on.
                        delayTime = (delayTime * methodOptions.retry!!.rate).toLong()
                        // This second bound, from ResponseHelper.getRetryCount, is checked after
                        // the wait and ends the loop without a callback when it is reached before
                        // retry.count.
                        if (retryCount == remainingRetry) {
                            return@async
                        }
                        retryCount++
                    } catch (e: Exception) {
                        val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                        withContext(dispatcher) {
                            errorCallback(e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
