/*
 * Runs a cart summary cloud call for a given cloud object, retries it on status 570 and reports
 * the outcome through callbacks. Invoking the handler stores the cloud object on the client and
 * resolves the call options with headers. It then starts a coroutine on the IO dispatcher that
 * checks the token and executes the call. Each outcome ends the loop and reaches one callback on
 * the main dispatcher: success goes to flowScope, while errors go to errorScope or cancelScope.
 * The exception to this is a 570 status below the retry limit, which waits and tries again.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Used as a plain function of the cloud object; flowScope feeds only the success callback, while
 * errorScope and cancelScope feed only the error callback.
 */
internal class CartSummaryCloudObjectHandler(
    private val rioClient: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<Resource<RioResponse<GetCartSummaryOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetCartSummaryOutput>>>,
    private val cancelScope: ProducerScope<Resource<RioResponse<GetCartSummaryOutput>>>
) : (RioCloudObject) -> Unit {
    override operator fun invoke(cloudObject: RioCloudObject) {
        // The value is written, then read back with !!, which throws NullPointerException if the
        // client's getter returns null.
        rioClient.cloudObject = cloudObject
        val initializedCloudObject = rioClient.cloudObject!!
        // All later reads of retry settings and response type use these header-bearing options,
        // not the constructor's options.
        val initializedOptions = headerClient.getMethodOptionsWithHeader(options)
        val onSuccess = CartSummarySuccessCallback(flowScope)
        val onError = CartSummaryErrorCallback(errorScope, cancelScope)
        // Fills in the global retry config when the caller gave none, because the loop below
        // dereferences retry with !!.
        if (initializedOptions.retry == null) {
            initializedOptions.retry = RioConfig.retryConfig
        }
        // Launched in GlobalScope, so the work is not tied to any caller lifecycle and ends only
        // by returning from the async block.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var delayTime = ResponseHelper.scaleByRetryRate(
                    initializedOptions,
                    ResponseHelper.getRetryDelay(initializedOptions)
                ).toLong()
                val count = ResponseHelper.getRetryCount(initializedOptions)
                // The range is inclusive, so a count of 3 allows tryCount values 0 through 3,
                // which is four attempts.
                for (tryCount in 0..count) {
                    ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)
                    // A failure of the token check or of the call becomes a failed Result instead
                    // of escaping the coroutine.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(initializedCloudObject.options, initializedOptions)
                        ) as Response<ResponseBody>?
                    }
                    // A thrown exception ends the loop at once; only a 570 status leads to another
                    // attempt.
                    if (!result.isSuccess) {
                        val exception = result.exceptionOrNull()
                        withContext(
                            ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exception?.message, RioLogger)
                        ) {
                            onError(exception)
                        }
                        return@async
                    }
                    try {
                        val response = result.getOrNull()
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                onError(null)
                            }
                            return@async
                        }
                        if (response.isSuccessful) {
                            // A caller-supplied type takes precedence; otherwise the body parses
                            // as GetCartSummaryOutput.
                            val type: Type = initializedOptions.type ?: GetCartSummaryOutput::class.java
                            // The body is read as a string here on the IO dispatcher, before
                            // switching to the main dispatcher.
                            val body = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                onSuccess(RioResponse(response.headers(), response.code(), parseResponse(type, body)))
                            }
                            return@async
                        }
                        // Any other unsuccessful status fails immediately, passing its headers,
                        // code and raw error body to onError.
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                            }
                            return@async
                        }
                        // 570 responses are retried with a growing delay until the retry count is reached
                        if (tryCount == initializedOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                            withContext(Dispatchers.Main) {
                                onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
                            }
                            return@async
                        }
                        RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                        delay(delayTime)
                        // The wait grows geometrically; for example, a first wait of 500 ms with
                        // rate 2.0 gives waits of 500, 1000 and 2000 ms.
                        delayTime = (delayTime.toDouble() * initializedOptions.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        withContext(
                            ResponseHelper.logExceptionAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                        ) {
                            onError(e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
