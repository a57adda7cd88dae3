/*
 * Runs a rating-update cloud call once a RioCloudObject arrives, retries it on one status code and
 * reports each outcome through sender objects. invoke stores the object on rioClient, builds
 * header-bearing method options from optionsClient and makes sure a retry config is set, then
 * starts the work on Dispatchers.IO. Each attempt checks the token and executes the call. A
 * success goes to the ResultSender over flowScope. Failures, missing responses, other codes and
 * exhausted retries go to the ErrorSender built from errorScope and resultScope. Each callback
 * runs on a main dispatcher, and every outcome except a retry ends the loop.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response
import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpdateRatingOutput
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
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementing a function type lets an instance be passed directly wherever a callback taking the
 * resolved RioCloudObject is expected.
 */
class OnlineOrderRateCallbackInit(private val rioClient: RioClient,
                                  private val optionsClient: RioClient,
                                  private val options: RioCallMethodOptions,
                                  private val flowScope: ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>,
                                  private val errorScope: ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>,
                                  private val resultScope:ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>): (RioCloudObject) -> Unit {
    override fun invoke(rioCloudObject: RioCloudObject) {
        rioClient.cloudObject = rioCloudObject
        val cloudObject = rioClient.cloudObject!!
        val methodOptions = optionsClient.getMethodOptionsWithHeader(options)
        val onSuccess = ResultSender(flowScope)
        val onError = ErrorSender(errorScope,resultScope)
        var retryConfig = methodOptions.retry
        // Falling back to the global RioConfig.retryConfig and writing it back into methodOptions
        // means the later methodOptions.retry!! reads inside the loop find a value instead of
        // throwing.
        if (retryConfig == null) {
            retryConfig = RioConfig.retryConfig
            methodOptions.retry = retryConfig
        }
        GlobalScope.launch {
            async(Dispatchers.IO){
                val current = ResponseHelper.getRetryDelay(methodOptions)
                var delayInMillis = ResponseHelper.scaleByRetryRate(methodOptions, current).toLong()
                val retryCount = ResponseHelper.getRetryCount(methodOptions)
                // With a negative count the task returns before any request is made, and neither
                // sender is called.
                if (retryCount < 0) return@async
                // The range is inclusive, so a count of 2 allows up to three attempts.
                for (currentTryCount in 0..retryCount) {
                    ResponseHelper.logInt(
                        currentTryCount,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )

                    // Exceptions from the token check or from the call itself become a failure
                    // result instead of propagating; such a failure is reported once and is never
                    // retried.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(
                                cloudObject.options,
                                methodOptions
                            )
                        )
                    }

                    if (result.isFailure) {
                        val e = result.exceptionOrNull()
                        val mainDispatcher = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            e?.message,
                            RioLogger
                        )
                        withContext(mainDispatcher) {
                            notifyError(onError, e)
                        }
                        break
                    }

                    val response = result.getOrNull()

                    // Exceptions thrown while handling the response, including those from the
                    // notify callbacks run on Main, reach the catch below and end the loop.
                    try {
                        if (response == null) {

                            withContext(Dispatchers.Main) {
                                notifyNoResponse(onError)
                            }
                            break
                        }

                        if (response.isSuccessful) {
                            val type =
                                methodOptions.type ?: UpdateRatingOutput::class.java
                            // The body is read into a string here on the IO dispatcher, before
                            // switching to Main; a missing body gives null.
                            val str = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                notifySuccess(
                                    onSuccess,
                                    response,
                                    type,
                                    str
                                )
                            }
                            break

                        }

                        // Only code 570 is retried, with a growing delay between attempts
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) {
                                notifyBadResponse(onError, response)
                            }
                            break

                        }
                        val retryConfig = methodOptions.retry!!
                        // The stop check uses the count held in methodOptions.retry, separately
                        // from the loop bound taken from ResponseHelper.getRetryCount; when they
                        // match, the 570 response is reported as exhausted instead of waiting
                        // again.
                        if (currentTryCount == retryConfig.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                            withContext(Dispatchers.Main) {
                                notifyMaxRetry(onError, response)
                            }
                            break
                        }
                        RioLogger.log("RioCloudObject.call delay($delayInMillis millisecond) for attempt new request")
                        delay(delayInMillis)
                        // The wait grows by the retry rate after each retry, so a start of 1000 ms
                        // with a rate of 2 gives waits of 1000, 2000 and then 4000 ms.
                        delayInMillis = (delayInMillis * methodOptions.retry!!.rate).toLong()

                    } catch (ex: Exception) {
                        val mainDispatcher = ResponseHelper.logErrorAndGetMain(
                            ex,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        )
                        withContext(mainDispatcher) {
                            notifyException(onError, ex)
                        }
                        break
                    }
                }
            }

        }
    }
}

/**
 * A null onError makes this a no-op; otherwise the whole response is wrapped in a RioErrorResponse
 * for the error callback.
 */
private fun notifyBadResponse(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}

/**
 * With no response to wrap, a fresh NullBodyException with a fixed message is passed instead.
 */
private fun notifyNoResponse(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}
