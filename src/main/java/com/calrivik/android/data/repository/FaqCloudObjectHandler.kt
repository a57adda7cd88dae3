/*
 * Runs a cloud-object call for FAQ data on the IO dispatcher and delivers the outcome through
 * callbacks invoked on the main dispatcher. The success callback is built from `channel`, and the
 * error callback from `errorChannel` and `channel2`. Before it starts, the handler stores the
 * received cloud object on `client`, merges headers into the call options through `outerClient`,
 * and fills in a default retry config. Inside the loop, status 570 is retried with a growing delay
 * until the retry count is reached. Every other outcome ends the call after a single callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FAQOutputDto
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
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

/**
 * Used as a callback that receives a RioCloudObject; the three producer scopes are only passed to
 * createSuccessCallback and createErrorCallback.
 */
internal class FaqCloudObjectHandler(
    private val client: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val channel: ProducerScope<Resource<RioResponse<FAQOutputDto>>>,
    private val errorChannel: ProducerScope<Resource<RioResponse<FAQOutputDto>>>,
    private val channel2: ProducerScope<Resource<RioResponse<FAQOutputDto>>>
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObj: RioCloudObject) {
        // The object is written to the client and read back, so the request uses whatever
        // client.cloudObject then holds; the !! throws if that read gives null.
        client.cloudObject = cloudObj
        val cloudObject = client.cloudObject!!
        // This local shadows the constructor's options, so every later read, retry included, uses
        // the header-merged copy.
        val options = outerClient.getMethodOptionsWithHeader(options)
        val onSuccess = createSuccessCallback(channel)
        val onError = createErrorCallback(errorChannel, channel2)

        // Filling retry here, before the coroutine starts, is what the later options.retry!! reads
        // rely on.
        if (options.retry == null) {
            options.retry = RioConfig.retryConfig
        }
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // Starting wait in milliseconds; each retried 570 multiplies it by retry.rate, so
                // 1000 with rate 2 waits 1000, then 2000, then 4000.
                var delayMills = ResponseHelper.scaleByRetryRate(options, ResponseHelper.getRetryDelay(options)).toLong()
                val retryCount = ResponseHelper.getRetryCount(options)
                // The range is inclusive, so a retryCount of 3 allows up to four attempts; every
                // outcome except a 570 below retry.count leaves through return@async.
                for (tryCount in 0..retryCount) {
                    ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)
                    // A failure in the token check or the request itself ends the call at once,
                    // with no retry.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, options))
                    }
                    if (!result.isSuccess) {
                        val exception = result.exceptionOrNull()
                        withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exception?.message, RioLogger)) {
                            onError(exception)
                        }
                        return@async
                    }
                    try {
                        val responseValue = result.getOrNull()
                        // A null result is reported as an error with no cause.
                        if (responseValue == null) {
                            withContext(Dispatchers.Main) {
                                onError(null)
                            }
                            return@async
                        }
                        if (responseValue.isSuccessful) {
                            // The caller's type takes precedence over FAQOutputDto when parsing.
                            val type: Type = options.type ?: FAQOutputDto::class.java
                            // The body is read into a string on the IO dispatcher before switching
                            // to Main for the callback.
                            val body = responseValue.body()?.string()
                            withContext(Dispatchers.Main) {
                                onSuccess(
                                    RioResponse(
                                        responseValue.headers(),
                                        responseValue.code(),
                                        parseResponse(type, body)
                                    )
                                )
                            }
                            return@async
                        }
                        // Only status 570 is retried
                        if (responseValue.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onError(
                                    RioErrorResponse(
                                        responseValue.headers(),
                                        responseValue.code(),
                                        responseValue.errorBody()?.string()
                                    )
                                )
                            }
                            return@async
                        }
                        // At the last allowed try, a 570 is passed to onError like any other error
                        // status instead of waiting again.
                        if (tryCount == options.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                            withContext(Dispatchers.Main) {
                                onError(
                                    RioErrorResponse(
                                        responseValue.headers(),
                                        responseValue.code(),
                                        responseValue.errorBody()?.string()
                                    )
                                )
                            }
                            return@async
                        }
                        RioLogger.log("RioCloudObject.call delay($delayMills millisecond) for attempt new request")
                        delay(delayMills)
                        // The next wait is the current one times retry.rate, truncated to whole
                        // milliseconds.
                        delayMills = (delayMills.toDouble() * options.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        withContext(ResponseHelper.logExceptionAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                            onError(e)
                        }
                        return@async
                    }
                }
            }

        }
    }
}
