/*
 * Runs the getInvoiceUrl cloud call for a given RioCloudObject and pushes its outcome into the
 * given producer scopes through a success sink and an error sink. invoke stores the object on
 * client, builds header-bearing options from headerClient and fills in a default retry config if
 * it is missing. It then launches a coroutine that loops on the IO dispatcher. Each attempt checks
 * the token and executes the call. A successful body is parsed with Gson, while other failures
 * stop the loop. Only HTTP status 570 leads to another attempt, after a wait that grows by the
 * retry rate.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetInvoiceUrlOutput
import com.calrivik.android.data.util.RioClient
import com.google.gson.Gson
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

/** getInvoiceUrl Rio akışı — [RioRepositoryImpl] callbackFlow. */
internal class InvoiceUrlCloudObjectHandler(
    private val client: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<GetInvoiceUrlOutput>>>,
    private val scope1: ProducerScope<Resource.Fail<RioResponse<GetInvoiceUrlOutput>>>,
    private val scope2: ProducerScope<Exception>,
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject
        // The object is read back from client rather than taken from the parameter, and the !!
        // throws if client holds null after the assignment.
        val callObject = client.cloudObject!!
        val callOptions = headerClient.getMethodOptionsWithHeader(options)
        val onSuccess = InvoiceUrlSuccessSink(scope)
        val onError = InvoiceUrlErrorSink(scope1, scope2)
        // Filling retry here changes callOptions itself, so the later retry!! reads of count and
        // rate find a config.
        if (callOptions.retry == null) {
            callOptions.retry = RioConfig.retryConfig
        }
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // ResponseHelper derives the starting wait from the same options and their base
                // delay. After each 570 the wait is multiplied by the rate, so 500 ms with rate 2
                // gives waits of 500, 1000 and 2000 ms.
                var delayMillis = ResponseHelper.firstRetryDelay(
                    callOptions,
                    ResponseHelper.retryDelayBase(callOptions),
                ).toLong()
                val maxTryCount = ResponseHelper.retryCount(callOptions)
                // A negative count ends the coroutine before any request is made, so neither sink
                // is called.
                if (maxTryCount < 0) return@async
                var tryCount = 0
                while (true) {
                    ResponseHelper.logWithCount(tryCount, "RioCloudObject.call current try count: ", RioLogger)
                    // runCatching turns a throw from the token check or exec into a failed Result,
                    // which is handled just below instead of in the catch further down.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(callObject.options, callOptions))
                    }
                    if (result.isFailure) {
                        val error = result.exceptionOrNull()
                        val dispatcher = ResponseHelper.logMessageOnMain(
                            "RioCloudObject.call exception: ",
                            error?.message,
                            RioLogger,
                        )
                        // The error sink runs on whatever dispatcher the logging helper returns,
                        // and the loop ends.
                        withContext(dispatcher) { onError(error) }
                        return@async
                    }
                    try {
                        val response = result.getOrNull()
                        if (response == null) {
                            withContext(Dispatchers.Main) { onError(null) }
                            return@async
                        }
                        if (response.isSuccessful) {
                            // Options may carry their own target type; otherwise the body is
                            // parsed as GetInvoiceUrlOutput.
                            val type: Type = callOptions.type ?: GetInvoiceUrlOutput::class.java
                            val body = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                onSuccess(
                                    RioCloudSuccessResponse(
                                        response.headers(),
                                        response.code(),
                                        Gson().fromJson<GetInvoiceUrlOutput>(body, type),
                                    )
                                )
                            }
                            return@async
                        }
                        // Only status 570 is retried; any other failure is reported at once.
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                            }
                            return@async
                        }
                        // Once the counter reaches the configured count, the last 570 is reported
                        // as an error. With count 2 that happens on the third call, unless the
                        // maxTryCount check below has ended the loop first.
                        if (tryCount == callOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                            withContext(Dispatchers.Main) {
                                onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                            }
                            return@async
                        }
                        RioLogger.log("RioCloudObject.call delay($delayMillis millisecond) for attempt new request")
                        delay(delayMillis)
                        val previousTry = tryCount
                        tryCount++
                        delayMillis = (delayMillis * callOptions.retry!!.rate).toLong()
                        // The loop also ends without calling either sink when the attempt just
                        // finished equals maxTryCount from ResponseHelper, a value that may differ
                        // from retry.count.
                        if (previousTry == maxTryCount) return@async
                    } catch (e: Exception) {
                        // Anything thrown while reading bodies, parsing or running a sink inside
                        // the try is reported to the error sink here, and the loop stops.
                        val dispatcher = ResponseHelper.logExceptionOnMain(e, "RioCloudObject.call exception: ", RioLogger)
                        withContext(dispatcher) { onError(e) }
                        return@async
                    }
                }
            }
        }
    }
}
