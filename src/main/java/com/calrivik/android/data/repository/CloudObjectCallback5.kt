/*
 * Performs one cloud method call with retry for a RioCloudObject. The result goes to a
 * SuccessCallback on flowScope, or to an ErrorCallback on the two other scopes, with
 * ProductDetailResponse as the fallback result type. invoke records the object on cloudClient,
 * takes method options from outerClient and fills in the default retry config. It then runs the
 * request loop on Dispatchers.IO inside GlobalScope. Each pass checks the token and executes the
 * call. Success, a non-570 status, a null response or an exception ends the loop with one
 * callback. Status 570 waits and tries again with a delay multiplied by the retry rate.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.ProductDetailResponse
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

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Implements (RioCloudObject) -> Unit so an instance can be passed wherever that callback is
 * expected; all three scopes are typed ProducerScope<Any?>.
 */
internal class CloudObjectCallback5(private val cloudClient: RioClient, private val outerClient: RioClient, private val options: RioCallMethodOptions, private val flowScope: ProducerScope<Any?>, private val flowScope1: ProducerScope<Any?>, private val flowScope2: ProducerScope<Any?>): (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject

        // !! throws if cloudClient does not hand the stored object back, before anything is
        // launched.
        val safeCloudObject = cloudClient.cloudObject!!
        val methodOptions = outerClient.getMethodOptionsWithHeader(options)

        val onSuccess = SuccessCallback(flowScope)
        val onError = ErrorCallback(flowScope1, flowScope2)

        // Must happen before launching so the retry!! reads inside the loop do not throw.
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }

        GlobalScope.launch {
            async(Dispatchers.IO) {
                val retryDelay = ResponseHelper.getRetryDelay(methodOptions)
                // Initial wait before the first retry, truncated to Long; it grows after every
                // 570.
                var newDelay = ResponseHelper.scaleByRetryRate(methodOptions, retryDelay).toLong()

                val maxAttempts = ResponseHelper.getRetryCount(methodOptions)

                // A negative maximum ends the coroutine with no callback at all.
                if (maxAttempts < 0) {
                    return@async
                }

                var attempt = 0
                while (true) {
                    // i is the zero-based index of this attempt and attempt already points at the
                    // next one, so every check below uses i.
                    val i = attempt
                    attempt = i + 1
                    ResponseHelper.logInt(i, "RioCloudObject.call current try count: ", RioLogger)

                    // Token check and request failures both land in result instead of being
                    // thrown.
                    val result = runCatching {
                        TokenManager.checkToken()
                        val serviceParam = RioServiceParam(safeCloudObject.options, methodOptions)
                        RioCloudServiceImp.exec(RioActions.CALL, serviceParam)
                    }

                    // Such failures are reported once with the throwable and never retried.
                    if (!result.isSuccess) {
                        val throwable = result.exceptionOrNull()
                        val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable?.message, RioLogger)
                        withContext(dispatcher) {
                            onError(throwable)
                        }
                        return@async
                    }

                    try {
                        // getOrNull yields null here only for a null response, because the failure
                        // case has already returned.
                        val response: Response<ResponseBody>? = result.getOrNull()

                        if (response != null) {
                            if (response.isSuccessful()) {
                                val bodyType: Type = methodOptions.type
                                    ?: ProductDetailResponse::class.java
                                val responseBody = response.body()?.string()

                                withContext(Dispatchers.Main) {
                                    onSuccess(response, bodyType, responseBody)
                                }
                                return@async
                            }

                            // Only status 570 is retried
                            if (response.code() != 570) {
                                withContext(Dispatchers.Main) {
                                    onError(response)
                                }
                                return@async
                            }

                            val currentRetry = methodOptions.retry!!

                            // i equal to retry.count means the last allowed retry also got 570;
                            // with count 2, attempts 0 and 1 wait and retry and attempt 2 reports
                            // the response.
                            if (i == currentRetry.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = " + i + " and return exception")
                                withContext(Dispatchers.Main) {
                                    onError(response)
                                }
                                return@async
                            }

                            RioLogger.log("RioCloudObject.call delay($newDelay millisecond) for attempt new request")
                            delay(newDelay)
                            // Next wait is the current one times the retry rate, e.g. 1000 ms at
                            // rate 2.0 gives 2000 and then 4000.
                            newDelay =
                                methodOptions.retry!!.rate.times(newDelay.toDouble())
                                    .toLong()
                        } else {
                            withContext(Dispatchers.Main) {
                                // A null response is reported as onError(null).
                                onError(null)
                            }
                            return@async
                        }

                        // Checked only after a 570 wait; once i equals the value from
                        // getRetryCount the coroutine ends without a callback, otherwise the loop
                        // runs attempt i + 1.
                        if (i == maxAttempts) {
                            return@async
                        }
                    } catch (e: Exception) {
                        // Exceptions from reading the body or raised inside the callbacks end the
                        // call through onError.
                        val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                        withContext(dispatcher) {
                            onError(e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
