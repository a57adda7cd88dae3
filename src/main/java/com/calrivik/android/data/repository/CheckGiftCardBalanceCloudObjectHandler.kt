/*
 * Runs the remote gift card balance call on a background coroutine and pushes its outcome into
 * producer channels. invoke stores the cloud object on the client, builds call options with
 * headers and a default retry config, then loops: each pass checks the token, executes the call
 * and then either parses a successful body into a RioResponse for flowScope, retries a 570 status
 * after a growing delay, or hands the failure to a CheckGiftCardBalanceErrorHandler. Both success
 * and error callbacks are switched to the main dispatcher before they send.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import com.calrivik.android.data.util.RioClient
import com.google.gson.Gson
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
import retrofit2.HttpException
import retrofit2.Response

/**
 * Used as a callback that receives the cloud object; the three producer scopes are the channels
 * that results and errors are sent into, and options is the base to which headerClient adds
 * headers.
 */
class CheckGiftCardBalanceCloudObjectHandler(
    private val client: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<Resource<RioResponse<CheckGiftCardBalanceOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CheckGiftCardBalanceOutput>>>,
    private val resultScope: ProducerScope<Resource<RioResponse<CheckGiftCardBalanceOutput>>>
) : (RioCloudObject) -> Unit {
    @Suppress(
        "CyclomaticComplexMethod",
        "LongMethod",
        "NestedBlockDepth",
        "ReturnCount",
        "SwallowedException",
        "TooGenericExceptionCaught",
    )
    override fun invoke(cloudObjectParam: RioCloudObject) {
        // The object is stored on client first and then read back, so the call below uses whatever
        // the client holds; the !! throws if that property comes back null.
        client.cloudObject = cloudObjectParam
        val cloudObject = client.cloudObject!!
        // Headers come from headerClient, which may differ from client; all retry and type
        // settings below are read from this result, not from options.
        val finalOptions = headerClient.getMethodOptionsWithHeader(options)
        val onSuccess: (RioResponse<CheckGiftCardBalanceOutput>) -> Unit = { response ->
            flowScope.trySend(Resource.Success(response))
        }
        // Note the argument order: the handler's first scope gets errorScope, so parsed error
        // responses go to errorScope as Resource.Fail, while other throwables reach resultScope.
        val onError = CheckGiftCardBalanceErrorHandler(errorScope, resultScope)

        // Filling in the global retry config here is what lets the 570 branch dereference retry
        // with !! later.
        if (finalOptions.retry == null) {
            finalOptions.retry = RioConfig.retryConfig
        }

        // invoke returns at once and the work runs on GlobalScope, so nothing ties the call to the
        // lifetime of the producer scopes; every exit below is a return from the async block.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // Initial wait before the first retry; it is multiplied by the retry rate after
                // each 570, so a 500 ms delay with rate 2 waits 500, then 1000, then 2000 ms.
                var currentDelay = ResponseHelper.scaleByRetryRate(
                    finalOptions,
                    ResponseHelper.getRetryDelay(finalOptions)
                ).toLong()
                val currentTryLimit = ResponseHelper.getRetryCount(finalOptions)
                var currentTryCount = 0
                // Only a negative retry count ends the call before any request is made; a count of
                // zero still makes one attempt.
                val limit = currentTryLimit < currentTryCount

                if (limit) return@async

                // The loop test compares the count before incrementing it, so with a limit of 2
                // the attempts run with counts 0, 1 and 2, three in all; only a 570 response lets
                // a pass reach that test.
                do {
                    ResponseHelper.logCount(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)

                    // Only the token check, the request and the cast to Response sit in this try,
                    // so any throwable there, a failed cast included, ends the call through
                    // onError without a retry.
                    val result = try {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject.options, finalOptions)
                        ) as Response<*>?
                    } catch (e: Throwable) {
                        val dispatcher = ResponseHelper.logMessageOnMain(
                            "RioCloudObject.call exception: ",
                            e.message,
                            RioLogger
                        )
                        // The error callback runs on the dispatcher that the logging helper
                        // returns.
                        withContext(dispatcher) {
                            onError.invoke(e)
                        }
                        return@async
                    }

                    try {
                        // A null response from the service is reported as a runtime error rather
                        // than retried.
                        if (result == null) {
                            withContext(Dispatchers.Main) {
                                onError.invoke(RuntimeException("Server is temporary unavailable. Please try again later."))
                            }
                            return@async
                        }

                        when (result.isSuccessful) {
                            true -> {
                                // A type set in the options overrides the default output class
                                // used for parsing.
                                val resultType = finalOptions.type ?: CheckGiftCardBalanceOutput::class.java
                                // The body is read as text on the IO dispatcher before switching
                                // to main; a missing body gives a null string.
                                val bodyText = (result.body() as ResponseBody?)?.string()

                                withContext(Dispatchers.Main) {
                                    onSuccess.invoke(
                                        RioResponse(
                                            result.headers(),
                                            result.code(),
                                            Gson().fromJson<CheckGiftCardBalanceOutput>(bodyText, resultType)
                                        )
                                    )
                                }

                                return@async
                            }

                            false -> {
                                when (result.code()) {
                                    // 570 is retried with a growing delay until the retry count is reached
                                    570 -> {
                                        // The limit checked here is retry.count, not the
                                        // currentTryLimit that the loop test uses.
                                        if (currentTryCount == finalOptions.retry!!.count) {
                                            RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                                            withContext(Dispatchers.Main) {
                                                onError.invoke(HttpException(result))
                                            }
                                            return@async
                                        } else {
                                            RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                                            delay(currentDelay)
                                            // Growth compounds: each retry multiplies the previous
                                            // delay, and the result is truncated to whole
                                            // milliseconds.
                                            currentDelay =
                                                (currentDelay.toDouble() * finalOptions.retry!!.rate).toLong()
                                        }
                                    }

                                    else -> {
                                        // Any other non-success status fails at once, with the
                                        // response wrapped in an HttpException.
                                        withContext(Dispatchers.Main) {
                                            onError.invoke(HttpException(result))
                                        }
                                        return@async
                                    }

                                }
                            }

                        }

                    } catch (e: Exception) {
                        // Catches failures while reading or parsing the body, and anything thrown
                        // by the callbacks above, and reports them through onError as well.
                        val dispatcher = ResponseHelper.logExceptionOnMain(
                            e,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        )
                        withContext(dispatcher) {
                            onError.invoke(e)
                        }
                        return@async
                    }

                } while (currentTryCount++ != currentTryLimit)

            }
        }
    }
}
