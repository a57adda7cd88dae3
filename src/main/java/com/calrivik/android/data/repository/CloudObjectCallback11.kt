/*
 * Routes every outcome of a cloud CALL through a separate ResponseHelper send function. A thrown
 * request, a null response, a success, a non-570 failure and a failure during handling each reach
 * their own helper. Success goes to the callback built from scope, and every other outcome goes to
 * the callback built from scope1 and scope2. A plain try/catch around the request keeps request
 * exceptions apart from exceptions raised while handling the response. The retry wait starts from
 * the scaled initial delay and grows by retry.rate after each 570.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnUploadImageResponse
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
 * Invoked with the resolved [RioCloudObject]: stores it on the client and runs the call on it,
 * retrying after a delay while the response code is 570.
 */
internal class CloudObjectCallback11(
    private val client: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<*>>,
    private val scope1: ProducerScope<Resource<*>>,
    private val scope2: ProducerScope<Resource<*>>,
) : (RioCloudObject) -> Unit {

    override fun invoke(p1: RioCloudObject) {
        client.cloudObject = p1
        val cloudObject = client.cloudObject!!
        // This local shadows the constructor property, which is why the property is read as
        // this.options; every later options in this method means the header-enriched copy.
        val options = outerClient.getMethodOptionsWithHeader(this.options)
        val success = successCallback(scope)
        val error = errorCallback(scope1, scope2)
        // The default is set before the coroutine starts, because the loop dereferences retry with
        // !!.
        if (options.retry == null) {
            options.retry = RioConfig.retryConfig
        }

        // GlobalScope keeps the call running independently of the caller, and the request work
        // runs on Dispatchers.IO.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var delayTime =
                    ResponseHelper.scaleByRetryRate(options, ResponseHelper.getRetryDelay(options))
                        .toLong()
                val tryCount = ResponseHelper.getRetryCount(options)

                // A negative count returns without making a request or reporting anything.
                if (tryCount < 0) {
                    return@async
                } else {
                    var currentTry = 0

                    while (true) {
                        ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)
                        // Catching Throwable here covers only the token check and exec; the result
                        // is classified below, outside this try.
                        val result = try {
                            TokenManager.checkToken()
                            RioCloudServiceImp.exec(
                                action = RioActions.CALL,
                                param = RioServiceParam(
                                    options = cloudObject.options,
                                    callMethodOptions = options
                                )
                            )
                        } catch (e: Throwable) {
                            withContext(
                                ResponseHelper.logAndGetMain(
                                    "RioCloudObject.call exception: ",
                                    e.message,
                                    RioLogger
                                )
                            ) {
                                ResponseHelper.sendExecError(e, error)
                            }
                            // A failed request ends the loop and is not retried.
                            return@async
                        }
                        try {
                            if (result == null) {
                                // return@async with withContext ends the coroutine after the
                                // helper runs on the main dispatcher.
                                return@async withContext(Dispatchers.Main) {
                                    ResponseHelper.sendNoResponse(
                                        null,
                                        error
                                    )
                                }
                            } else if (result.isSuccessful()) {
                                // responseBody holds the target type passed to sendSuccess, with
                                // OnlineOrderReturnUploadImageResponse as the fallback when
                                // options.type is null.
                                val responseBody =
                                    options.type ?: OnlineOrderReturnUploadImageResponse::class.java
                                // The body is read on IO before switching to the main dispatcher.
                                val body = result.body()?.string()
                                return@async withContext(Dispatchers.Main) {
                                    ResponseHelper.sendSuccess(
                                        result,
                                        responseBody,
                                        body,
                                        success
                                    )
                                }
                            } else if (result.code() != 570) {
                                return@async withContext(Dispatchers.Main) {
                                    ResponseHelper.sendFailedResponse(
                                        result,
                                        error
                                    )
                                }
                            } else {
                                // With retry.count 2, attempts 0 and 1 wait and repeat, and
                                // attempt 2 sends the 570 response through sendFailedResponse.
                                if (currentTry == options.retry!!.count) {
                                    RioLogger.log("RioCloudObject.call reached max retry count = " + currentTry + " and return exception")
                                    return@async withContext(Dispatchers.Main) {
                                        ResponseHelper.sendFailedResponse(
                                            result,
                                            error
                                        )
                                    }
                                }

                                RioLogger.log("RioCloudObject.call delay(" + delayTime + " millisecond) for attempt new request")
                                delay(delayTime)
                                // The delay is converted to Double before multiplying, so 800 ms
                                // at rate 1.5 becomes 1200 and then 1800.
                                delayTime = (delayTime.toDouble() * options.retry!!.rate).toLong()
                                // This second limit uses the value from getRetryCount, and break
                                // leaves the loop after this wait.
                                if (currentTry == tryCount) {
                                    break
                                }
                                // The counter advances only after a 570 wait, so the log at the
                                // top of the loop shows 0, 1, 2 and so on.
                                ++currentTry
                            }
                        } catch (e: Exception) {
                            // Failures while reading the body or inside the send helpers go to
                            // sendCallError, which keeps them apart from request failures sent to
                            // sendExecError.
                            withContext(
                                ResponseHelper.logErrorAndGetMain(
                                    e,
                                    "RioCloudObject.call exception: ",
                                    RioLogger
                                )
                            ) {
                                ResponseHelper.sendCallError(e, error)
                            }
                            return@async
                        }
                    }
                }
            }
        }
    }
}
