/*
 * Runs a cloud "CALL" request for an agreement policy once a cloud object arrives, retrying only
 * on status 570. invoke stores the object in the client, builds header-bearing call options from
 * the second client, and launches a background coroutine that checks the token and executes the
 * call up to retryCount + 1 times. A successful response is parsed into a RioResponse and
 * delivered on the main dispatcher. Any exception, null result or failure status other than 570
 * ends the loop at once with an error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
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
 * Used as a function value that receives a RioCloudObject. The success and error callbacks are
 * built from the producer scopes, and both errorScope and errorFallbackScope go to the error
 * callback.
 */
internal class AgreementPolicyCloudCallback(
    private val rioClient: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val successScope: ProducerScope<Resource<RioResponse<AgreementPolicy>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<AgreementPolicy>>>,
    private val errorFallbackScope: ProducerScope<Resource<RioResponse<AgreementPolicy>>>
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        // The object is written into rioClient and then read back, so the client keeps the latest
        // cloud object; the !! throws if that read yields null.
        rioClient.cloudObject = cloudObject
        val obj = rioClient.cloudObject!!

        val callOptions = outerClient.getMethodOptionsWithHeader(options)
        val callback = createSuccessCallback(successScope)
        val errorCallback = createErrorCallback(errorScope, errorFallbackScope)

        // The global retry config is filled in only when the caller gave none, and the later
        // retry!! reads on this options object depend on this step.
        if (callOptions.retry == null) {
            callOptions.retry = RioConfig.retryConfig
        }

        GlobalScope.launch {
            async(Dispatchers.IO) {
                // The starting delay in milliseconds is the configured delay scaled by the retry
                // rate, and it grows after each 570 retry.
                var delay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
                val retryCount = ResponseHelper.getRetryCount(callOptions)

                // The range is inclusive, so a retry count of 2 allows at most three attempts,
                // with indexes 0, 1 and 2.
                for (currentTryCount in 0..retryCount) {
                    ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)
                    // The token check and the call are wrapped together, so a token failure is
                    // reported through the same error path as a failed request.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(obj.options, callOptions))
                    }

                    // A failure to execute stops all retries at once; the error callback runs in
                    // the context returned by the logging helper.
                    if (!result.isSuccess) {
                        val throwable = result.exceptionOrNull()
                        withContext(
                            ResponseHelper.logMessage("RioCloudObject.call exception: ", throwable?.message, RioLogger)
                        ) {
                            errorCallback(throwable)
                        }
                        return@async
                    }

                    try {
                        val rioObject = result.getOrNull()

                        if (rioObject == null) {
                            withContext(Dispatchers.Main) {
                                errorCallback(null)
                            }
                            return@async
                        }
                        // The body is read as a string and parsed into callOptions.type when one
                        // is given, otherwise into AgreementPolicy.
                        if (rioObject.isSuccessful) {
                            val targetType: Type = callOptions.type ?: AgreementPolicy::class.java
                            val obtainedObject = rioObject.body()?.string()
                            withContext(Dispatchers.Main) {
                                callback(
                                    RioResponse(
                                        rioObject.headers(),
                                        rioObject.code(),
                                        parseResponse(targetType, obtainedObject)
                                    )
                                )
                            }
                            return@async
                        }
                        // Any unsuccessful status other than 570 is final and is reported as an
                        // "Api Error" carrying the raw error body.
                        if (rioObject.code() != 570) {
                            withContext(Dispatchers.Main) {
                                errorCallback(
                                    RioErrorResponse(
                                        message = "Api Error",
                                        code = rioObject.code(),
                                        headers = rioObject.headers(),
                                        rawBody = rioObject.errorBody()?.string()
                                    )
                                )
                            }
                            return@async
                        }
                        // Status 570 is retried until the configured retry count is reached
                        if (currentTryCount == callOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                            withContext(Dispatchers.Main) {
                                errorCallback(
                                    RioErrorResponse(
                                        message = "Api Error",
                                        code = rioObject.code(),
                                        headers = rioObject.headers(),
                                        rawBody = rioObject.errorBody()?.string()
                                    )
                                )
                            }
                            return@async
                        }
                        RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                        delay(delay)
                        // The delay grows geometrically: with 500 ms and a rate of 1.5, the next
                        // wait is 750 ms and the one after is 1125 ms.
                        delay = (delay.toDouble() * callOptions.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        withContext(ResponseHelper.logException(e, "RioCloudObject.call exception: ", RioLogger)) {
                            errorCallback(e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
