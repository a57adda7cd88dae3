/*
 * Runs a cloud function call with retries when a cloud object is supplied, and reports the outcome
 * to handlers on the main thread. The cloud object is stored on cloudClient, and method options
 * with headers come from headerClient. If no retry settings are given, the global default is
 * filled in. Each attempt checks the token and then executes the call on the IO dispatcher. A
 * successful response is parsed and passed to ValidateOtpSuccessHandler. A null response, a
 * failure status other than 570, an exception, or the last 570 goes to ValidateOtpErrorHandler.
 * Any other 570 waits and tries again.
 */
package com.calrivik.android.data.repository

import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.ValidateOtpOutput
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

/**
 * resultScope goes only to the success handler, while errorScope and completionScope go to the
 * error handler.
 */
class ValidateOtpCloudObjectLambda(
    private val cloudClient: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val resultScope: ProducerScope<Resource<ValidateOtpOutput>>,
    private val errorScope: ProducerScope<Resource<ValidateOtpOutput>>,
    private val completionScope: ProducerScope<Resource<ValidateOtpOutput>>
): ((RioCloudObject) -> Unit) {
    /**
     * Returns at once, and all network work and reporting happen later in the launched coroutine.
     */
    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject
        // Reads the value back from the client so the coroutine below works from the stored
        // object.
        val storedCloudObject: RioCloudObject = cloudClient.cloudObject!!
        val localMethodOptions = headerClient.getMethodOptionsWithHeader(options)
        val successBlock = ValidateOtpSuccessHandler(resultScope)
        val errorBlock: (Throwable?) -> Unit = ValidateOtpErrorHandler(errorScope, completionScope)
        // Filling the default here is what lets the later retry!! reads succeed when the caller
        // gave no retry settings.
        if (localMethodOptions.retry == null) localMethodOptions.retry = RioConfig.retryConfig
        GlobalScope.launch {
            // The Deferred from async is never awaited, so every outcome reaches callers only
            // through successBlock or errorBlock.
            async(Dispatchers.IO) {
                // The starting wait is the configured delay after it passes through
                // scaleByRetryRate.
                var delayMillis = ResponseHelper.getRetryDelay(localMethodOptions).let {
                    ResponseHelper.scaleByRetryRate(localMethodOptions, it).toLong()
                }
                val tryCount = ResponseHelper.getRetryCount(localMethodOptions)
                // The range is inclusive, so a tryCount of 3 allows passes 0, 1, 2 and 3, four in
                // all.
                for (attempt in 0..tryCount) {
                    ResponseHelper.logInt(
                        attempt,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )
                    // Both the token check and the request run inside runCatching, so a throw from
                    // either goes to the else branch below instead of the try.
                    val result = kotlin.runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(storedCloudObject.options, localMethodOptions)
                        )
                    }
                    if (result.isSuccess) {
                        try {
                            val response = result.getOrNull()
                            // A null response is treated as a failure and is not retried.
                            if (response == null) {
                                withContext(Dispatchers.Main) {
                                    errorBlock.invoke(
                                        Throwable("RioCloudObject.call cloud object response is null")
                                    )
                                }
                                return@async
                            }
                            if (response.isSuccessful) {
                                // A type given in the options overrides the default
                                // ValidateOtpOutput class when the body is parsed.
                                val type: Type = localMethodOptions.type ?: ValidateOtpOutput::class.java
                                val body = response.body()?.string()
                                withContext(Dispatchers.Main) {
                                    successBlock.invoke(
                                        RioCloudSuccessResponse(
                                            response.headers().toMap(),
                                            response.code(),
                                            parseResponse(type, body)
                                        )
                                    )
                                }
                                return@async
                            }
                            // Any unsuccessful status except 570 ends the loop at once and carries
                            // the raw error body.
                            if (response.code() != 570) {
                                withContext(Dispatchers.Main) {
                                    errorBlock.invoke(
                                        RioErrorResponse(
                                            response.headers().toMap(),
                                            response.code(),
                                            response.errorBody()?.string()
                                        )
                                    )
                                }
                                return@async
                            }
                            // Status 570 is retried until the configured retry count is reached
                            val retry = localMethodOptions.retry!!
                            // The loop stops when attempt equals retry.count, so retries end there
                            // even if tryCount is larger.
                            if (attempt == retry.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $attempt and return exception")
                                withContext(Dispatchers.Main) {
                                    errorBlock.invoke(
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
                            // With a 500 ms start and a rate of 2.0, the waits grow as 500, 1000
                            // and 2000 ms across successive 570 responses.
                            delay(delayMillis)
                            delayMillis = (delayMillis * (localMethodOptions.retry!!.rate)).toLong()
                        } catch (e: Exception) {
                            // This catches failures while reading or parsing the body, including
                            // those thrown inside the handlers, and switches to the context that
                            // logErrorAndGetMain returns.
                            withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                                errorBlock.invoke(e)
                            }
                            return@async
                        }
                    } else {
                        // The throwable may be null here, and the error handler is called with it
                        // as it is.
                        val throwable = result.exceptionOrNull()
                        withContext(ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            throwable?.message,
                            RioLogger
                        )) {
                            errorBlock.invoke(throwable)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
