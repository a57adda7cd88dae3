/*
 * Runs a cloud method call for CMS content in the background and reports the outcome through a
 * success callback and an error callback that feed the given producer scopes. The call options get
 * a header from optionsClient and fall back to the global retry config. Then, on the IO
 * dispatcher, each attempt checks the token and executes the call. A thrown exception, a null
 * response or any non-570 failure ends the loop at once through onError, and a success is parsed
 * and passed to onSuccess. A 570 status waits and retries with a growing delay until the retry
 * count is reached.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import retrofit2.Response
import okhttp3.ResponseBody

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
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

class RioRepositoryImpl_getInformationForm_1_invokeSuspend_inlined_call_4(
    private val rioClient: RioClient,
    private val optionsClient: RioClient,
    private val options: RioCallMethodOptions,
    private val successScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>,
    private val fallbackScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>
) : (RioCloudObject) -> Unit {

    /**
     * Stores the cloud object on rioClient and reads it back with a non-null assertion, so every
     * attempt uses whatever rioClient holds right after the assignment.
     */
    override fun invoke(cloudObject: RioCloudObject) {
        rioClient.cloudObject = cloudObject
        val currentObject = rioClient.cloudObject!!
        val methodOptionsWithHeader = optionsClient.getMethodOptionsWithHeader(options)
        val onSuccess = RioRepositoryImpl_getInformationForm_1_invokeSuspend_inlined_call_4_1(successScope)
        val onError = RioRepositoryImpl_getInformationForm_1_invokeSuspend_inlined_call_4_2(errorScope, fallbackScope)
        // The later retry!! reads rely on this default being in place before the loop starts.
        if (methodOptionsWithHeader.retry == null) {
            methodOptionsWithHeader.retry = RioConfig.retryConfig
        }
        // The launched coroutine is not tied to the caller's lifecycle, so invoke returns at once
        // while the network work continues on the IO dispatcher.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // Starting delay for the first retry, derived by ResponseHelper from the options;
                // it grows after every 570 response.
                var delayMillis = ResponseHelper.scaleByRetryRate(
                    methodOptionsWithHeader,
                    ResponseHelper.getRetryDelay(methodOptionsWithHeader)
                ).toLong()
                val lastAttempt = ResponseHelper.getRetryCount(methodOptionsWithHeader)
                // The range is inclusive, so a count of 3 allows up to four attempts, numbered 0
                // through 3.
                for (attempt in 0..lastAttempt) {
                    ResponseHelper.logInt(attempt, "RioCloudObject.call current try count: ", RioLogger)
                    // runCatching separates failures of the token check or the call itself from
                    // failures while handling the response, which the try below catches.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(currentObject.options, methodOptionsWithHeader)
                        ) as Response<ResponseBody>?
                    }
                    if (result.isFailure) {
                        val error = result.exceptionOrNull()
                        val dispatcher = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            error?.message,
                            RioLogger
                        )
                        // The error is delivered on the dispatcher ResponseHelper returns, and
                        // return@async stops all further attempts.
                        withContext(dispatcher) {
                            onError(error)
                        }
                        return@async
                    }
                    try {
                        val response = result.getOrNull()
                        // A null response is reported with a null error and ends the loop.
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                onError(null)
                            }
                            return@async
                        }
                        if (response.isSuccessful) {
                            // Uses the caller-supplied type if present; the body is read to a
                            // string once and then parsed.
                            val type: Type = methodOptionsWithHeader.type ?: CMSContentTypeOutput::class.java
                            val body = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                // Because onSuccess runs inside the try, an exception from parsing
                                // or from the callback itself is routed to onError by the catch
                                // below.
                                onSuccess(
                                    RioCloudSuccessResponse(
                                        response.headers().toMap(),
                                        response.code(),
                                        parseResponse<CMSContentTypeOutput>(type, body)
                                    )
                                )
                            }
                            return@async
                        }
                        // Only status 570 is retried; any other failure goes straight to onError.
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onError(
                                    RioErrorResponse(
                                        response.headers().toMap(),
                                        response.code(),
                                        response.errorBody()?.string()
                                    )
                                )
                            }
                            return@async
                        }
                        // Compared against retry.count rather than lastAttempt; when they match,
                        // the 570 is reported as an error instead of waiting again.
                        if (attempt == methodOptionsWithHeader.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $attempt and return exception")
                            withContext(Dispatchers.Main) {
                                onError(
                                    RioErrorResponse(
                                        response.headers().toMap(),
                                        response.code(),
                                        response.errorBody()?.string()
                                    )
                                )
                            }
                            return@async
                        }
                        RioLogger.log("RioCloudObject.call delay($delayMillis millisecond) for attempt new request")
                        delay(delayMillis)
                        // Example: a 500 ms delay with rate 2.0 waits 500, then 1000, then 2000 ms
                        // on successive 570 responses.
                        delayMillis = (delayMillis.toDouble() * methodOptionsWithHeader.retry!!.rate).toLong()
                    } catch (e: Exception) {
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
