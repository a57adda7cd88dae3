/*
 * Runs a cloud method call once a RioCloudObject is delivered, retries on status 570, and routes
 * each outcome to callbacks built from three producer scopes. invoke stores the object on
 * cloudClient and takes options with headers from client. It then starts a background coroutine
 * that checks the token, executes the call and sorts the Response into success, missing, 570 or
 * other error. The body is read on the IO dispatcher, and the callbacks run on the main
 * dispatcher. The two private helpers at the end turn a missing response or a thrown error into an
 * onError call, and do nothing when onError is null.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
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

/**
 * Receives the ready cloud object and only passes its scopes on to successCallback and
 * errorCallback. The unchecked-cast suppression covers casting the untyped call result to
 * Response<ResponseBody>.
 */
@Suppress("UNCHECKED_CAST")
private class CloudObjectCallback9(
    private val cloudClient: RioClient,
    private val client: RioClient,
    private val options: RioCallMethodOptions,
    private val producerScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>,
    private val responseScope: ProducerScope<Resource<Response<ResponseBody>>>
) :
    Function1<RioCloudObject, Unit> {
    /**
     * Returns as soon as the coroutine is launched, so callers must not expect a result when this
     * returns; every outcome arrives later through the callbacks.
     */
    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject

        val currentCloudObject = cloudClient.cloudObject!!
        val callMethodOptions = client.getMethodOptionsWithHeader(options)
        val successCallback = successCallback(producerScope)
        val errorCallback = errorCallback(errorScope, responseScope)

        callMethodOptions.run {
            // A per-call retry setting is kept. RioConfig.retryConfig is filled in only when none
            // was given, because the 570 branch below dereferences retry with !!.
            if(this.retry == null) {
                this.retry = RioConfig.retryConfig
            }
            GlobalScope.launch {
                async(Dispatchers.IO) {
                    var currentRetryCount = 0
                    // ResponseHelper computes the starting wait, and each later 570 multiplies it
                    // by retry.rate. For example, a 500 ms start with rate 2 gives waits of 500,
                    // 1000 and 2000 ms.
                    var currentDelay = ResponseHelper.scaleByRetryRate(this@run, ResponseHelper.getRetryDelay(this@run)).toLong()
                    val retryCount = ResponseHelper.getRetryCount(this@run)
                    // A negative count ends the coroutine before any request is made, and no
                    // callback is invoked.
                    if (retryCount < 0) {
                        return@async
                    }
                    do {
                        ResponseHelper.logCount(currentRetryCount, "RioCloudObject.call current try count: ", RioLogger)
                        // runCatching captures failures from both the token check and the call
                        // itself, and reportError receives them. Failures after a response exists
                        // are caught by the try below and go to reportException instead.
                        val runCatching = runCatching {
                            TokenManager.checkToken()
                            RioCloudServiceImp.exec(
                                RioActions.CALL,
                                RioServiceParam(
                                    currentCloudObject.options,
                                    callMethodOptions
                                )
                            ) as Response<*>?
                        }
                        if (runCatching.isFailure) {
                            val exceptionOrNull = runCatching.exceptionOrNull()
                            withContext(
                                ResponseHelper.logAndGetMainDispatcher(
                                    "RioCloudObject.call exception: ",
                                    exceptionOrNull?.message,
                                    RioLogger
                                )
                            ) {
                                reportError(errorCallback, exceptionOrNull)
                            }
                            return@async
                        }
                        try {
                            val rr = runCatching.getOrNull()
                            if (rr != null) {
                                if (rr.isSuccessful) {
                                    // success
                                    val type =
                                        callMethodOptions.type ?: CMSContentTypeOutput::class.java
                                    val response =
                                        rr as Response<ResponseBody>
                                    // string() reads the whole OkHttp body stream, so it runs here
                                    // on the IO dispatcher before the switch to Main.
                                    val rawBody =
                                        response.body()?.string()
                                    withContext(Dispatchers.Main) {
                                        reportSuccess(
                                            successCallback,
                                            response,
                                            type,
                                            rawBody
                                        )
                                    }
                                    return@async
                                }
                                if (rr.code() == 570) {
                                    // status 570 is retried after a delay until the retry count is reached
                                    if (currentRetryCount == callMethodOptions.retry!!.count) {
                                        RioLogger.log("RioCloudObject.call reached max retry count = $currentRetryCount and return exception")
                                        withContext(Dispatchers.Main) {
                                            reportMaxRetry(errorCallback, rr)
                                        }
                                        return@async
                                    }

                                    RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                                    delay(currentDelay)
                                    currentDelay = (currentDelay.toDouble() * callMethodOptions.retry!!.rate).toLong()
                                    // continue jumps to the while condition. That condition
                                    // compares the counter before the increment with retryCount
                                    // and only then raises it.
                                    continue
                                } else {
                                    withContext(Dispatchers.Main) {
                                        reportHttpError(errorCallback, rr)
                                    }
                                    return@async
                                }
                            } else {
                                // A call that returns no Response object is reported as a
                                // NullBodyException rather than as an HTTP error.
                                withContext(Dispatchers.Main) {
                                    reportNullResponse(errorCallback)
                                }
                                return@async
                            }
                        } catch (e: Exception) {
                            // Catches anything thrown while a response is handled, such as reading
                            // the body. It reports the exception on the dispatcher returned by the
                            // logging helper.
                            withContext(
                                ResponseHelper.logExceptionAndGetMainDispatcher(
                                    e,
                                    "RioCloudObject.call exception: ",
                                    RioLogger
                                )
                            ) {
                                reportException(errorCallback, e)
                            }
                            return@async
                        }
                    } while (currentRetryCount++ != retryCount)
                    return@async
                }
            }
        }
    }
}

/**
 * Reports a missing response as a NullBodyException with a fixed message. A null onError makes
 * this a no-op.
 */
private fun reportNullResponse(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}

/**
 * Generic, so the possibly null exception from runCatching passes straight through to onError.
 */
private fun <E : Throwable?> reportError(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}
