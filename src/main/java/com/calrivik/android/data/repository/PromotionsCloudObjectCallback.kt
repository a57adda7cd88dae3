/*
 * Runs the promotions cloud-object call once the cloud object arrives. On a GlobalScope coroutine
 * using the IO dispatcher, it sends the request in a loop and retries with a growing delay only
 * while the server answers with status 570. Each outcome goes to one callback, on Main or on the
 * dispatcher ResponseHelper returns. Success goes to PromotionsSuccessCallback and every failure
 * kind goes to PromotionsErrorHandler. Every notification ends the loop.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPromotionsOutput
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
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import java.lang.reflect.Type

/**
 * flowScope feeds the success callback; PromotionsErrorHandler sends Fail items to errorScope and
 * exception errors to extraScope.
 */
class PromotionsCloudObjectCallback(
    private val client: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<Resource<RioResponse<GetPromotionsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetPromotionsOutput>>>,
    private val extraScope: ProducerScope<Resource<RioResponse<GetPromotionsOutput>>>
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        // Stores the object on client and reads it back; the !! throws if the client's cloudObject
        // getter returns null.
        client.cloudObject = cloudObject
        val cloudObj = client.cloudObject!!
        val params = outerClient.getMethodOptionsWithHeader(options)
        val onSuccess = PromotionsSuccessCallback(flowScope)
        val onError = PromotionsErrorHandler(errorScope, extraScope)
        // Filled in before the loop because the max-retry check and the delay growth both
        // dereference params.retry with !!.
        if (params.retry == null) params.retry = RioConfig.retryConfig
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val retryDelay = ResponseHelper.getRetryDelay(params)
                var delay = ResponseHelper.scaleByRetryRate(params, retryDelay).toLong()
                val count = ResponseHelper.getRetryCount(params)
                // A negative count ends the call before any request is made, without notifying
                // either callback.
                if (count < 0) return@async
                var i = 0
                while (true) {
                    val attempt = i + 1
                    ResponseHelper.logInt(i, "RioCloudObject.call current try count: ", RioLogger)
                    // Token check and request share one runCatching, so a failure in either ends
                    // the call through notifyError with no retry.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(
                                cloudObj.options,
                                params
                            )
                        )
                    }
                    if (result.isFailure) {
                        val error = result.exceptionOrNull()
                        val dispatcher = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            error?.message,
                            RioLogger
                        )
                        withContext(dispatcher) { notifyError(onError, error) }
                        return@async
                    }
                    try {
                        val response = result.getOrNull()
                        if (response == null) {
                            withContext(Dispatchers.Main) { notifyMissingResponse(onError) }
                            return@async
                        }
                        if (response.isSuccessful) {
                            val type: Type = params.type ?: GetPromotionsOutput::class.java
                            // The body is read into a string while still on the IO dispatcher, so
                            // only the text is handed to the Main thread.
                            val rawBody = response.body()?.string()
                            withContext(Dispatchers.Main) { notifySuccess(onSuccess, response, type, rawBody) }
                            return@async
                        }
                        // Only status 570 is retried; any other non-success code is reported at
                        // once as a RioErrorResponse.
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) { notifyBadResponse(onError, response) }
                            return@async
                        }
                        // With retry.count 2, attempts i = 0 and 1 wait and retry, and a third 570
                        // response reports max retry, so at most three requests are made.
                        if (i == params.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $i and return exception")
                            withContext(Dispatchers.Main) { notifyMaxRetry(onError, response) }
                            return@async
                        }
                        RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                        delay(delay)
                        // Each wait grows by the retry rate: starting at 1000 ms with rate 2, the
                        // waits are 1000, 2000 and 4000 ms.
                        delay = (delay.toDouble() * params.retry!!.rate).toLong()
                        // The attempt with index count is the last one
                        if (i == count) return@async
                        i = attempt
                    } catch (e: Exception) {
                        // Catches exceptions from response handling, including any a callback
                        // throws inside withContext, and reports them through notifyException.
                        val dispatcher = ResponseHelper.logErrorAndGetMain(
                            e,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        )
                        withContext(dispatcher) { notifyException(onError, e) }
                        return@async
                    }
                }
            }
        }
    }
}

/**
 * PromotionsErrorHandler fits this parameter type because its Throwable? input covers
 * NullBodyException.
 */
private fun notifyMissingResponse(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}

/**
 * PromotionsErrorHandler parses this wrapped response into a Fail item carrying its headers, code
 * and body.
 */
private fun notifyBadResponse(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
