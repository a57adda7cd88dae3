/*
 * Runs a search-by-channel cloud call once it is handed a RioCloudObject, retrying only on status
 * 570. The work runs in a GlobalScope coroutine on Dispatchers.IO. Each outcome is wrapped in a
 * small result object (SuccessResponse, ServerErrorResponse, MaxRetryError and others), which is
 * run through withContext, mostly on Dispatchers.Main. Successes go to SearchSuccessCallback,
 * which holds responseScope. Failures go to SearchFailureCallback, which holds errorScope and
 * fallbackScope.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.SearchByChannelOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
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
import retrofit2.Response

internal class SearchByChannelCallbackLambda(
    private val inlineClient: RioClient,
    private val client: RioClient,
    private val options: RioCallMethodOptions,
    private val responseScope: ProducerScope<Resource<RioResponse<SearchByChannelOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<SearchByChannelOutput>>>,
    private val fallbackScope: ProducerScope<Resource<RioResponse<SearchByChannelOutput>>>,
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        // The object is stored on inlineClient and read back from there. Its options and the
        // method options with headers make up the RioServiceParam used for each attempt.
        inlineClient.cloudObject = cloudObject
        val cloudObject1 = inlineClient.cloudObject!!
        val methodOptionsWithHeader =
            client.getMethodOptionsWithHeader(options)
        val onSuccess = SearchSuccessCallback(responseScope)
        val onError = SearchFailureCallback(errorScope, fallbackScope)
        // A default retry config is set first because the 570 branch below dereferences retry with
        // !!.
        if (methodOptionsWithHeader.retry == null) methodOptionsWithHeader.retry =
            RioConfig.retryConfig
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var internalTryCount: Int
                // This is the wait before the next attempt, and it is multiplied by retry.rate
                // after each 570. For example, a start of 1000 ms with a rate of 2.0 waits 1000
                // ms, then 2000 ms.
                var currentInterval: Long =
                    ResponseHelper.scaleByRetryRate(
                        methodOptionsWithHeader,
                        ResponseHelper.getRetryDelay(methodOptionsWithHeader)
                    ).toLong()
                val maxRetryCount = ResponseHelper.getRetryCount(methodOptionsWithHeader)
                // A negative retry count ends the coroutine before any request is made, without
                // calling either callback.
                if (maxRetryCount < 0) return@async
                var currentTryCount: Int = 0
                do {
                    ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)
                    var response: Response<*>?
                    try {
                        // The token is checked before every attempt, retries included.
                        TokenManager.checkToken()
                        response = com.selradex.rio.service.cloud.RioCloudServiceImp
                            .exec(
                                com.selradex.rio.util.RioActions.CALL, com.selradex.rio.cloud.RioServiceParam(
                                    cloudObject1.options,
                                    methodOptionsWithHeader
                                )
                            )
                    } catch (e: Throwable) {
                        // If the token check or exec throws, the call stops at once with
                        // ResultFailure and is not retried.
                        withContext(
                            ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e.message, RioLogger),
                            ResultFailure(onError, e)
                        )
                        return@async
                    }
                    try {
                        if (response == null) {
                            withContext(
                                Dispatchers.Main,
                                NullResponseError(onError)
                            )
                            return@async
                        } else if (response.isSuccessful) {
                            // The type from the options is used if set, otherwise
                            // SearchByChannelOutput.
                            val responseType: Type = methodOptionsWithHeader.type ?: com.calrivik.android.data.remote.model.output.superapp.SearchByChannelOutput::class.java
                            // The body is read into a String here, on the IO dispatcher, before
                            // the context switch; a missing body gives null.
                            val rawBody: String? = (response.body() as ResponseBody?)?.string()
                            val fail = SuccessResponse<Any?>(
                                onSuccess,
                                response,
                                responseType,
                                rawBody
                            )
                            withContext(Dispatchers.Main, fail)
                            return@async
                        } else if (response.code() != 570) {
                            withContext(
                                Dispatchers.Main,
                                ServerErrorResponse(onError, response)
                            )
                            return@async
                        }
                        // A 570 response is retried until the configured retry count is reached
                        if (currentTryCount == methodOptionsWithHeader.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                            withContext(
                                Dispatchers.Main,
                                MaxRetryError(onError, response)
                            )
                            return@async
                        }
                        RioLogger.log("RioCloudObject.call delay($currentInterval millisecond) for attempt new request")
                        delay(currentInterval)
                        // internalTryCount takes the count from before the increment, and the loop
                        // test compares it to maxRetryCount. With retry.count and maxRetryCount
                        // both 2, attempts 0, 1 and 2 each get a 570, and the third ends in
                        // MaxRetryError, so three requests are made.
                        internalTryCount = currentTryCount++
                        currentInterval = (currentInterval.toDouble() * methodOptionsWithHeader.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        // Exceptions thrown while handling a response, such as while reading the
                        // body, are logged and then reported through CallException.
                        withContext(
                            ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger),
                            com.calrivik.android.data.repository.CallException(onError, e)
                        )
                        return@async
                    }
                } while (internalTryCount != maxRetryCount)
            }
        }
    }
}
