/*
 * Runs a cloud call for one cloud object on a background coroutine, retrying with a growing delay
 * while the server answers code 570. Each invocation stores the object on the inline client, adds
 * the client's headers to the call options, then loops: check the token, execute the call, and
 * hand the outcome to a callback. A successful body goes to the success callback on the main
 * thread. Failures go to the error callback, which is built from both the error and fallback
 * scopes.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.FindAddressOutput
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
import java.lang.reflect.Type

/**
 * Used as a function value taking the cloud object, and each invocation starts its own independent
 * request loop.
 */
internal class FindAddressCloudObjectHandler(
    private val inlineClient: RioClient,
    private val client: RioClient,
    private val methodOptions: RioCallMethodOptions,
    private val successScope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>,
    private val fallbackScope: ProducerScope<Any?>,
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        inlineClient.cloudObject = cloudObject
        // The loop uses this local reference, so later changes to inlineClient.cloudObject do not
        // affect this call.
        val cloudObjectRef = inlineClient.cloudObject!!

        val options = client.getMethodOptionsWithHeader(methodOptions)

        val successCallback = SuccessLambda(successScope)
        val errorCallback = ErrorLambda(errorScope, fallbackScope)

        // This default must be set before the loop starts, because the 570 branch dereferences
        // options.retry with !! to read its count and rate.
        if (options.retry == null) {
            options.retry = RioConfig.retryConfig
        }

        // GlobalScope keeps the loop independent of the producer scopes, and the async result is
        // never awaited, so each return@async just ends the loop.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // This is the first wait between attempts, in the milliseconds that delay takes,
                // and the retry rate scales each later wait.
                var interval = ResponseHelper.retryInterval(
                    options,
                    ResponseHelper.retryDelay(options)
                ).toLong()
                val count = ResponseHelper.retryCount(options)

                // A negative count ends the work before any request is sent, and neither callback
                // is invoked.
                if (count < 0) {
                    return@async
                }

                var countTry = 0
                while (true) {

                    ResponseHelper.logTryCount(
                        countTry,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )

                    // runCatching captures a failure from either the token check or the call, so
                    // both reach the error callback below.
                    val recall = kotlin.runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(
                                cloudObjectRef.options,
                                options
                            )
                        )
                    }

                    if (!recall.isSuccess) {
                        val exception = recall.exceptionOrNull()
                        ResponseHelper.logErrorMessage(
                            "RioCloudObject.call exception: ",
                            exception?.message,
                            RioLogger
                        ).apply {
                            // The logging helper's return value serves as the coroutine context in
                            // which the error callback runs.
                            withContext(this) {
                                errorCallback.invoke(exception)
                            }
                        }
                        return@async
                    }

                    try {
                        recall.getOrNull()?.apply {
                            if (isSuccessful) {
                                val type: Type = options.type
                                    ?: FindAddressOutput::class.java
                                // The body is read into a string here on the IO dispatcher, before
                                // the switch to the main thread.
                                val body = body()?.string()
                                withContext(Dispatchers.Main) {
                                    successCallback.invoke(
                                        this@apply,
                                        type,
                                        body
                                    )
                                }
                                return@async
                            } else {
                                val code = code()
                                // Only code 570 is retried; any other failure is reported at once.
                                if (code == 570) {
                                    // With a retry count of 2, a 570 at countTry 0 or 1 waits and
                                    // retries, and a 570 at countTry 2 is reported, so at most
                                    // three requests are sent.
                                    if (options.retry!!.count == countTry) {

                                        RioLogger.log("RioCloudObject.call reached max retry count = $countTry and return exception")
                                        withContext(Dispatchers.Main) {
                                            errorCallback.invoke(this@apply)
                                        }
                                        return@async
                                    } else {
                                        RioLogger.log("RioCloudObject.call delay($interval millisecond) for attempt new request")
                                        delay(interval)

                                        // With an interval of 1000 and a rate of 2, the waits are
                                        // 1000, then 2000, then 4000 ms.
                                        interval = (interval.toDouble() * options.retry!!.rate).toLong()
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        errorCallback.invoke(this@apply)
                                    }
                                    return@async
                                }
                            }
                        } ?: kotlin.run {
                            withContext(Dispatchers.Main) {
                                errorCallback.invoke(null)
                            }
                            return@async
                        }

                        if (countTry == count) {
                            return@async
                        }
                        // Only the 570 retry path reaches this increment, because every other
                        // branch has already returned.
                        countTry += 1
                    } catch (e: Exception) {

                        ResponseHelper.logException(
                            e,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        ).apply {
                            withContext(this) {
                                errorCallback.invoke(e)
                            }
                        }
                        return@async
                    }
                }
            }
        }
    }
}
