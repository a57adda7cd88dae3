/*
 * Runs a cloud function call once a Rio cloud object is available, retrying on status 570 and
 * passing the outcome to success or error handlers. As a function object, it receives the cloud
 * object, stores it on the inline client, builds call options from the other client, and launches
 * an IO coroutine that loops over attempts. Each attempt checks the token and then executes the
 * call. The wait between 570 retries grows by the configured rate. A success, a failed or null
 * result, a non-570 error and a thrown exception each call one handler and end the loop.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SetItemsOutput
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

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles the callback after creating a Rio cloud object.
 * Performs the actual cloud function call with retry logic.
 */
internal class CloudObjectCallHandler(
    private val inlineClient: RioClient,
    private val rioClient: RioClient,
    private val callOptions: RioCallMethodOptions,
    private val resultScope: ProducerScope<Resource<RioResponse<SetItemsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<SetItemsOutput>>>,
    private val failScope: ProducerScope<Resource<RioResponse<SetItemsOutput>>>
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        // The object is stored on the inline client and then read back, so the call below uses
        // whatever that client's property returns.
        inlineClient.cloudObject = cloudObject

        val nonNullCloudObject = inlineClient.cloudObject!!
        val options = rioClient.getMethodOptionsWithHeader(callOptions)
        val onSuccess = UpdateSuccessHandler(resultScope)
        val onError = UpdateErrorHandler(errorScope, failScope)

        // Falls back to the global retry config when the options carry none, so the later
        // options.retry!! reads on 570 responses do not throw.
        if (options.retry == null) options.retry = RioConfig.retryConfig

        // The work runs in GlobalScope, so it is not tied to the lifetime of the producer scopes,
        // and the async result is never awaited.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val retryConfig = ResponseHelper.getRetryDelay(options)
                var currentDelay = ResponseHelper.scaleByRetryRate(options, retryConfig).toLong()
                val maxRetries = ResponseHelper.getRetryCount(options)

                // A negative retry count ends the coroutine before any request is made, and no
                // handler is called.
                if (maxRetries < 0) return@async

                var attempt = 0

                while (true) {
                    ResponseHelper.logInt(attempt, "RioCloudObject.call current try count: ", RioLogger)

                    // The token check and the call are wrapped together, so a throw from either is
                    // handled by the isFailure branch below.
                    val promiseResult = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(nonNullCloudObject.options, options)
                        )
                    }

                    if (promiseResult.isFailure) {
                        val exception = promiseResult.exceptionOrNull()
                        withContext(ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ", exception?.message, RioLogger
                        )) { onError(exception) }
                        break
                    }

                    try {
                        val callResponse = promiseResult.getOrNull()
                        if (callResponse == null) {
                            withContext(Dispatchers.Main) { onError(null) }
                            break
                        }

                        if (!callResponse.isSuccessful) {
                            // 570 responses are retried until the configured retry count is reached
                            if (callResponse.code() == 570) {
                                val retryConfig2 = options.retry!!
                                // This compares against the count on the retry config itself. When
                                // that count is reached, the 570 response goes to the error
                                // handler as a RioErrorResponse.
                                if (attempt == retryConfig2.count) {
                                    RioLogger.log("RioCloudObject.call reached max retry count = $attempt and return exception")
                                    withContext(Dispatchers.Main) { onError(RioErrorResponse(callResponse)) }
                                    break
                                }
                                RioLogger.log("RioCloudObject.call delay(${currentDelay} millisecond) for attempt new request")
                                delay(currentDelay)
                                // The delay grows geometrically and any fraction is truncated.
                                // Starting at 500 ms with rate 2, the waits are 500, 1000 and 2000
                                // ms.
                                currentDelay = (currentDelay * options.retry!!.rate).toLong()
                                // The loop also stops after the wait once attempt equals
                                // maxRetries, and no handler is called.
                                if (attempt == maxRetries) break
                                attempt++
                                continue
                            }
                            withContext(Dispatchers.Main) { onError(RioErrorResponse(callResponse)) }
                            break
                        }

                        // Without an explicit type in the options, the body is parsed as
                        // SetItemsOutput.
                        val resultType: Type = options.type ?: SetItemsOutput::class.java
                        // The body text is read while still on the IO dispatcher, before switching
                        // to Main for the success handler.
                        val responseBodyString = callResponse.body()?.string()
                        withContext(Dispatchers.Main) {
                            onSuccess(RioCloudSuccessResponse(callResponse, resultType, responseBodyString))
                        }
                        break

                    } catch (e: Exception) {
                        // Exceptions raised while handling the response, such as from reading the
                        // body, are logged and passed to the error handler in the context
                        // ResponseHelper returns.
                        val msg = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                        withContext(msg) { onError(e) }
                        break
                    }
                }
            }
        }
    }
}
