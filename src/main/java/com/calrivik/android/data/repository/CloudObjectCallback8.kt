/*
 * Runs a cloud method call for a received RioCloudObject with retry on status 570. Results go to a
 * success callback over resultScope and errors to an error callback over the other two scopes.
 * invoke binds the object to client, takes header options from outerClient and defaults the retry
 * config. It then loops on Dispatchers.IO inside GlobalScope for at most getRetryCount() + 1
 * attempts. The two private functions at the end turn an error Response or a null response into
 * the value passed to the error callback. Every callback runs within withContext, on
 * Dispatchers.Main or on the dispatcher a logging helper returns.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ReturnResponse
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
import okhttp3.ResponseBody
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Usable as a (RioCloudObject) -> Unit; each invoke launches its own coroutine, and results come
 * back only through the scopes.
 */
class CloudObjectCallback8(
    private val client: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val resultScope: ProducerScope<Resource<RioResponse<ReturnResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<ReturnResponse>>>,
    private val fallbackScope: ProducerScope<Resource<RioResponse<ReturnResponse>>>,
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudCallObject: RioCloudObject) {
        client.cloudObject = cloudCallObject

        // !! throws if client does not return the stored object, before anything is launched.
        val cloudObject = client.cloudObject!!
        val methodOptions = outerClient.getMethodOptionsWithHeader(options)
        // Built once per invoke and shared by every attempt of the loop.
        val successCallback = successCallback(resultScope)
        val errorCallback = errorCallback(errorScope, fallbackScope)

        // Set before launching so the retry!! reads of count and rate in the loop cannot hit null.
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }

        GlobalScope.launch {
            async(Dispatchers.IO) {
                val retryRate = ResponseHelper.getRetryDelay(methodOptions)
                // First wait is the scaled delay truncated to Long; it is multiplied by the rate
                // after each 570.
                var retryDelay = ResponseHelper.scaleByRetryRate(methodOptions, retryRate).toLong()

                val currentRetryCount = ResponseHelper.getRetryCount(methodOptions)

                // A negative count ends the coroutine without any callback.
                if (currentRetryCount < 0) return@async // no need to call

                // The range is inclusive, so a count of 2 allows attempts 0, 1 and 2; if the last
                // still gets 570 and is below retry.count, the loop ends after its wait with no
                // callback.
                for (i in 0..currentRetryCount) {
                    ResponseHelper.logInt(i, "RioCloudObject.call current try count: ", RioLogger)

                    // Declared outside the try so the second try can use it; the catch always
                    // returns, so it is assigned whenever execution continues.
                    var serviceResponse: Response<ResponseBody>?

                    try {
                        TokenManager.checkToken()

                        serviceResponse = RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(
                                cloudObject.options,
                                methodOptions
                            )
                        )

                    } catch (e: Throwable) {
                        // Catching Throwable means any failure of the token check or the request
                        // ends the call through errorCallback, with no retry.
                        withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e.message, RioLogger)) {
                            errorCallback(e)
                        }

                        return@async
                    }

                    try {
                        if (serviceResponse == null) {
                            withContext(Dispatchers.Main) {
                                // A null response is reported as a NullBodyException and not
                                // retried.
                                sendEmptyError(errorCallback)
                            }

                            return@async
                        }

                        if (serviceResponse.isSuccessful) {
                            // trigger success
                            val returnType: Type = methodOptions.type ?: ReturnResponse::class.java
                            // The body is read into a String on the IO dispatcher before switching
                            // to Main.
                            val body = serviceResponse.body()?.string()
                            withContext(Dispatchers.Main) {
                                // Gets the response, the type (ReturnResponse unless the options
                                // name one) and the body text.
                                sendData(
                                    serviceResponse,
                                    returnType,
                                    body,
                                    successCallback
                                )
                            }

                            return@async // finish
                        }

                        // only status 570 is retried
                        if (serviceResponse.code() != 570) {
                            withContext(Dispatchers.Main) {
                                // Every non-2xx status other than 570 is reported once as a
                                // RioErrorResponse.
                                sendResponseError(errorCallback, serviceResponse)
                            }

                            return@async
                        }

                        // Another 570 at the attempt equal to retry.count is final; with count 3,
                        // attempts 0 to 2 retry and attempt 3 reports the response.
                        if (i == methodOptions.retry!!.count) {
                            // we reached maximum retry
                            RioLogger.log(
                                "RioCloudObject.call reached max retry count = " + i + " and return exception"
                            )

                            withContext(Dispatchers.Main) {
                                sendResponseError(
                                    errorCallback,
                                    serviceResponse
                                )
                            }

                            return@async
                        }

                        RioLogger.log(
                            "RioCloudObject.call delay(" + retryDelay +
                                    " millisecond) for attempt new request"
                        )
                        delay(retryDelay)

                        // Next wait is the current one times the rate, e.g. 1000 ms at rate 2.0
                        // gives 2000, then 4000.
                        retryDelay = (retryDelay.toDouble() * methodOptions.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        // Exceptions from reading the body or thrown inside a callback end the
                        // call through errorCallback.
                        withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                            errorCallback(e)
                        }

                        return@async
                    }
                }
            }
        }
    }
}

/**
 * Wraps any Response in a RioErrorResponse; a null callback makes the call a no-op.
 */
private fun sendResponseError(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}

/**
 * Reports a null response as a NullBodyException with a fixed message; nothing happens when the
 * callback is null.
 */
private fun sendEmptyError(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}
