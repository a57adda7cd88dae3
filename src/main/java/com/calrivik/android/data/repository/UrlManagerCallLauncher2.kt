/*
 * Runs the URL-manager cloud call and routes every outcome into flows. When given a cloud object,
 * it stores the object on cloudClient and builds method options plus success and error callbacks
 * bound to three producer scopes. It then starts a background loop. Each attempt checks the token
 * and calls exec. A success, a non-570 error, a null response, an exception, or a 570 on the final
 * allowed attempt ends the loop through a handler on the Main dispatcher. Any other 570 waits and
 * then tries again.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response
import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UrlManagerResponse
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

/**
 * RioCloudObject callback for the URL manager.
 * Executes the RioCloudServiceImp.exec() call within a GlobalScope coroutine and retries
 * with a growing delay while the server answers with status 570.
 */
class UrlManagerCallLauncher2(
    private val cloudClient: RioClient,
    private val rioClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<Resource<RioResponse<UrlManagerResponse>>>,
    private val errorFlowScope: ProducerScope<Resource<RioResponse<UrlManagerResponse>>>,
    private val exceptionFlowScope: ProducerScope<Resource<RioResponse<UrlManagerResponse>>>,
) : (RioCloudObject) -> Unit {

    /**
     * Stores the cloud object, prepares options and callbacks, and starts the request loop, then
     * returns before any request has run.
     */
    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject
        // exec below uses the value read back from cloudClient, not the parameter itself.
        val cloudObject = cloudClient.cloudObject!!

        // methodOptions is the object that exec, the retry settings and the response type are all
        // read from below.
        val methodOptions = rioClient.getMethodOptionsWithHeader(options)

        // Callbacks that forward the results into the flow
        val onSuccess = UrlManagerSuccessCallback(flowScope)
        // Successes go to flowScope; the error callback receives both errorFlowScope and
        // exceptionFlowScope.
        val onError = UrlManagerErrorCallback(errorFlowScope, exceptionFlowScope)

        // Filling retry here ensures it is set before the loop reads retry!!.count and
        // retry!!.rate.
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }

        // Launch exec coroutine in GlobalScope
        GlobalScope.launch {
            // The work runs on the IO dispatcher inside a GlobalScope coroutine, and results leave
            // only through the handlers below.
            async(Dispatchers.IO) {
                try {
                    // The first wait comes from the configured delay passed through
                    // scaleByRetryRate; each later wait is the previous one multiplied by
                    // retry.rate.
                    var currentRetryDelay = ResponseHelper.scaleByRetryRate(methodOptions, ResponseHelper.getRetryDelay(methodOptions)).toLong()
                    val retryCount = ResponseHelper.getRetryCount(methodOptions)

                    // The range is inclusive, so a retry count of 3 gives attempts 0, 1, 2 and 3,
                    // which is four requests in total.
                    for (currentTryCount in 0..retryCount) {
                        ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)
                        runCatching {
                            // The token check runs before every attempt inside runCatching, so a
                            // token failure reaches onFailure just like a request failure.
                            TokenManager.checkToken()

                            RioCloudServiceImp.exec(
                                RioActions.CALL,
                                RioServiceParam(cloudObject.options, methodOptions)
                            )
                        }.fold(
                            onSuccess = { response ->
                                when {
                                    // A null response is reported as an error and ends the
                                    // coroutine without another attempt.
                                    response == null -> {
                                        withContext(Dispatchers.Main) {
                                            UrlManagerNullResponseHandler(onError)()
                                        }
                                        return@async
                                    }
                                    response.isSuccessful -> {
                                        // If no type is configured, the body is parsed as
                                        // UrlManagerResponse.
                                        val type: Type = methodOptions.type ?: UrlManagerResponse::class.java
                                        // The body is read into a string on the IO dispatcher
                                        // before the switch to Main; it is null when the response
                                        // has no body.
                                        val bodyStr = response.body()?.string()
                                        withContext(Dispatchers.Main) {
                                            UrlManagerSuccessResultHandler(onSuccess, response, type, bodyStr)()
                                        }
                                        return@async
                                    }
                                    // Every non-success code other than 570 is final and is
                                    // reported at once; only 570 can lead to another attempt.
                                    response.code() != 570 -> {
                                        withContext(Dispatchers.Main) {
                                            UrlManagerErrorResponseHandler(onError, response)()
                                        }
                                        return@async
                                    }
                                    // When the attempt index equals the configured retry count and
                                    // the server still answers 570, the last response is reported
                                    // instead of waiting again.
                                    currentTryCount == methodOptions.retry!!.count -> {
                                        RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                                        withContext(Dispatchers.Main) {
                                            UrlManagerMaxRetryHandler(onError, response)()
                                        }
                                        return@async
                                    }
                                    else -> {
                                        // Otherwise the loop waits and then grows the delay. With
                                        // a first delay of 1000 ms and a rate of 1.5, the waits
                                        // are 1000, 1500 and 2250 ms. toLong truncates any
                                        // fraction.
                                        RioLogger.log("RioCloudObject.call delay($currentRetryDelay millisecond) for attempt new request")
                                        delay(currentRetryDelay)
                                        currentRetryDelay = (currentRetryDelay * methodOptions.retry!!.rate).toLong()
                                    }
                                }
                            },
                            onFailure = { h ->
                                withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", h.message, RioLogger)) {
                                    // Any throwable from checkToken or exec is logged and
                                    // delivered on the context returned by the helper. It ends the
                                    // call without retry, even after earlier 570 answers.
                                    onError(h)
                                }
                                return@async
                            }
                        )
                    }
                } catch (e: Exception) {
                    // Catches exceptions that escape the loop, such as those from the retry
                    // helpers or from a handler run on Main, and reports them to onError in the
                    // same way.
                    withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                        onError(e)
                    }
                }
            }
        }
    }
}
