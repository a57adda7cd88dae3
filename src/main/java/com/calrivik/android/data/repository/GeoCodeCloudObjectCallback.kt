/*
 * Runs a cloud-object call once a cloud object is delivered, retries on one status and reports the
 * result to producer scopes. The callback stores the object on the client and builds options that
 * carry headers. It then launches an IO coroutine that checks the token and runs the call. A
 * successful response goes to the success callback with its body text and payload type.
 * Exceptions, a null response and statuses that are not retried go to the error handler. Status
 * 570 triggers a delayed retry, and the wait grows by the configured rate each round.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GeoCodeOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Three producer scopes are passed in separately: the first feeds the success callback, and the
 * other two are handed to the error handler.
 */
internal class GeoCodeCloudObjectCallback(
    private val client: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<GeoCodeOutput>>>,
    private val scope1: ProducerScope<Resource<RioResponse<GeoCodeOutput>>>,
    private val scope2: ProducerScope<Resource<RioResponse<GeoCodeOutput>>>
) : Function1<RioCloudObject, Unit> {
    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject
        // Reads the object back through the client property, so !! throws if the client returns
        // null right after the assignment.
        val localCloudObject = client.cloudObject!!
        val localOptions = outerClient.getMethodOptionsWithHeader(options)

        val successTrySend = GeoCodeSuccessCallback(scope)
        val errorTrySend = GeoCodeErrorHandler(scope1, scope2)

        // Fills a missing retry setting from the global config, because the delay, the count and
        // the later retry!! reads all depend on it.
        if (localOptions.retry == null) {
            localOptions.retry = RioConfig.retryConfig
        }

        GlobalScope.launch {
            async(Dispatchers.IO) {
                val baseDelay = ResponseHelper.getRetryDelay(localOptions)
                var retryDelay: Long = ResponseHelper.scaleByRetryRate(localOptions, baseDelay).toLong()

                val maxRetry = ResponseHelper.getRetryCount(localOptions)

                // A negative retry count ends the coroutine before any request is sent, so neither
                // callback is called.
                if (maxRetry < 0) return@async

                // attempts run from 0 up to and including maxRetry
                var currentRequestCount = 0

                while (true) {
                    ResponseHelper.logInt(currentRequestCount, "RioCloudObject.call current try count: ", RioLogger)
                    // The token check and the request share one runCatching, so a throw from
                    // either goes to the error handler and stops the loop.
                    val response = runCatching {
                        TokenManager.checkToken()
                        @Suppress("UNCHECKED_CAST")
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(localCloudObject.options, localOptions)
                        ) as Response<ResponseBody>?
                    }.getOrElse { ex ->
                        val dispatcher = ResponseHelper.logAndCall(
                            "RioCloudObject.call exception: ",
                            ex.message,
                            RioLogger
                        )
                        withContext(dispatcher) { errorTrySend(ex) }
                        return@async
                    }

                    try {
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                errorTrySend(
                                    ResponseHelper.corruptDataException()
                                )
                            }
                            return@async
                        }

                        if (response.isSuccessful) {
                            val payloadType: Type = localOptions.type ?: GeoCodeOutput::class.java
                            // The body text is read here on the IO dispatcher, before the switch
                            // to Main for delivery.
                            val bodyString = response.body()?.string()

                            withContext(Dispatchers.Main) {
                                successTrySend(response, payloadType, bodyString)
                            }
                            return@async
                        }

                        // Only status 570 is retried; any other unsuccessful status is reported
                        // once.
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) { errorTrySend(response) }
                            return@async
                        }

                        // When the attempt number reaches the configured retry count, the last 570
                        // response is reported as an error instead of retried.
                        if (currentRequestCount == localOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentRequestCount and return exception")
                            withContext(Dispatchers.Main) { errorTrySend(response) }
                            return@async
                        }

                        RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                        delay(retryDelay)
                        // Grows the wait geometrically: with 1000 ms and rate 2, the next waits
                        // are 2000 and then 4000 ms.
                        retryDelay = ((retryDelay * localOptions.retry!!.rate)).toLong()
                        // Once the attempt numbered maxRetry has waited, the loop ends here with
                        // no further request or callback.
                        if (currentRequestCount == maxRetry) break
                        currentRequestCount++
                    } catch (e: Exception) {
                        val dispatcher = ResponseHelper.logAndCall(
                            e,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        )
                        withContext(dispatcher) { errorTrySend(e) }
                        return@async
                    }
                }
            }
        }
    }
}
