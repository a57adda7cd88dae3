/*
 * Runs a remote cloud-object call on an IO coroutine with retries and hands each outcome to an
 * action object on the main dispatcher or on a context from ResponseHelper. The three producer
 * scopes passed in are only forwarded to the response and failure handlers, and those handlers are
 * what the actions receive. A successful body is read as a string and paired with the expected
 * output type. Only HTTP status 570 leads to another attempt, after a delay that grows by the
 * retry rate. Every other result, and any exception, ends the loop.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetHomeSlidersPageOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.DelicateCoroutinesApi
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
 * Implements Function1, so an instance can be passed wherever a callback taking a RioCloudObject
 * is expected.
 */
class HomeSlidersCloudObjectHandler(
    private val client: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val responseScope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>,
    private val failureScope: ProducerScope<Any?>
) : Function1<RioCloudObject, Unit> {

    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke(it: RioCloudObject) {
        // The object is stored on the client first and then read back from it with a non-null
        // assertion, so that read depends on the assignment just made.
        client.cloudObject = it
        val cloudObject = client.cloudObject!!
        val methodOptionsWithHeader = outerClient.getMethodOptionsWithHeader(options)
        val responseHandler = HomeSlidersResponseHandler(responseScope)
        val failureHandler = HomeSlidersFailureHandler(errorScope, failureScope)

        // When no retry config was supplied, the global RioConfig.retryConfig is used, because the
        // retry branch later reads retry with a non-null assertion.
        if (methodOptionsWithHeader.retry == null)
            methodOptionsWithHeader.retry = RioConfig.retryConfig

        GlobalScope.launch {
            async(Dispatchers.IO) {
                // The first wait is the configured retry delay scaled by the retry rate, as
                // computed by ResponseHelper.
                var delayTimeMls = ResponseHelper.scaleByRetryRate(
                    methodOptionsWithHeader,
                    ResponseHelper.getRetryDelay(methodOptionsWithHeader)
                ).toLong()
                val maxRetryCount = ResponseHelper.getRetryCount(methodOptionsWithHeader)
                var retryCount = 0
                // Always send first request even retryCount is 0
                if (maxRetryCount < retryCount) return@async

                // The loop condition compares and then increments, so attempts run for retryCount
                // 0 through maxRetryCount. For example, a maxRetryCount of 2 allows three
                // requests.
                do {
                    ResponseHelper.logInt(retryCount, "RioCloudObject.call current try count: ", RioLogger)

                    // A throw from the token check or the request itself ends the call with the
                    // error action; no retry happens in this case.
                    val response: Response<*>? = try {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject.options, methodOptionsWithHeader)
                        )
                    } catch (e: Throwable) {
                        val msg = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ", e.message, RioLogger
                        )
                        withContext(msg) {
                            HomeSlidersErrorAction(failureHandler, e).invoke()
                        }
                        return@async
                    }

                    try {
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                HomeSlidersNullResponseAction(failureHandler).invoke()
                            }
                            return@async
                        }

                        // The response type falls back to GetHomeSlidersPageOutput when the
                        // options carry none.
                        if (response.isSuccessful) {
                            val type = methodOptionsWithHeader.type
                                ?: GetHomeSlidersPageOutput::class.java
                            val jsonResponse =
                                (response.body() as ResponseBody?)?.string()
                            withContext(Dispatchers.Main) {
                                HomeSlidersSuccessAction(
                                    responseHandler,
                                    response,
                                    type,
                                    jsonResponse
                                ).invoke()
                            }
                            return@async
                        } else {
                            // Any non-success status other than 570 is reported at once as a
                            // server error.
                            if (response.code() != 570) {
                                withContext(Dispatchers.Main) {
                                    HomeSlidersServerErrorAction(failureHandler, response).invoke()
                                }
                                return@async
                            }

                            val options = methodOptionsWithHeader
                            // Compares against retry.count from the options rather than
                            // maxRetryCount, and reports the 570 response through the max-retry
                            // action.
                            if (retryCount == options.retry!!.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $retryCount and return exception")
                                withContext(Dispatchers.Main) {
                                    HomeSlidersMaxRetryAction(failureHandler, response).invoke()
                                }
                                return@async
                            }
                            RioLogger.log("RioCloudObject.call delay($delayTimeMls millisecond) for attempt new request")

                            // for retrying purpose
                            delay(delayTimeMls)
                        }

                        // This line is reached only after a 570 retry wait. For example, a 1000 ms
                        // delay with rate 2 becomes 2000 ms before the next wait.
                        delayTimeMls = (delayTimeMls * methodOptionsWithHeader.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        val msg = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                        withContext(msg) {
                            HomeSlidersExceptionAction(failureHandler, e).invoke()
                        }
                        return@async
                    }
                } while (retryCount++ != maxRetryCount)
            }
        }
    }
}
