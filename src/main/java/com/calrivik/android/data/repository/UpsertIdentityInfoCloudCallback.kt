/*
 * Runs one cloud call for an identity upsert and sends its outcome to success and error handlers.
 * When invoked with a RioCloudObject, it stores that object on cloudClient, builds call options
 * with headers from headerClient, and starts a background coroutine on Dispatchers.IO. Each
 * attempt checks the token, runs the call and inspects the Response. A success goes to the success
 * handler, status 570 waits and retries with a growing delay, and every other outcome goes to the
 * error handler. Handlers run in a main-thread context, and each path that calls a handler ends
 * the coroutine.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.UpsertIdentityInfoForInsuranceResponse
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
import okhttp3.ResponseBody
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Used as a function value. tckn, birthdate and taxNo are passed only to the success handler,
 * while scope, errorScope and errorScope2 are where the two handlers deliver their results.
 */
class UpsertIdentityInfoCloudCallback(
    private val cloudClient: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val tckn: String,
    private val birthdate: String,
    private val taxNo: String,
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>,
    private val errorScope2: ProducerScope<Any?>
) : (RioCloudObject) -> Unit {
    override fun invoke(callback: RioCloudObject) {
        cloudClient.cloudObject = callback
        // The coroutine captures this local reference, so it keeps this call's object even if the
        // property is later reassigned.
        val cloudObject = cloudClient.cloudObject!!
        val callMethodOptions = headerClient.getMethodOptionsWithHeader(options)
        val successHandler = upsertInsuranceSuccessHandler(tckn, birthdate, taxNo, scope)
        val errorHandler = upsertInsuranceErrorHandler(errorScope, errorScope2)

        // A default retry config is filled in here because the 570 branch reads retry with a
        // non-null assertion.
        if (callMethodOptions.retry == null) {
            callMethodOptions.retry = RioConfig.retryConfig
        }
        // invoke returns at once, and the outcome reaches callers only through the handlers.
        GlobalScope.launch {
            @Suppress("DeferredResultUnused")
            async(Dispatchers.IO) {
                var waitDuration = ResponseHelper.getRetryDelay(callMethodOptions).let { duration ->
                    ResponseHelper.scaleByRetryRate(callMethodOptions, duration)
                }.toLong()
                val maxTryCount = ResponseHelper.getRetryCount(callMethodOptions)
                // The range is inclusive, so up to maxTryCount + 1 attempts can run.
                for (tryCount in 0..maxTryCount) {
                    ResponseHelper.logInt(
                        tryCount, "RioCloudObject.call current try count: ", RioLogger
                    )
                    // The cast is inside runCatching, so a token failure, an exec failure or an
                    // unexpected result type all become a failed result.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL, RioServiceParam(
                                cloudObject.options, callMethodOptions
                            )
                        ) as Response<*>?
                    }
                    // A failure before any response exists is reported once and is not retried.
                    if (!result.isSuccess) {
                        val error = result.exceptionOrNull()
                        withContext(
                            ResponseHelper.logAndGetMain(
                                "RioCloudObject.call exception: ", error?.message, RioLogger
                            )
                        ) { errorHandler(error) }
                        return@async
                    }
                    try {
                        val execResponse = result.getOrNull()
                        if (execResponse == null) {
                            withContext(Dispatchers.Main) {
                                errorHandler(
                                    "Cloud return direct null response"
                                )
                            }
                            return@async
                        } else if (execResponse.isSuccessful) {
                            val type: Type = callMethodOptions.type
                                ?: UpsertIdentityInfoForInsuranceResponse::class.java
                            // The body is read as a string here, on the IO dispatcher, before the
                            // switch to Main. A body that is not a ResponseBody throws and is
                            // handled by the catch below.
                            val body = (execResponse.body() as ResponseBody?)?.string()
                            withContext(Dispatchers.Main) {
                                successHandler(
                                    execResponse,
                                    type,
                                    body
                                )
                            }
                            return@async
                        } else if (execResponse.code() == 570) {
                            // Only status 570 is retried, until the configured retry count is reached
                            val retry = callMethodOptions.retry!!
                            // With retry.count of 3, attempts 0, 1 and 2 wait and retry, and
                            // attempt 3 reports the 570 response as an error.
                            if (tryCount == retry.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                                withContext(Dispatchers.Main) {
                                    errorHandler(
                                        execResponse
                                    )
                                }
                                return@async
                            }
                            RioLogger.log("RioCloudObject.call delay($waitDuration millisecond) for attempt new request")
                            delay(waitDuration)
                            // The wait grows geometrically: starting at 1000 ms with a rate of 2,
                            // the waits are 1000, 2000 and 4000 ms.
                            waitDuration = (waitDuration * callMethodOptions.retry!!.rate).toLong()
                        } else {
                            // Any other non-success status is reported at once, without a retry.
                            withContext(Dispatchers.Main) {
                                errorHandler(
                                    execResponse
                                )
                            }
                            return@async
                        }
                    } catch (e: Exception) {
                        withContext(
                            ResponseHelper.logErrorAndGetMain(
                                e, "RioCloudObject.call exception: ", RioLogger
                            )
                        ) { errorHandler(e) }
                        return@async
                    }
                }
            }
        }
    }
}
