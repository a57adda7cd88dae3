/*
 * Executes a cloud method call for a received RioCloudObject and delivers the outcome to success
 * or error flow handlers, retrying while the server answers 570. invoke binds the object to
 * cloudClient, builds header options from rioClient, defaults the retry config and launches an IO
 * coroutine in GlobalScope. In each pass the token is checked and the call executed inside
 * runCatching. Each outcome is handed to its own handler object: 2xx, other status, null,
 * exception, request failure or retry limit. That handler runs as the withContext block on the
 * main dispatcher or on the dispatcher the logging helper returns.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response
import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetProductBySkuOutput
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
import okhttp3.ResponseBody

/**
 * RioCloudObject geldiginde metodu cagirir ve sonucu flow'a iletir; 570 kodunda yeniden dener.
 */
internal class CloudObjectCallback7(
    private val cloudClient: RioClient,
    private val rioClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<Resource<RioResponse<GetProductBySkuOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetProductBySkuOutput>>>,
    private val callbackScope: ProducerScope<Resource<RioResponse<GetProductBySkuOutput>>>
) : (RioCloudObject) -> Unit {

    override fun invoke(object1: RioCloudObject) {
        cloudClient.cloudObject = object1

        // !! throws NullPointerException if the stored object cannot be read back, before anything
        // is launched.
        val lObject = cloudClient.cloudObject!!

        val methodOptions = rioClient.getMethodOptionsWithHeader(options)
        // Both handlers are built once per invoke; the error handler is shared by every failure
        // path below.
        val successFlowHandler = SuccessFlowHandler(flowScope)
        val errorFlowHandler = ErrorFlowHandler(errorScope, callbackScope)

        // Defaulted before launching so the retry!! reads in the loop cannot hit null.
        if (methodOptions.retry == null) methodOptions.retry = RioConfig.retryConfig

        GlobalScope.launch {
            async(Dispatchers.IO) {
                val retryDelay = ResponseHelper.getRetryDelay(methodOptions)
                // Initial wait before the first retry, truncated to Long; it is multiplied by the
                // rate after each 570.
                var retryIntervalTerm = ResponseHelper.scaleByRetryRate(methodOptions, retryDelay).toLong()
                val times = ResponseHelper.getRetryCount(methodOptions)

                // A negative count ends the coroutine without calling any handler.
                if (times < 0) return@async

                var count = 0

                while (true) {
                    ResponseHelper.logInt(count, "RioCloudObject.call current try count: ", RioLogger)

                    // tempCount keeps this attempt's zero-based index for the checks below, since
                    // count has already moved on.
                    val tempCount = count
                    count++

                    // Token kontrolu ve istek hatalari Result olarak toplanir
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(lObject.options, methodOptions))
                    }

                    if (result.isSuccess) {
                        try {
                            // getOrNull is null here only when exec returned null, because
                            // failures take the else branch.
                            val response = result.getOrNull()

                            if (response != null) {
                                if (response.isSuccessful) {
                                    val type = methodOptions.type ?: GetProductBySkuOutput::class.java

                                    // The body is cast to ResponseBody? and read into a String on
                                    // the IO dispatcher before switching to Main.
                                    val responseBodyContainStringValue = (response.body() as ResponseBody?)?.string()

                                    // The handler object is the withContext block, so it runs on
                                    // the main dispatcher with the response, the fallback type
                                    // GetProductBySkuOutput and the body text.
                                    withContext(Dispatchers.Main, SuccessResponseHandler(successFlowHandler, response, type, responseBodyContainStringValue))
                                    return@async
                                } else {
                                    if (response.code() != 570) {
                                        // Every non-2xx status other than 570 is reported at once,
                                        // without retrying.
                                        withContext(Dispatchers.Main, ErrorResponseHandler(errorFlowHandler, response))
                                        return@async
                                    } else {
                                        val retry = methodOptions.retry!!
                                        // Another 570 at the attempt equal to retry.count is
                                        // final; with count 3, attempts 0 to 2 wait and retry and
                                        // attempt 3 reports through MaxRetryHandler.
                                        if (tempCount == retry.count) {
                                            RioLogger.log("RioCloudObject.call reached max retry count = $tempCount and return exception")

                                            withContext(Dispatchers.Main, MaxRetryHandler(errorFlowHandler, response))
                                            return@async
                                        } else {
                                            RioLogger.log("RioCloudObject.call delay(" + retryIntervalTerm + " millisecond) for attempt new request")

                                            delay(retryIntervalTerm)

                                            // Next wait is the current one times the rate, e.g.
                                            // 800 ms at 1.5 gives 1200, then 1800.
                                            retryIntervalTerm = (retryIntervalTerm * methodOptions.retry!!.rate).toLong()
                                        }
                                    }
                                }
                            } else {
                                // A null response is reported through NullResponseHandler and not
                                // retried.
                                withContext(Dispatchers.Main, NullResponseHandler(errorFlowHandler))
                                return@async
                            }
                        } catch (error: Exception) {
                            // Exceptions from reading the body or thrown inside a handler are
                            // logged and reported, ending the call.
                            withContext(
                                ResponseHelper.logErrorAndGetMain(error, "RioCloudObject.call exception: ", RioLogger),
                                ExceptionHandler(errorFlowHandler, error)
                            )
                            return@async
                        }
                    } else {
                        val error = result.exceptionOrNull()
                        // Token-check or request failures are reported once with the throwable and
                        // never retried.
                        withContext(
                            ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger),
                            ResultFailureHandler(errorFlowHandler, error)
                        )
                        return@async
                    }

                    // Reached only after a 570 wait; once tempCount equals the value from
                    // getRetryCount the coroutine ends without a handler call.
                    if (tempCount == times) return@async
                }
            }
        }
    }
}
