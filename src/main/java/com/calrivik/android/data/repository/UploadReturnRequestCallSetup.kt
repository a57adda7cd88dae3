/*
 * Acts as a callback that, given a RioCloudObject, runs the upload return request images call with
 * retry and hands each outcome to a handler block. invoke stores the object on client, builds
 * header-bearing call options from rioClient, wraps flowScope in a success handler and
 * flowScope1/flowScope2 in an error handler, then starts a background coroutine. Exceptions, null
 * responses, successes, non-570 errors and the last allowed 570 each end the loop through a single
 * withContext call. Only status 570 leads to a wait and another attempt, with the wait growing by
 * the retry rate.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImagesResponse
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
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The three producer scopes are only wrapped into the success and error handlers; this class never
 * sends to them itself.
 */
class UploadReturnRequestCallSetup(
    private val client: RioClient,
    private val rioClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<Resource<RioResponse<UploadReturnRequestImagesResponse>>>,
    private val flowScope1: ProducerScope<Resource<RioResponse<UploadReturnRequestImagesResponse>>>,
    private val flowScope2: ProducerScope<Resource<RioResponse<UploadReturnRequestImagesResponse>>>,
) : (RioCloudObject) -> Unit {

    override operator fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject
        // Captured once, so the coroutine below calls with this object even if client.cloudObject
        // is reassigned meanwhile.
        val storedCloudObject = client.cloudObject!!
        val callOptions = rioClient.getMethodOptionsWithHeader(options)
        val scope = flowScope
        val successLambda = UploadReturnRequestSuccessHandler(scope)
        val scope1 = flowScope1
        val scope2 = flowScope2
        val errorLambda = UploadReturnRequestErrorHandler(scope1, scope2)
        // Falls back to the global retry config so the later retry!! reads of count and rate find
        // a value.
        if (callOptions.retry == null) {
            callOptions.retry = RioConfig.retryConfig
        }
        // invoke returns at once; every attempt and delay runs on Dispatchers.IO, and return@async
        // leaves the whole retry loop.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // Starting wait in milliseconds as computed by ResponseHelper; each 570 retry
                // multiplies it by retry.rate, e.g. 1000 with rate 2 gives waits of 1000, 2000,
                // 4000.
                var retryDelay =
                    ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
                val retryCount = ResponseHelper.getRetryCount(callOptions)
                // Inclusive range, so a retry count of 3 allows up to four attempts.
                for (numberOfTry in 0..retryCount) {
                    ResponseHelper.logInt(
                        numberOfTry,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )
                    val result =
                        kotlin.runCatching {
                            TokenManager.checkToken()
                            RioCloudServiceImp.exec(
                                RioActions.CALL,
                                RioServiceParam(
                                    storedCloudObject.options,
                                    callOptions
                                )
                            ).let { it as Response<ResponseBody> }
                        }
                    // Exceptions are not retried; the failure call gets the thrown error and the
                    // loop ends.
                    if (result.isFailure) {
                        withContext(
                            ResponseHelper.logAndGetMain(
                                "RioCloudObject.call exception: ",
                                result.exceptionOrNull()?.message,
                                RioLogger
                            ),
                            UploadReturnRequestFailureCall(errorLambda, result.exceptionOrNull())
                        )
                        return@async
                    }
                    // handle success result
                    try {
                        val responses: Response<ResponseBody>? = result.getOrNull()
                        if (responses == null) {
                            withContext(
                                Dispatchers.Main,
                                UploadReturnRequestNullResponseCall(errorLambda)
                            )
                            return@async
                        } else if (responses.isSuccessful) {
                            // An explicit type in the call options wins over the default response
                            // class.
                            val typeOfClass: Type =
                                callOptions.type ?: UploadReturnRequestImagesResponse::class.java
                            // The body is read here on the IO dispatcher before switching context;
                            // a missing body gives null data.
                            val data = responses.body()?.string()
                            withContext(
                                Dispatchers.Main,
                                UploadReturnRequestSuccessCall(successLambda, responses, typeOfClass, data)
                            )
                            return@async
                        } else if (responses.code() != 570) {
                            withContext(
                                Dispatchers.Main,
                                UploadReturnRequestServerErrorCall(errorLambda, responses)
                            )
                            return@async
                        } else if (numberOfTry == callOptions.retry!!.count) {
                            // only 570 responses are retried, until the configured count is reached
                            RioLogger.log("RioCloudObject.call reached max retry count = $numberOfTry and return exception")
                            withContext(
                                Dispatchers.Main,
                                UploadReturnRequestMaxRetryCall(errorLambda, responses)
                            )
                            return@async
                        } else {
                            RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                            // Waits, then grows the delay so a further 570 waits longer before the
                            // next attempt.
                            delay(retryDelay)
                            retryDelay =
                                (retryDelay * callOptions.retry!!.rate).toLong()
                        }
                    } catch (e: java.lang.Exception) {
                        withContext(
                            ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger),
                            UploadReturnRequestExceptionCall(errorLambda, e)
                        )
                        return@async
                    }
                }
            }
        }
    }
}
