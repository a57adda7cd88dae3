/*
 * Runs a remote call action for a store-list request with retries and delivers the outcome to
 * producer channels. invoke stores the cloud object on the client, adds headers to the options,
 * then starts an IO coroutine that checks the token and executes the call in a loop. A successful
 * response is parsed and sent as Resource.Success through producerScope, while exceptions, null
 * results and failing status codes go to a RioRepositoryImplGetListStoresCall5, which writes to
 * the other two scopes. Only status 570 is retried, and each wait grows by the retry rate.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetListStoresOutput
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

/**
 * Used as a callback taking the cloud object; producerScope receives successes, while
 * producerScope1 and producerScope2 are only passed on to the error handler.
 */
class RioRepositoryImplGetListStoresCall4(
    private val client: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val producerScope: ProducerScope<Resource<RioResponse<GetListStoresOutput>>>,
    private val producerScope1: ProducerScope<Resource<RioResponse<GetListStoresOutput>>>,
    private val producerScope2: ProducerScope<Resource<RioResponse<GetListStoresOutput>>>
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject
        // The object is read back after assignment and captured for the background loop, whose
        // request takes its options from it.
        val storedObject = client.cloudObject!!
        val modifiedOptions = headerClient.getMethodOptionsWithHeader(options)
        val onSuccess: (RioResponse<GetListStoresOutput>) -> Unit = { response ->
            producerScope.trySend(Resource.Success(response))
        }
        val onError = RioRepositoryImplGetListStoresCall5(producerScope1, producerScope2)

        // Filling a missing retry config matters because later steps dereference option.retry with
        // !!; a retry value already set by the caller is kept.
        if (modifiedOptions.retry == null) {
            modifiedOptions.retry = RioConfig.retryConfig
        }

        // invoke returns at once and the result arrives later on the channels; the launched work
        // is not a child of the producer scopes.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val option = modifiedOptions
                val baseDelay = ResponseHelper.getRetryDelay(option)
                var currentDelay = ResponseHelper.scaleByRetryRate(option, baseDelay).toLong()
                val maxCount = ResponseHelper.getRetryCount(option)

                // With a negative count the loop never runs and nothing is sent to any channel.
                if (maxCount < 0) {
                    return@async
                }

                var current = 0

                // Each pass makes one request and then reports success, reports an error, stops
                // without sending, or waits and retries.
                while (true) {
                    ResponseHelper.logInt(
                        current,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )

                    // Token-check failures and execution failures are both caught here, so they go
                    // straight to onError without any retry.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(storedObject.options, option)
                        )
                    }

                    if (!result.isSuccess) {
                        val throwable = result.exceptionOrNull()
                        val dispatcher = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            throwable?.message,
                            RioLogger
                        )
                        withContext(dispatcher) {
                            onError(throwable)
                        }
                        return@async
                    }

                    try {
                        val resultResult = result.getOrNull()

                        if (resultResult == null) {
                            withContext(Dispatchers.Main) {
                                onError(null)
                            }
                            return@async
                        }

                        if (resultResult.isSuccessful) {
                            // A type set in the options overrides GetListStoresOutput as the parse
                            // target; body is null when the response has no body.
                            val type = option.type ?: GetListStoresOutput::class.java
                            val body = resultResult.body()?.string()
                            withContext(Dispatchers.Main) {
                                onSuccess(RioResponse(resultResult.headers(), resultResult.code(), parseResponse(type, body)))
                            }
                            return@async
                        }

                        // Only 570 responses are retried; any other failure is reported at once
                        if (resultResult.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onError(HttpException(resultResult))
                            }
                            return@async
                        }

                        // With count 2 and maxCount not below it, requests run at current 0, 1 and
                        // 2, and the third 570 response is reported as an HttpException.
                        if (current == option.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $current and return exception")
                            withContext(Dispatchers.Main) {
                                onError(HttpException(resultResult))
                            }
                            return@async
                        }

                        RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                        delay(currentDelay)
                        // The wait grows geometrically: with rate 2.0, a 1000 ms delay becomes
                        // 2000 ms and then 4000 ms on later retries.
                        currentDelay = (currentDelay.toDouble() * option.retry!!.rate).toLong()

                        // If maxCount is reached before retry.count, the loop ends after the wait
                        // without sending anything to the channels.
                        if (current == maxCount) {
                            return@async
                        }
                        current++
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
