/*
 * Runs a remote installment-validation call on a background coroutine when handed a cloud object,
 * retrying while the server answers with status 570. The outcome goes to a success callback built
 * from one producer scope, or to an error callback built from the other two. The cloud object is
 * stored on one client, and method options come from the other client. Each attempt checks the
 * token, runs the call, and then either delivers a result on the main dispatcher and ends, or
 * waits and tries again.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.ValidateInstallmentResponse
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

internal class ValidateInstallmentCloudObjectHandler(
    private val cloudClient: RioClient,
    private val rioClient: RioClient,
    private val options: RioCallMethodOptions?,
    private val mScope: ProducerScope<*>?,
    private val mScope2: ProducerScope<*>?,
    private val mScope3: ProducerScope<*>?
) : Function1<RioCloudObject, Unit> {
    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject
        val cloudObject1 = cloudClient.cloudObject!!

        val methodOptions = rioClient.getMethodOptionsWithHeader(options)

        val onSuccess = ValidateInstallmentOnSuccess(mScope)
        val onError = ValidateInstallmentOnError(mScope2, mScope3)
        // The retry config must be filled before the loop, because later steps dereference retry
        // with !! to read its count and rate.
        if (methodOptions.retry == null)
            methodOptions.retry = RioConfig.retryConfig

        // Because this launches on GlobalScope, invoke returns at once and results arrive only
        // through the callbacks.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var delay = ResponseHelper.scaleByRetryRate(methodOptions, ResponseHelper.getRetryDelay(methodOptions)).toLong()
                // The loop covers indices 0 through maxCount, so a count of 3 allows up to four
                // attempts.
                val maxCount = ResponseHelper.getRetryCount(methodOptions)

                // Retries on HTTP 570 with a delay that grows by the retry rate
                for (i in 0..maxCount) {
                    ResponseHelper.logInt(i, "RioCloudObject.call current try count: ", RioLogger)

                    // Failures from the token check or the exec call land in onFailure, which
                    // reports them and ends the coroutine.
                    runCatching {
                        TokenManager.checkToken()

                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject1.options, methodOptions)
                        )
                    }.onSuccess {
                        try {
                            if (it != null) {
                                if (it.isSuccessful) {
                                    // When the options give no target type,
                                    // ValidateInstallmentResponse is used, and the body is read as
                                    // a string on IO before switching to Main.
                                    val type = methodOptions.type ?: ValidateInstallmentResponse::class.java
                                    val data = it.body()?.string()
                                    withContext(Dispatchers.Main) {
                                        onSuccess.invoke(it, type, data)
                                    }

                                    // return@async ends the whole coroutine, not just this
                                    // attempt, so a delivered result stops further retries.
                                    return@async
                                } else {
                                    if (it.code() == 570) {
                                        // When the attempt index equals the configured retry
                                        // count, the 570 response goes to the error callback
                                        // instead of another wait.
                                        if (i == methodOptions.retry!!.count) {
                                            RioLogger.log("RioCloudObject.call reached max retry count = $i and return exception")

                                            withContext(Dispatchers.Main) {
                                                onError.invoke(it)
                                            }

                                            return@async
                                        } else {
                                            RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")

                                            delay(delay)

                                            // The wait grows geometrically: with a 1000 ms delay
                                            // and a rate of 2.0, the next waits are 2000 ms and
                                            // then 4000 ms.
                                            delay = (delay.toDouble() * methodOptions.retry!!.rate).toLong()

                                            if (i == maxCount)
                                                return@async
                                        }
                                    } else {
                                        // Any other unsuccessful status goes to the error callback
                                        // at once, without retrying.
                                        withContext(Dispatchers.Main) {
                                            onError.invoke(it)
                                        }

                                        return@async
                                    }
                                }
                            } else {
                                // A null response from exec is reported as an error with a null
                                // argument.
                                withContext(Dispatchers.Main) {
                                    onError.invoke(null)
                                }

                                return@async
                            }
                        } catch (e: Exception) {
                            // Exceptions thrown while handling the response, such as while reading
                            // the body, are logged and reported on the dispatcher the helper
                            // returns.
                            val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)

                            withContext(dispatcher) {
                                onError.invoke(e)
                            }

                            return@async
                        }
                    }.onFailure {
                        val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", it.message, RioLogger)

                        withContext(dispatcher) {
                            onError.invoke(it)
                        }

                        return@async
                    }
                }
            }
        }
    }
}
