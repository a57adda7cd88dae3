/*
 * Runs a campaign-products cloud call once a cloud object arrives. It retries on one status code
 * and sends each outcome to a success handler or an error handler. invoke stores the object on one
 * client and takes header-bearing method options from the other. It then starts a coroutine on the
 * IO dispatcher that loops over numbered attempts. Each handler call runs inside withContext,
 * mostly on Dispatchers.Main, and is followed by a return that ends the coroutine. The two
 * handlers are built from the three producer scopes passed to the constructor.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CampaignProductsOutput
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

/**
 * Acts as a (RioCloudObject) -> Unit callback: cloudClient receives the cloud object and rioClient
 * supplies the method options for the call.
 */
internal class CampaignProductsCloudCallback(
    private val cloudClient: RioClient,
    private val rioClient: RioClient,
    private val options: RioCallMethodOptions,
    private val successScope: ProducerScope<Resource<RioResponse<CampaignProductsOutput>>>,
    private val errorScope: ProducerScope<Nothing>,
    private val fallbackScope: ProducerScope<Resource<CampaignProductsOutput>>,
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject
        // The object is written to cloudClient and read back with !!, so a client whose property
        // does not keep the assigned value throws here before any request starts.
        val currentCloudObject = cloudClient.cloudObject!!

        val methodOptions = rioClient.getMethodOptionsWithHeader(options)
        val successHandler = successHandler(successScope)
        val errorHandler = errorHandler(errorScope, fallbackScope)

        // The 570 branch dereferences retry with !!, so a global default from RioConfig is filled
        // in first; this mutates the options object that getMethodOptionsWithHeader returned.
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }

        // GlobalScope ties the work to no caller's lifetime; invoke returns at once and the async
        // result is never awaited.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val delayMillisecond =
                    ResponseHelper.scaleByRetryRate(methodOptions, ResponseHelper.getRetryDelay(methodOptions))
                var currentDelay = delayMillisecond.toLong()
                val count = ResponseHelper.getRetryCount(methodOptions)

                // A negative retry count means no request is sent and neither handler is called.
                if (count < 0) return@async

                var currentCount = 0

                while (true) {
                    // Post-increment, so the first attempt logs and compares 0, the second 1, and
                    // so on.
                    val responseCount = currentCount++
                    ResponseHelper.logInt(
                        responseCount,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )

                    // runCatching covers only the token check and the exec call; errors while
                    // handling the response are caught by the try/catch in the success branch
                    // instead.
                    runCatching {
                        TokenManager.checkToken()

                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(currentCloudObject.options, methodOptions)
                        )
                    }.onFailure { exception ->
                        val errorMessage = "RioCloudObject.call exception: "
                        val message = exception.message

                        withContext(ResponseHelper.logAndGetMain(errorMessage, message, RioLogger)) {
                            errorHandler.invoke(exception)
                        }

                        // onFailure and onSuccess are inline, so return@async leaves the whole
                        // retry loop, not just the lambda.
                        return@async
                    }.onSuccess { result ->
                        try {
                            if (result == null) {
                                withContext(Dispatchers.Main) {
                                    errorHandler.invoke(NullPointerException("Network service failed to call. Return value of Rio Network service is null"))
                                }

                                return@async
                            }

                            if (result.isSuccessful) {
                                val responseType: Type = methodOptions.type
                                    ?: CampaignProductsOutput::class.java
                                // The body is read as text on the IO dispatcher before switching
                                // threads, and it is null when the response has no body.
                                val rawBody = result.body()?.string()

                                withContext(Dispatchers.Main) {
                                    successHandler.invoke(
                                        result = result,
                                        responseType = responseType,
                                        rawBody = rawBody
                                    )
                                }

                                return@async
                            }

                            // Status 570 is retried with a growing delay until the retry count is used up
                            if (result.code() == 570) {
                                // Uses retry.count, not the local count that ends the loop; with
                                // retry.count 3, attempts 0 to 2 wait and retry, and attempt 3
                                // hands the 570 response to errorHandler.
                                if (responseCount == methodOptions.retry!!.count) {
                                    RioLogger.log(
                                        "RioCloudObject.call reached max retry count = $responseCount and return exception"
                                    )

                                    withContext(Dispatchers.Main) {
                                        errorHandler.invoke(result)
                                    }

                                    return@async
                                } else {
                                    RioLogger.log(
                                        "RioCloudObject.call delay($currentDelay millisecond) for attempt new request"
                                    )

                                    delay(currentDelay)

                                    // The wait grows geometrically and is truncated to whole
                                    // milliseconds: a start of 1000 and a rate of 1.5 give waits
                                    // of 1000, 1500 and 2250.
                                    val lastValue =
                                        currentDelay * methodOptions.retry!!.rate.toDouble()
                                    currentDelay = lastValue.toLong()
                                }
                            } else {
                                // Any other unsuccessful status goes to errorHandler at once, with
                                // no retry.
                                withContext(Dispatchers.Main) {
                                    errorHandler.invoke(result)
                                }

                                return@async
                            }
                        } catch (exception: Exception) {
                            val errorMessage = "RioCloudObject.call exception: "
                            // Exceptions thrown while inspecting the response, or by the success
                            // handler itself, end up here.
                            withContext(ResponseHelper.logErrorAndGetMain(exception, errorMessage, RioLogger)) {
                                errorHandler.invoke(exception)
                            }

                            return@async
                        }
                    }

                    // Only the delayed 570 path reaches this test; once responseCount equals count
                    // the loop breaks and the coroutine ends without calling either handler.
                    if (responseCount != count) {
                        continue
                    }

                    break
                }
            }
        }
    }
}
