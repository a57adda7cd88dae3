/*
 * Runs the cancel-order call in the background once a cloud object arrives, retrying while the
 * server answers with status 570. It records the object on client, builds header-bearing options
 * through outerClient, and launches a GlobalScope coroutine on the IO dispatcher, so invoke
 * returns at once. Each outcome is switched to a main-thread dispatcher and handed to one of two
 * blocks: a success goes to the one built on producerScope, and every kind of failure goes to the
 * one built on producerScope1 and producerScope2.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioCloudSuccessResponse
import retrofit2.Response
import com.selradex.rio.util.parseResponse
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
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

class CancelOrderSlotCallback(
    private val client: com.calrivik.android.data.util.RioClient,
    private val outerClient: com.calrivik.android.data.util.RioClient,
    private val options: com.selradex.rio.cloud.RioCallMethodOptions,
    private val producerScope: kotlinx.coroutines.channels.ProducerScope<com.calrivik.android.data.remote.model.Resource<com.calrivik.android.data.remote.model.RioResponse<com.calrivik.android.data.remote.model.output.CancelOrderOutput>>>,
    private val producerScope1: kotlinx.coroutines.channels.ProducerScope<com.calrivik.android.data.remote.model.Resource<com.calrivik.android.data.remote.model.RioResponse<com.calrivik.android.data.remote.model.output.CancelOrderOutput>>>,
    private val producerScope2: kotlinx.coroutines.channels.ProducerScope<com.calrivik.android.data.remote.model.Resource<com.calrivik.android.data.remote.model.RioResponse<com.calrivik.android.data.remote.model.output.CancelOrderOutput>>>
) : kotlin.jvm.functions.Function1<com.selradex.rio.cloud.RioCloudObject, kotlin.Unit> {

    override fun invoke(cloudObject: RioCloudObject) {
        // Stores the object on client before the call is built; the request below uses the value
        // read back from client.
        client.cloudObject = cloudObject
        val cloudObject1 = (client.cloudObject!!)
        val methodOptionWithHeader = outerClient.getMethodOptionsWithHeader(options)
        val block = CancelOrderFlowCallback1(producerScope)
        val block1 = CancelOrderFlowCallback2(
            producerScope1,
            producerScope2
        )
        // A missing retry config is filled from the global default here, before launch, because
        // the 570 branch later reads retry with a non-null assertion for its count and rate.
        if (methodOptionWithHeader.retry == null) {
            methodOptionWithHeader.retry = RioConfig.retryConfig
        }
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val retryDelayMillis = ResponseHelper.getRetryDelay(methodOptionWithHeader)
                var nextDelayMillis = ResponseHelper.scaleByRetryRate(methodOptionWithHeader, retryDelayMillis).toLong()
                val retryCount = ResponseHelper.getRetryCount(methodOptionWithHeader)
                // A negative count ends the coroutine before any request, so neither block is
                // called.
                if (retryCount < 0) return@async
                var attempt = 0
                // Each pass makes one request, and the loop is left only by returning from the
                // async block.
                while (true) {
                    ResponseHelper.logInt(attempt, "RioCloudObject.call current try count: ", RioLogger)
                    // Token check and request run together, so a failure in either lands in
                    // onFailure.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject1.options, methodOptionWithHeader))
                    }

                    result.onFailure { error ->
                        val mainDispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error.message, RioLogger)
                        // onFailure is inline, so the return below ends the whole async block
                        // rather than just the lambda.
                        withContext(mainDispatcher, CancelOrderErrorBlock(block1, error))
                        return@async
                    }

                    try {
                        val response = result.getOrThrow()

                        if (response == null) {
                            withContext(Dispatchers.Main, CancelOrderNullBlock(block1))
                            return@async
                        } else if (response.isSuccessful) {
                            // An explicit type in the options takes precedence; otherwise the body
                            // is treated as CancelOrderOutput.
                            val responseType: Type = methodOptionWithHeader.type ?: CancelOrderOutput::class.java
                            val responseBody = response.body()
                            // The body is read to a string here, still on the IO dispatcher,
                            // before switching to Main; a missing body gives null.
                            val rawBody = responseBody?.string()
                            withContext(Dispatchers.Main, CancelOrderSuccessBlock(block, response, responseType, rawBody))
                            return@async
                        } else if (response.code() != 570) {
                            withContext(Dispatchers.Main, CancelOrderHttpErrorBlock(block1, response))
                            return@async
                        } else {
                            // 570: retry after a delay that grows by the retry rate
                            val retryConfig = methodOptionWithHeader.retry!!
                            // attempt counts retries already made, so with a config count of 3 the
                            // fourth 570 response, seen at attempt 3, is reported as max-retry.
                            if (attempt == retryConfig.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = " + attempt + " and return exception")
                                withContext(Dispatchers.Main, CancelOrderMaxRetryBlock(block1, response))
                                return@async
                            } else {
                                RioLogger.log("RioCloudObject.call delay($nextDelayMillis millisecond) for attempt new request")
                                delay(nextDelayMillis)

                                attempt++
                                nextDelayMillis = (nextDelayMillis.toDouble() * methodOptionWithHeader.retry!!.rate).toLong()

                                // If the count from ResponseHelper is reached first, e.g.
                                // retryCount 1 with a config count of 3, the second 570 makes
                                // attempt 2 and the coroutine ends here without calling either
                                // block.
                                if (attempt - 1 == retryCount) {
                                    return@async
                                }
                            }
                        }
                    } catch (e: Exception) {
                        withContext(
                            ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger),
                            CancelOrderExceptionBlock(block1, e)
                        )
                        return@async
                    }
                }
            }
        }
    }
}
