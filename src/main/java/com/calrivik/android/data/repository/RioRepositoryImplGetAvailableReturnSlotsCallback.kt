/*
 * Stores a delivered RioCloudObject on the inline client, then on a GlobalScope coroutine runs the
 * call on Dispatchers.IO, retrying while the server answers with status 570. Each attempt checks
 * the token, executes RioActions.CALL and sorts the result into a missing, successful,
 * other-error, exhausted-retry or retry case. Outcomes go to a CallSuccessHandler built from the
 * first producer scope or to a CallFailureHandler built from the other two, after switching to a
 * main-thread context. The nested classes each wrap one outcome as a no-argument callable for
 * those handlers.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AvailableReturnSlotsOutput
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
 * The three producer scopes are split: the first feeds success handling and the second and third
 * feed failure handling.
 */
internal class RioRepositoryImplGetAvailableReturnSlotsCallback(
    private val inlineRioClient: RioClient,
    private val rioClient: RioClient,
    private val options: RioCallMethodOptions,
    private val producerScope: ProducerScope<Resource<RioResponse<AvailableReturnSlotsOutput>>>,
    private val producerScope1: ProducerScope<Resource<RioResponse<AvailableReturnSlotsOutput>>>,
    private val producerScope2: ProducerScope<Resource<RioResponse<AvailableReturnSlotsOutput>>>
) : (RioCloudObject) -> Unit {
    /**
     * Returns at once, because the network work and every handler call happen later on the
     * launched coroutine.
     */
    override fun invoke(cloudObject: RioCloudObject) {
        inlineRioClient.cloudObject = cloudObject
        // Reads the value back from the inline client, so the request below sends the options of
        // whatever that client now holds; the local name shadows the parameter.
        val cloudObject = inlineRioClient.cloudObject!!
        val inlineOptions = rioClient.getMethodOptionsWithHeader(options)
        val onSuccessHandler = CallSuccessHandler(producerScope)
        val onErrorHandler = CallFailureHandler(producerScope1, producerScope2)
        // Fills in the default retry config when the caller gave none, which the retry!! reads in
        // the 570 branches depend on.
        if (inlineOptions.retry == null) inlineOptions.retry = RioConfig.retryConfig
        GlobalScope.launch() {
            async(Dispatchers.IO) {
                // The base delay, the scaled first wait and the attempt cap all come from
                // ResponseHelper using the merged options.
                val retryDelay: Double = ResponseHelper.getRetryDelay(inlineOptions)
                var retryDelayScale: Long = ResponseHelper.scaleByRetryRate(inlineOptions, retryDelay).toLong()
                val retryMaxTry: Int = ResponseHelper.getRetryCount(inlineOptions)
                var tryCount = 0
                // Starting at 0 with <= allows up to retryMaxTry + 1 passes, but every outcome
                // except a retried 570 ends the loop, so a normal call makes one pass.
                while (tryCount <= retryMaxTry) {
                    // Post-increment: currentTryCount is the zero-based number of this attempt,
                    // while tryCount already points to the next one.
                    val currentTryCount = tryCount++
                    ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)
                    var throwable: Throwable? = null
                    var response: Response<ResponseBody>? = null
                    try {
                        // The token check sits inside the try, so its failure is handled the same
                        // way as a failed request.
                        TokenManager.checkToken()
                        response = RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject.options, inlineOptions),
                        ) as Response<ResponseBody>?
                    } catch (t: Throwable) {
                        throwable = t
                    }
                    // A thrown error from the token check or the request is reported once and ends
                    // the whole coroutine through return@async, so thrown errors are not retried.
                    throwable?.let {
                        ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            it.message,
                            RioLogger
                        ).let { scope -> withContext(scope) { onErrorHandler(it) } }
                        return@async
                    }
                    try {
                        val result = response
                        if (result == null) {
                            withContext(Dispatchers.Main) {
                                onErrorHandler(
                                    RioMissingResponseException()
                                )
                            }
                        } else if (result.isSuccessful) {
                            // Falls back to AvailableReturnSlotsOutput when the options name no
                            // target type.
                            val type = inlineOptions.type ?: AvailableReturnSlotsOutput::class.java
                            val body = result.body()
                            // The body is read into a string here on the IO dispatcher, before the
                            // switch to Main, so the network read stays off the main thread.
                            val bodyString = body?.string()
                            withContext(Dispatchers.Main) {
                                onSuccessHandler(RioSuccessResponse(result, type, bodyString))
                            }
                        } else if (result.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onErrorHandler(result)
                            }
                        } else if (currentTryCount == inlineOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                            withContext(Dispatchers.Main) {
                                onErrorHandler(RioMaxRetryResponse(result))
                            }
                        } else {
                            // Status 570 is retried after a delay that grows by the retry rate
                            RioLogger.log("RioCloudObject.call delay($retryDelayScale millisecond) for attempt new request")
                            // Suspends without blocking the IO thread.
                            delay(retryDelayScale)
                            // Grows the wait geometrically; a first wait of 200 ms with rate 1.5
                            // becomes 300 ms, then 450 ms.
                            retryDelayScale = (retryDelayScale.toDouble() * inlineOptions.retry!!.rate).toLong()
                            continue
                        }
                    } catch (exception: Exception) {
                        ResponseHelper.logErrorAndGetMain(
                            exception,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        ).let { scope -> withContext(scope) { onErrorHandler(exception) } }
                    }
                    break
                }
            }
        }
    }

    /**
     * Captures the response, target type and already-read body text, so the success handler can
     * run later on the main thread.
     */
    private class RioSuccessResponse(
        private val response: Response<ResponseBody>,
        private val type: Type,
        private val bodyString: String?
    ) : () -> Unit {
        override fun invoke() {
            callSuccessHandler(response, type, bodyString)
        }
    }

    /**
     * Outcome used when the request returned no Response at all.
     */
    private class RioMissingResponseException : () -> Unit {
        override fun invoke() {
            missingResponseException()
        }
    }

    /**
     * Outcome for the final 570 answer, carrying that response.
     */
    private class RioMaxRetryResponse(private val response: Response<ResponseBody>) : () -> Unit {
        override fun invoke() {
            maxRetryException(response)
        }
    }
}

/**
 * Calls the given callback with a NullBodyException whose message is "null body returned"; a null
 * callback makes this do nothing.
 */
private fun maxRetryException(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}
