/*
 * Runs a cloud call for campaign items once the cloud object arrives, retrying on status 570 with
 * a growing delay and reporting the outcome through producer scopes. invoke stores the object on
 * inlineClient and takes header-filled options from outerClient. It then does the network work in
 * a GlobalScope coroutine on Dispatchers.IO. Each attempt checks the token and executes the call;
 * a parsed body is sent as Success on scope, while every failure goes through
 * CampaignItemsErrorLambda, which writes to errorScope or extraScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.CampaignItemsResponse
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

/**
 * Serves as the callback that takes a RioCloudObject; successes reach scope, and failures reach
 * the two scopes handed to the error handler.
 */
internal class CampaignItemsCallbackLambda(
    private val inlineClient: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<CampaignItemsResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CampaignItemsResponse>>>,
    private val extraScope: ProducerScope<Resource<RioResponse<CampaignItemsResponse>>>,
) : (RioCloudObject) -> Unit
{
    override fun invoke(cloudObject: RioCloudObject) {
        inlineClient.cloudObject = cloudObject
        // The request reads the object back through inlineClient, so the !! depends on the
        // assignment just above.
        val clientCloudObject = inlineClient.cloudObject!!
        val methodOptionsWithHeader = outerClient.getMethodOptionsWithHeader(options)
        val onSuccess: (RioResponse<CampaignItemsResponse>) -> Unit = { response ->
            scope.trySend(Resource.Success(response))
        }
        // Error responses become Fail on errorScope; other throwables, null included, go to
        // ResponseHelper with extraScope.
        val onError = CampaignItemsErrorLambda(errorScope, extraScope)
        // The loop reads retry with !!, so a missing retry setting is filled from the global
        // config before any attempt starts.
        if (methodOptionsWithHeader.retry == null) {
            methodOptionsWithHeader.retry = RioConfig.retryConfig
        }
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // This is the starting delay. After each retried attempt it is multiplied by
                // retry.rate, so 1000 ms with rate 2 waits 1000, then 2000, then 4000 ms.
                var delayMillis = ResponseHelper.scaleByRetryRate(
                    methodOptionsWithHeader,
                    ResponseHelper.getRetryDelay(methodOptionsWithHeader)
                ).toLong()
                val lastAttempt = ResponseHelper.retryCount(methodOptionsWithHeader)
                // The range is inclusive, so lastAttempt 3 allows four requests, attempts 0 to 3.
                for (attempt in 0..lastAttempt) {
                    ResponseHelper.logWithCount(attempt, "RioCloudObject.call current try count: ", RioLogger)
                    // The token check and the request share one runCatching, so a failure in
                    // either is reported at once and ends the loop with no retry.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(clientCloudObject.options, methodOptionsWithHeader)
                        )
                    }
                    if (!result.isSuccess) {
                        val error = result.exceptionOrNull()
                        withContext(
                            ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)
                        ) {
                            onError(error)
                        }
                        return@async
                    }
                    try {
                        val response = result.getOrNull()
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                onError(null)
                            }
                            return@async
                        }
                        if (response.isSuccessful) {
                            // The type given in the options wins, and CampaignItemsResponse is the
                            // fallback.
                            val type: Type = methodOptionsWithHeader.type ?: CampaignItemsResponse::class.java
                            val body = response.body()
                            val rawBody = body?.string()
                            withContext(Dispatchers.Main) {
                                onSuccess(
                                    RioResponse(
                                        response.headers(),
                                        response.code(),
                                        parseResponse<CampaignItemsResponse>(type, rawBody)
                                    )
                                )
                            }
                            return@async
                        }
                        // Only status 570 is retried, every other failure is reported right away
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onError(HttpException(response))
                            }
                            return@async
                        }
                        // Giving up is decided by retry.count, not lastAttempt: when attempt
                        // equals it, the 570 response is reported as an HttpException instead of
                        // waiting again.
                        if (attempt == methodOptionsWithHeader.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $attempt and return exception")
                            withContext(Dispatchers.Main) {
                                onError(HttpException(response))
                            }
                            return@async
                        }
                        RioLogger.log("RioCloudObject.call delay($delayMillis millisecond) for attempt new request")
                        delay(delayMillis)
                        delayMillis = (delayMillis * methodOptionsWithHeader.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        withContext(
                            ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                        ) {
                            onError(e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
