/*
 * Runs one cloud object call in the background and retries it while the server answers with status
 * 570. The retry settings are taken from the method options after the header client has added its
 * headers. Each result goes to one of two handlers: the success handler publishes through
 * flowScope, and the error handler publishes through errorScope or exceptionScope. Every branch
 * except the 570 retry delivers once on the main dispatcher (or on the context ResponseHelper
 * returns) and then ends the coroutine.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetCouponsOutput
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody
import retrofit2.Response

internal class CloudObjectCallback<OUT>(
    private val client: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>,
    private val exceptionScope: ProducerScope<Any?>
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject
        val currentCloudObject = client.cloudObject!!
        val methodOptions = headerClient.getMethodOptionsWithHeader(options)

        val successHandler = CallbackSuccessHandler<OUT?>(flowScope)
        val errorHandler = CallbackErrorHandler<OUT>(errorScope, exceptionScope)

        // Fills retry only when it is unset, and the retry!! reads further down depend on this.
        methodOptions.let { options ->
            options.retry ?: run {
                options.retry = RioConfig.retryConfig
            }
        }

        // Fire-and-forget: invoke returns at once, is tied to no caller lifecycle, and results
        // arrive only through the handlers.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // following block execute when e.g. 570 returned
                var baseDelay = ResponseHelper.getRetryDelay(methodOptions)
                var delay =
                    ResponseHelper.scaleByRetryRate(methodOptions, baseDelay).toLong()

                // retry count; the request is sent at most this many times plus one
                val totalAttemptCount = ResponseHelper.getRetryCount(methodOptions)

                // The range includes the retry count, so a count of 3 allows up to 4 requests
                // (attempts 0, 1, 2 and 3).
                for (attemptCount in 0 until totalAttemptCount + 1) {
                    ResponseHelper
                        .logInt(attemptCount, "RioCloudObject.call current try count: ", RioLogger)

                    // Captures exceptions thrown by the token check or the service call, so they
                    // become a failed Result and are not thrown.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            param = RioServiceParam(currentCloudObject.options, methodOptions)
                        ) as Response<ResponseBody>?
                    }

                    if (result.isFailure) {
                        val throwable = result.exceptionOrNull()
                        val scope = ResponseHelper
                            .logAndGetMain(
                                "RioCloudObject.call exception: ",
                                throwable?.message,
                                RioLogger
                            )
                        // A failure to send is reported once and ends the loop; only a 570 status
                        // leads to another attempt.
                        withContext(scope) { errorHandler(throwable) }
                        return@async
                    }

                    try {
                        // A null response is reported as an error with a null argument.
                        val response = result.getOrNull() ?: kotlin.run {
                            withContext(Dispatchers.Main) { errorHandler(null) }
                            return@async
                        }

                        if (response.isSuccessful) {
                            // when successfully get response
                            val outTypeClass: Type =
                                methodOptions.type ?: GetCouponsOutput::class.java
                            // The body is read on the IO dispatcher before switching to Main, and
                            // string() consumes it, so it can be read only once.
                            val responseBody = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                successHandler(response, outTypeClass, responseBody)
                            }
                            return@async
                        } else if (response.code() != 570) {
                            withContext(Dispatchers.Main) { errorHandler(response) }
                            return@async
                        } else {
                            // if response isn't successful when reach max retry count go into except
                            if (attemptCount == methodOptions.retry!!.count) {
                                RioLogger
                                    .log("RioCloudObject.call reached max retry count = $attemptCount and return exception")
                                withContext(Dispatchers.Main) { errorHandler(response) }
                                return@async
                            }
                            // retry same request again after x amount of time
                            RioLogger
                                .log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                            // The wait grows by the retry rate after each 570. For example, with a
                            // first delay of 1000 ms and a rate of 2.0, the waits are 1000, 2000
                            // and then 4000 ms.
                            delay(delay)
                            baseDelay = delay.toDouble()
                            delay = baseDelay.times(methodOptions.retry!!.rate).toLong()
                        }
                    } catch (e: Exception) {
                        val scope = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                        withContext(scope) { errorHandler(e) }
                        return@async
                    }
                }
            }
        }
    }
}
