/*
 * Runs one cloud-object call in the background, retries while the server answers with status 570,
 * and hands the outcome to callbacks. invoke stores the cloud object on cloudClient and takes
 * header-augmented options from headerClient. It builds a success handler from scope and a failure
 * handler from scope1 and scope2. A loop on Dispatchers.IO checks the token and executes the call.
 * It then parses the body for the success handler, waits with a growing delay before trying again,
 * or passes the error to the failure handler, switching dispatchers for each handler call.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Used as a callback that takes the RioCloudObject; the three producer scopes are read only to
 * build the two handlers.
 */
class SendValidationEmailRequest(
    private val cloudClient: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Any?>,
    private val scope1: ProducerScope<Any?>,
    private val scope2: ProducerScope<Any?>,
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject
        // The object is read back from cloudClient after assignment, and the request below uses
        // this value; the !! throws if the property is null.
        val thisCloudObject: RioCloudObject = cloudClient.cloudObject!!
        val localOptions: RioCallMethodOptions = headerClient.getMethodOptionsWithHeader(options)
        val successHandler: (RioResponse<Any?>) -> Unit =
            createValidationSuccessCallback(scope)
        val failHandler: (Throwable?) -> Unit = createValidationFailureCallback(scope1, scope2)
        // Fills in the shared default retry settings when none were given, because the 570 branch
        // dereferences retry with !!.
        if (localOptions.retry == null) {
            localOptions.retry = RioConfig.retryConfig
        }
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val retryDelay = ResponseHelper.getRetryDelay(localOptions)
                var currentRetryRate = ResponseHelper.scaleByRetryRate(localOptions, retryDelay).toLong()
                val currentAttempt = ResponseHelper.getRetryCount(localOptions)
                // A negative retry count ends the job before any request is made, so neither
                // handler is called.
                if (currentAttempt < 0) {
                    return@async
                }

                var attempt = 0
                while (true) {
                    // i is the zero-based index of the current try; attempt already points at the
                    // next one.
                    val i = attempt
                    attempt++
                    ResponseHelper.logInt(
                        i,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )
                    // The token check and the request share one runCatching, so a failure in
                    // either one ends up in the branch below.
                    val t = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(thisCloudObject.options, localOptions)
                        )
                    }
                    if (!t.isSuccess) {
                        val logger = t.exceptionOrNull()
                        val tag = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            logger?.message,
                            RioLogger
                        )
                        // The helper logs the message and returns the context that the failure
                        // handler runs in.
                        withContext(tag) {
                            failHandler(logger)
                        }
                        return@async
                    }
                    try {
                        val response = t.getOrNull()
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                failHandler(null)
                            }
                            return@async
                        }
                        if (response.isSuccessful) {
                            // Without a type in the options, the body is parsed as BaseOutput; the
                            // body string may be null.
                            val type: Type = localOptions.type ?: BaseOutput::class.java
                            val s = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                successHandler(
                                    RioResponse(
                                        response.headers().toMap(),
                                        response.code(),
                                        parseResponse(type, s)
                                    )
                                )
                            }
                            return@async
                        } else if (response.code() == 570) {
                            // Status 570 triggers a delayed retry until the retry count is reached
                            val retryCount = localOptions.retry!!.count
                            // Gives up on 570 once the index reaches the configured count: with
                            // count 2 the tries are i = 0, 1 and 2 with two waits, and the third
                            // 570 goes to the failure handler.
                            if (i == retryCount) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $i and return exception")
                                withContext(Dispatchers.Main) {
                                    failHandler(
                                        RioErrorResponse(
                                            response.code(),
                                            response.errorBody()?.string() ?: "",
                                            response.headers().toMap()
                                        )
                                    )
                                }
                                return@async
                            }
                            RioLogger.log("RioCloudObject.call delay($currentRetryRate millisecond) for attempt new request")
                            delay(currentRetryRate)
                            // The delay grows geometrically: starting at 1000 ms with rate 2, the
                            // waits are 1000 ms and then 2000 ms.
                            currentRetryRate =
                                (currentRetryRate.toDouble() * localOptions.retry!!.rate.toDouble()).toLong()
                        } else {
                            // Any other status is not retried; it is reported as an error
                            // response, with an empty body string when there is no error body.
                            withContext(Dispatchers.Main) {
                                failHandler(
                                    RioErrorResponse(
                                        response.code(),
                                        response.errorBody()?.string() ?: "",
                                        response.headers().toMap()
                                    )
                                )
                            }
                            return@async
                        }
                    } catch (e: Exception) {
                        // Exceptions from reading or parsing the body, or thrown by the handlers,
                        // are logged and sent to the failure handler.
                        val tag = ResponseHelper.logErrorAndGetMain(
                            e,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        )
                        withContext(tag) {
                            failHandler(e)
                        }
                        return@async
                    }
                    // Only the 570 retry path reaches this check, because every other branch
                    // returns; it ends the loop after the try whose index equals the count from
                    // getRetryCount.
                    if (i == currentAttempt) {
                        return@async
                    }
                }
            }
        }
    }
}
