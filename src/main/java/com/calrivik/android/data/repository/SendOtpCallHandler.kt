/*
 * Runs a send-OTP cloud call once it is handed a cloud object, retrying only on status 570, and
 * routes each outcome to a callback. invoke stores the cloud object on cloudClient and builds
 * options with headers from methodClient. It then starts a background coroutine that loops over
 * attempts. Each attempt checks the token and executes the call. A thrown error, null response,
 * non-570 failure or last 570 goes to the error callback built from the second and third scopes,
 * and success goes to the callback built from the first. Each callback runs inside withContext,
 * and any outcome but a retried 570 ends the loop.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SendOtpOutput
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
import java.lang.reflect.Type

internal class SendOtpCallHandler(
    private val cloudClient: RioClient,
    private val methodClient: RioClient,
    private val options: RioCallMethodOptions,
    private val firstScope: ProducerScope<Resource<RioResponse<SendOtpOutput>>>,
    private val secondScope: ProducerScope<Resource<RioResponse<SendOtpOutput>>>,
    private val thirdScope: ProducerScope<Resource<RioResponse<SendOtpOutput>>>
) : (RioCloudObject) -> Unit {
    /**
     * Returns at once. The work runs in GlobalScope, so it is not a child of the producer scopes.
     */
    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject
        // Reads back through cloudClient instead of using the parameter. The !! throws
        // NullPointerException if the getter yields null.
        val currentCloudObject = cloudClient.cloudObject!!
        val methodOptionsWithHeader = methodClient.getMethodOptionsWithHeader(options)
        val successCallback = SendOtpSuccessCallback(firstScope)
        val errorCallback = SendOtpErrorCallback(secondScope, thirdScope)
        // Fills in the default retry config so the later retry!! reads on status 570 have a value,
        // provided RioConfig.retryConfig is non-null.
        if (methodOptionsWithHeader.retry == null) {
            methodOptionsWithHeader.retry = RioConfig.retryConfig
        }
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // Initial wait in milliseconds, truncated to Long. It is multiplied by the rate
                // after each retried attempt.
                var retryDelay = ResponseHelper.scaleByRetryRate(
                    methodOptionsWithHeader,
                    ResponseHelper.getRetryDelay(methodOptionsWithHeader)
                ).toLong()
                val retryCount = ResponseHelper.getRetryCount(methodOptionsWithHeader)
                // Inclusive range: a retryCount of 3 allows up to four attempts, i = 0 through 3.
                loop@ for (i in 0..retryCount) {
                    ResponseHelper.logInt(i, "RioCloudObject.call current try count: ", RioLogger)
                    val result = runCatching {
                        // Inside runCatching, so a failed token check is reported the same way as
                        // a failed exec.
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(currentCloudObject.options, methodOptionsWithHeader)
                        )
                    }
                    // A thrown error ends the loop with no retry.
                    if (!result.isSuccess) {
                        val error = result.exceptionOrNull()
                        val dispatcher = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            error?.message,
                            RioLogger
                        )
                        withContext(dispatcher) {
                            errorCallback(error)
                        }
                        break@loop
                    }
                    try {
                        val response = result.getOrNull()
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                errorCallback(null)
                            }
                            break@loop
                        }
                        if (response.isSuccessful) {
                            val type: Type = methodOptionsWithHeader.type ?: SendOtpOutput::class.java
                            // The body is read on the IO dispatcher before switching to Main. A
                            // failure while reading it falls to the catch below.
                            val rawResponseString = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                successCallback(
                                    response,
                                    type,
                                    rawResponseString
                                )
                            }
                            break@loop
                        }
                        val code = response.code()
                        // Every unsuccessful code other than 570 is final.
                        if (code != 570) {
                            withContext(Dispatchers.Main) {
                                errorCallback(response)
                            }
                            break@loop
                        }
                        val retry = methodOptionsWithHeader.retry!!.count
                        // Compares against retry.count from the options rather than retryCount. On
                        // a match, the last 570 response goes to the error callback.
                        if (i == retry) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $i and return exception")
                            withContext(Dispatchers.Main) {
                                errorCallback(response)
                            }
                            break@loop
                        }
                        RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                        delay(retryDelay)
                        // Backoff example: a first wait of 1000 and a rate of 2.0 give waits of
                        // 1000, 2000 and 4000 ms.
                        retryDelay = (retryDelay * methodOptionsWithHeader.retry!!.rate).toLong()
                    } catch (ex: Exception) {
                        val dispatcher = ResponseHelper.logErrorAndGetMain(
                            ex,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        )
                        withContext(dispatcher) {
                            errorCallback(ex)
                        }
                        break@loop
                    }
                }
            }
        }
    }
}
