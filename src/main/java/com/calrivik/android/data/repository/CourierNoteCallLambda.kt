/*
 * Runs the addCourierNote cloud call once a cloud object is delivered. The network work runs on
 * Dispatchers.IO, and the context is switched for each callback. A reply is sent to scope as
 * Resource.Success. Failures go to CourierNoteErrorLambda, which reports on scope1 or scope2.
 * Status 570 is retried with a growing delay up to the retry cap, and retry settings default to
 * RioConfig.retryConfig when the options have none. invoke returns before the request finishes.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AddCourierNoteOutput
import com.calrivik.android.data.util.RioClient
import com.google.gson.Gson
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioErrorResponse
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

// Receives the resolved cloud object and runs the addCourierNote call with retries.
class CourierNoteCallLambda(
    private val client: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<AddCourierNoteOutput>>>,
    private val scope1: ProducerScope<Resource<RioResponse<AddCourierNoteOutput>>>,
    private val scope2: ProducerScope<Resource<RioResponse<AddCourierNoteOutput>>>,
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        // The cloud object is stored on client and then read back from it, so the request uses
        // whatever client holds.
        client.cloudObject = cloudObject
        val obj = client.cloudObject!!
        // The header-bearing options come from headerClient, not client, and the retry default
        // below is set on this returned object.
        val methodOptions = headerClient.getMethodOptionsWithHeader(options)
        val success: (RioResponse<AddCourierNoteOutput>) -> Unit = { rioResponse ->
            scope.trySend(Resource.Success<RioResponse<AddCourierNoteOutput>>(rioResponse))
        }
        // scope1 receives parsed Rio error replies, and scope2 receives every other failure.
        val error = CourierNoteErrorLambda(scope1, scope2)
        // Filling retry here lets the later methodOptions.retry!! reads stand.
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }
        // invoke does not wait, because the work runs detached in GlobalScope; the caller learns
        // the outcome only through the channels.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val retryDelay = ResponseHelper.getRetryDelay(
                    methodOptions
                )
                // delayFor is the first wait before a retry, and it is scaled again after each
                // wait.
                var delayFor = ResponseHelper.scaleByRetryRate(methodOptions, retryDelay).toLong()
                val retryCount = ResponseHelper.retryCount(methodOptions)
                // A negative retry count stops the call before any request is sent.
                if (retryCount < 0) return@async
                var count = 0
                while (true) {
                    ResponseHelper.logCount(
                        count,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )
                    // A throw from the token check or from exec is captured here, so it is
                    // reported once and never retried.
                    val callResult = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(obj.options, methodOptions)
                        )
                    }
                    if (callResult.isFailure) {
                        val exception = callResult.exceptionOrNull()
                        // error runs in the context returned by the helper, which is given the
                        // captured exception's message.
                        withContext(
                            ResponseHelper.logMessageAndGetMain(
                                "RioCloudObject.call exception: ",
                                exception?.message,
                                RioLogger
                            )
                        ) {
                            error(exception)
                        }
                        return@async
                    }
                    try {
                        // A null response falls through to error(null) below.
                        val response = callResult.getOrNull()
                        if (response != null) {
                            if (response.isSuccessful) {
                                // A type set on the options overrides the default parse target.
                                val type: Type =
                                    methodOptions.type ?: AddCourierNoteOutput::class.java
                                val body = response.body()?.string()
                                withContext(Dispatchers.Main) {
                                    success(
                                        RioResponse(
                                            response.headers().toMap(),
                                            response.code(),
                                            Gson().fromJson<AddCourierNoteOutput>(body, type)
                                        )
                                    )
                                }
                                return@async
                            }
                            // Only status 570 is retried; any other failure goes to the error callback.
                            if (response.code() != 570) {
                                withContext(Dispatchers.Main) {
                                    error(
                                        RioErrorResponse(
                                            response.headers().toMap(),
                                            response.code(),
                                            response.errorBody()?.string()
                                        )
                                    )
                                }
                                return@async
                            }
                            // count holds the retries already made and starts at 0. When it equals
                            // retry.count, the current 570 reply is reported instead of retried.
                            if (count == methodOptions.retry!!.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = $count and return exception")
                                withContext(Dispatchers.Main) {
                                    error(
                                        RioErrorResponse(
                                            response.headers().toMap(),
                                            response.code(),
                                            response.errorBody()?.string()
                                        )
                                    )
                                }
                                return@async
                            }
                            RioLogger.log("RioCloudObject.call delay($delayFor millisecond) for attempt new request")
                            delay(delayFor)
                            // Each wait multiplies the next one by retry.rate. Starting at 1000 ms
                            // with rate 2.0, the waits are 1000, 2000 and 4000 ms, and toLong
                            // drops any fraction.
                            delayFor = (delayFor.toDouble() * methodOptions.retry!!.rate).toLong()
                            // count advances once for each retried reply, and the loop ends here
                            // once count reaches retryCount.
                            if (count != retryCount) count++ else return@async
                            continue
                        }
                        // This is reached only when exec returned no response; error gets null,
                        // which CourierNoteErrorLambda passes to sendThrowableError.
                        withContext(Dispatchers.Main) {
                            error(null)
                        }
                        return@async
                    } catch (e: Exception) {
                        // Any exception from reading a body, parsing JSON or running a callback
                        // inside the try ends up here and ends the call through error.
                        withContext(
                            ResponseHelper.logExceptionAndGetMain(
                                e,
                                "RioCloudObject.call exception: ",
                                RioLogger
                            )
                        ) {
                            error(e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
