/*
 * Runs a remote cloud-object method call once a RioCloudObject arrives, retrying only on status
 * 570 and delivering the outcome through producer scopes. The callback stores the object on
 * cloudClient, builds call options from client, and launches work on the IO dispatcher. Each
 * attempt checks the token and executes the call. A successful response is parsed and passed to
 * WebHomeSuccessHandler. Exceptions, a null response, other failure codes or a final 570 go to
 * WebHomeFailureHandler. Both handlers are called on a main-thread context, and each handler call
 * ends the attempt loop.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetWebHome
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.HttpException

internal class WebHomeCloudObjectCallback(
    private val cloudClient: RioClient,
    private val client: RioClient,
    private val options: RioCallMethodOptions,
    private val resultScope: ProducerScope<Resource<RioResponse<GetWebHome>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetWebHome>>>,
    private val closeScope: ProducerScope<Resource<RioResponse<GetWebHome>>>,
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject
        // The object is read back through the property, so checkNotNull throws
        // IllegalStateException if cloudClient's getter yields null after the assignment.
        val currentCloudObject = checkNotNull(cloudClient.cloudObject)
        val callMethodOptions = client.getMethodOptionsWithHeader(options)
        val responseHandler = WebHomeSuccessHandler(resultScope)
        // The failure handler receives both errorScope and closeScope, while the success handler
        // only writes to resultScope.
        val errorHandler = WebHomeFailureHandler(errorScope, closeScope)
        val methodRetryConfig = callMethodOptions.retry
        // Filling in the global retry config here lets the 570 branch below dereference retry with
        // !! without a null check.
        if (methodRetryConfig == null) {
            callMethodOptions.retry = RioConfig.retryConfig
        }
        // The async block's Deferred is never awaited, so results reach callers only through the
        // handlers and their scopes.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var nextRetryDelay = ResponseHelper.scaleByRetryRate(
                    callMethodOptions,
                    ResponseHelper.getRetryDelay(callMethodOptions)
                ).toLong()
                val retryCount = ResponseHelper.getRetryCount(callMethodOptions)
                // A negative count skips every attempt and calls neither handler.
                if (retryCount < 0) return@async
                // The range is inclusive, so a count of 2 gives attempts 0, 1 and 2, three
                // requests in all.
                val attempts = (0..retryCount).asSequence()
                for (currentTry in attempts) {
                    ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)
                    // runCatching catches failures from both the token check and the call itself,
                    // and such a failure is reported once with no retry.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(currentCloudObject.options, callMethodOptions))
                    }
                    if (!result.isSuccess) {
                        val throwable = result.exceptionOrNull()
                        withContext(
                            ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable?.message, RioLogger)
                        ) { errorHandler(throwable) }
                        return@async
                    }
                    try {
                        val response = result.getOrNull()
                        if (response == null) {
                            withContext(Dispatchers.Main) { errorHandler(null) }
                            return@async
                        }
                        if (response.isSuccessful) {
                            // When the options name no type, the body is parsed as GetWebHome.
                            val responseType = callMethodOptions.type ?: GetWebHome::class.java
                            val bodyString = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                responseHandler(
                                    RioResponse(response.headers(), response.code(), parseResponse(responseType, bodyString))
                                )
                            }
                            return@async
                        } else {
                            // Non-success codes other than 570 fail at once with an HttpException
                            // that wraps the response.
                            when (response.code()) {
                                // Only status 570 is retried
                                570 -> {
                                    // The limit is retry.count rather than retryCount. With a
                                    // count of 3, attempts 0 to 2 wait and retry, and attempt 3
                                    // reports the error.
                                    if (currentTry == callMethodOptions.retry!!.count) {
                                        RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                                        withContext(Dispatchers.Main) { errorHandler(HttpException(response)) }
                                        return@async
                                    } else {
                                        RioLogger.log("RioCloudObject.call delay($nextRetryDelay millisecond) for attempt new request")
                                        delay(nextRetryDelay)
                                        // The wait grows geometrically. A 1000 ms delay with rate
                                        // 2 becomes 2000 ms and then 4000 ms.
                                        nextRetryDelay =
                                            (nextRetryDelay * callMethodOptions.retry!!.rate).toLong()
                                        continue
                                    }
                                }
                                else -> {
                                    withContext(Dispatchers.Main) { errorHandler(HttpException(response)) }
                                    return@async
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        // This catches exceptions raised while reading, parsing or handling a
                        // response, such as from parseResponse or the success handler. It reports
                        // them and stops without a retry.
                        withContext(
                            ResponseHelper.logErrorAndGetMain(exception, "RioCloudObject.call exception: ", RioLogger)
                        ) { errorHandler(exception) }
                        return@async
                    }
                }
            }
        }
    }
}
