/*
 * Runs a cloud-object call on an IO coroutine and reports the outcome through a success handler
 * and an error handler, retrying only when the server answers with HTTP status 570. invoke stores
 * the given object on cloudClient, merges the options with headers through rioClient and fills in
 * a default retry config, and only then launches the request loop. Success, a null response, a
 * thrown exception and any non-570 failure each end the loop at once. A 570 either waits with a
 * growing delay or, at the retry limit, is reported as an error.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GeneralInfoResponse
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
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
import retrofit2.HttpException

class CloudObjectCallLambda(
    private val cloudClient: RioClient,
    private val rioClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<Resource<*>>,
    private val errorScope: ProducerScope<Resource<*>>,
    private val resultScope: ProducerScope<Resource<*>>
) : Function1<RioCloudObject, Unit> {
    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject
        val callObject = cloudClient.cloudObject!!
        val mOptions = rioClient.getMethodOptionsWithHeader(options)
        val successHandler = GeneralInfoSuccessHandler(flowScope)
        val errorHandler = GeneralInfoErrorHandler(errorScope, resultScope)
        // The default has to be in place before launching, because the 570 branch later
        // dereferences retry with !!.
        if (mOptions.retry == null) {
            mOptions.retry = RioConfig.retryConfig
        }
        // GlobalScope keeps the request from being a child of the flow's scope, so cancelling the
        // flow does not cancel it. The async result is never awaited, so invoke returns right
        // away.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var retryDelay = ResponseHelper.scaleByRetryRate(mOptions, ResponseHelper.getRetryDelay(mOptions)).toLong()
                val retryCount = ResponseHelper.getRetryCount(mOptions)
                // The range is inclusive: a retry count of 2 allows up to three attempts, tries 0,
                // 1 and 2.
                for (tryCount in 0..retryCount) {
                    ResponseHelper.logWithCount(tryCount, "RioCloudObject.call current try count: ", RioLogger)

                    // runCatching wraps both the token check and the request. A failure in either
                    // goes straight to errorHandler with no retry.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(callObject.options, mOptions)
                        )
                    }
                    if (!result.isSuccess) {
                        val exception = result.exceptionOrNull()
                        withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exception?.message, RioLogger)) {
                            errorHandler.invoke(exception)
                        }
                        return@async
                    }

                    try {
                        val response = result.getOrNull()

                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                errorHandler.invoke(null)
                            }
                            return@async
                        } else if (response.isSuccessful) {
                            // Options may choose the result type. Otherwise the success response
                            // is built with GeneralInfoResponse.
                            val dataType = mOptions.type ?: GeneralInfoResponse::class.java
                            // The body is read to a string here on the IO dispatcher, before
                            // switching to Main for the success handler.
                            val body = (response.body() as ResponseBody?)?.string()
                            withContext(Dispatchers.Main) {
                                successHandler.invoke(RioCloudSuccessResponse(response, dataType, body))
                            }
                            return@async
                        } else {
                            // Only status 570 is retried
                            if (response.code() != 570) {
                                // Return an error response
                                withContext(Dispatchers.Main) {
                                    errorHandler.invoke(HttpException(response))
                                }
                                return@async
                            } else {
                                // The limit here is read from retry.count directly. When it equals
                                // tryCount, the 570 is reported as an HttpException instead of
                                // being retried.
                                if (tryCount == mOptions.retry!!.count) {
                                    RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                                    withContext(Dispatchers.Main) {
                                        errorHandler.invoke(HttpException(response))
                                    }
                                    return@async
                                } else {
                                    RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                                    delay(retryDelay)
                                    // The backoff grows geometrically. With a 1000 ms delay and a
                                    // rate of 2, the successive waits are 1000, 2000 and 4000 ms,
                                    // and toLong drops any fraction.
                                    retryDelay = (retryDelay * mOptions.retry!!.rate).toLong()
                                    continue
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        // Exceptions raised while handling a response, such as while reading the
                        // body, end the loop and are passed to the error handler.
                        withContext(ResponseHelper.logErrorAndGetMain(exception, "RioCloudObject.call exception: ", RioLogger)) {
                            errorHandler.invoke(exception)
                        }
                        return@async
                    }
                }
                // Reached only if every attempt in the range finishes without an earlier return.
                return@async
            }
        }
    }
}
