/*
 * Handles a delivered cloud object by storing it on the inline client, building call options from
 * the outer client, and running the call on the IO dispatcher inside GlobalScope. Each attempt
 * checks the token and runs a call action. A thrown exception, a null response, a success or any
 * non-570 error ends the loop with one callback on a main-thread context. Status 570 alone is
 * retried, with a wait that grows by the retry rate. Success goes to a sender built on thisRun,
 * and every error goes to one built on thisRun1 and thisRun2.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetTreeOutput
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

/**
 * Unchecked casts are needed where the configured response type is narrowed to
 * Class<GetTreeOutput> before parsing.
 */
@Suppress("UNCHECKED_CAST")
class GetTreeCloudObjectCallback(
    private val inlineClient: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val thisRun: ProducerScope<Resource<RioResponse<GetTreeOutput>>>,
    private val thisRun1: ProducerScope<Resource<RioResponse<GetTreeOutput>>>,
    private val thisRun2: ProducerScope<Resource<RioResponse<GetTreeOutput>>>,
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        inlineClient.cloudObject = cloudObject
        // The stored object's options are captured once here and reused for every attempt in the
        // loop below.
        val inlineClientCO = inlineClient.cloudObject!!

        val callOptions = outerClient.getMethodOptionsWithHeader(options)

        val onErrorCb = GetTreeErrorSender(thisRun1, thisRun2)
        val onSuccessCb = GetTreeSuccessSender(thisRun)

        // The default retry config is filled in here because the loop and the 570 branch later
        // read callOptions.retry with a non-null assertion.
        if (callOptions.retry == null) callOptions.retry = RioConfig.retryConfig

        // The launched work is tied to no caller scope, and the async result is never awaited, so
        // outcomes reach the caller only through the two senders.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val baseRetryDelay = ResponseHelper.getRetryDelay(callOptions)
                var currentRetryDelay = ResponseHelper.scaleByRetryRate(callOptions, baseRetryDelay).toLong()
                val maxRetryCount = ResponseHelper.getRetryCount(callOptions)

                // The range is inclusive, so a retry count of 3 allows up to four attempts, with
                // tryCount running from 0 through 3.
                for (tryCount in 0..maxRetryCount) {
                    ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)

                    val execResult = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            action = RioActions.CALL,
                            rioServiceParam = RioServiceParam(inlineClientCO.options, callOptions)
                        )
                    }

                    // A failure from the token check or the exec call is reported once, on the
                    // context returned by ResponseHelper, and ends the call without a retry.
                    if (execResult.isFailure) {
                        val exception = execResult.exceptionOrNull()
                        val tag = "RioCloudObject.call exception: "
                        val uncaughtHandler = ResponseHelper.logAndGetMain(tag, exception?.message, RioLogger)
                        withContext(uncaughtHandler) {
                            onErrorCb(exception)
                        }
                        return@async
                    } else {
                        try {
                            val response = execResult.getOrNull()
                            // A missing response has no headers or code, so the error sender
                            // receives null instead of an error object.
                            if (response == null) {
                                withContext(Dispatchers.Main) {
                                    onErrorCb(null)
                                }
                                return@async
                            } else if (response.isSuccessful) {
                                // Without a configured type the body is parsed as GetTreeOutput.
                                // The body is read into a string before the switch to the main
                                // dispatcher.
                                val returnClazz = callOptions.type ?: GetTreeOutput::class.java as Type
                                val rawBody = response.body()?.string()
                                withContext(Dispatchers.Main) {
                                    onSuccessCb(
                                        RioResponse(
                                            response.headers(),
                                            response.code(),
                                            parseResponse(returnClazz as Class<GetTreeOutput>, rawBody)
                                        )
                                    )
                                }
                                return@async
                            } else if (response.code() != 570) {
                                withContext(Dispatchers.Main) {
                                    onErrorCb(
                                        RioErrorResponse(
                                            response.headers(),
                                            response.code(),
                                            response.errorBody()?.string()
                                        )
                                    )
                                }
                                return@async
                            } else {
                                // Status 570 is retried until the configured retry count is reached
                                if (tryCount == callOptions.retry!!.count) {
                                    RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                                    withContext(Dispatchers.Main) {
                                        onErrorCb(
                                            RioErrorResponse(
                                                response.headers(),
                                                response.code(),
                                                response.errorBody()?.string()
                                            )
                                        )
                                    }
                                    return@async
                                }
                                RioLogger.log("RioCloudObject.call delay($currentRetryDelay millisecond) for attempt new request")
                                delay(currentRetryDelay)
                                // The wait grows geometrically: starting at 500 ms with rate 2.0,
                                // the waits are 500, 1000 and 2000 ms, each truncated to whole
                                // milliseconds.
                                currentRetryDelay = (currentRetryDelay * callOptions.retry!!.rate).toLong()
                            }
                        } catch (exception2: Exception) {
                            val tag2 = "RioCloudObject.call exception: "
                            val uncaughtHandler2 = ResponseHelper.logExceptionAndGetMain(exception2, tag2, RioLogger)
                            withContext(uncaughtHandler2) {
                                onErrorCb(exception2)
                            }
                            return@async
                        }
                    }
                }
            }
        }
    }
}
