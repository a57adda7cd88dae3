/*
 * Runs a cart summary call on a cloud object with retries and reports the result on the main
 * dispatcher, either to a success function or to CartSummaryErrorHandler. invoke prepares header
 * options and retry settings, then an IO coroutine loops over attempts, each checking the token
 * and executing the call. Only a 570 status waits, grows the delay and tries again. A parsed body,
 * another HTTP error, a null response or an exception ends the loop with one callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class CartSummaryCallOnCloudObject(
    private val cloudClient: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        // Stores the object on the cloud client, then reads it back as non-null; the loop below
        // uses the options of this read-back copy.
        cloudClient.cloudObject = cloudObject
        val cloudObject1: RioCloudObject = cloudClient.cloudObject!!
        // Options with headers added by the header client; this one object supplies the retry
        // settings and response type to every attempt.
        val methodOptionsWithHeader: RioCallMethodOptions = headerClient.getMethodOptionsWithHeader(options)
        val onSuccess: (RioCloudSuccessResponse<GetCartSummaryOutput>) -> Unit = ::handleCartSummarySuccess
        val onError: (Throwable?) -> Unit = CartSummaryErrorHandler()
        // A missing retry config is replaced by the global one, which the later retry!! reads rely
        // on.
        if (methodOptionsWithHeader.retry == null) {
            methodOptionsWithHeader.retry = RioConfig.retryConfig
        }
        // invoke returns without waiting for the call; results arrive only through the callbacks.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // Initial wait in milliseconds; after each 570 it is multiplied by retry.rate, so
                // a 1000 ms start at rate 2 gives waits of 1000, 2000, then 4000 ms.
                var delay: Long = ResponseHelper.scaleByRetryRate(methodOptionsWithHeader, ResponseHelper.getRetryDelay(methodOptionsWithHeader)).toLong()
                val retryCount: Int = ResponseHelper.getRetryCount(methodOptionsWithHeader)
                // The range is inclusive: a retry count of 3 allows up to four attempts, with
                // index 0 being the first call.
                for (currentAttemptIndex in 0..retryCount) {
                    ResponseHelper.logInt(currentAttemptIndex, "RioCloudObject.call current try count: ", RioLogger)
                    // Token check and call failures are captured here rather than thrown, and are
                    // handled in the else branch below.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(
                                cloudObject1.options,
                                methodOptionsWithHeader
                            )
                        )
                    }
                    if (result.isSuccess) {
                        try {
                            val rioResponse: Response<ResponseBody>? = result.getOrNull()
                            // A null response is reported as a null error, which the error handler
                            // treats like any non-Rio error.
                            if (rioResponse == null) {
                                withContext(Dispatchers.Main) {
                                    onError(null)
                                }
                                return@async
                            }
                            if (rioResponse.isSuccessful) {
                                val type: Type =
                                    methodOptionsWithHeader.type ?: GetCartSummaryOutput::class.java
                                // The body is read while still on the IO dispatcher; only the
                                // callback runs on Main.
                                val string = rioResponse.body()?.string()
                                withContext(Dispatchers.Main) {
                                    onSuccess(
                                        RioCloudSuccessResponse(
                                            rioResponse.headers(),
                                            rioResponse.code(),
                                            parseResponse<GetCartSummaryOutput>(type, string)
                                        )
                                    )
                                }
                                return@async
                            }
                            // Only status 570 is retried; any other failure is reported at once
                            if (rioResponse.code() != 570) {
                                withContext(Dispatchers.Main) {
                                    RioErrorResponse(rioResponse.code(), rioResponse.message(), null, rioResponse.headers()).let { onError(it) }
                                }
                                return@async
                            }
                            // When the attempt index reaches retry.count, a 570 ends with an error
                            // carrying code 570 instead of waiting again.
                            if (currentAttemptIndex == methodOptionsWithHeader.retry!!.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = " + currentAttemptIndex + " and return exception")
                                withContext(Dispatchers.Main) {
                                    RioErrorResponse(570, rioResponse.message(), null, rioResponse.headers()).let { onError(it) }
                                }
                                return@async
                            }
                            RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                            delay(delay)
                            delay = (delay.toDouble() * methodOptionsWithHeader.retry!!.rate).toLong()
                        } catch (e: Exception) {
                            // Failures while parsing or delivering the response are logged and
                            // passed to the error callback, on the context ResponseHelper returns.
                            ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger).let {
                                withContext(it) {
                                    onError(e)
                                }
                            }
                            return@async
                        }
                    } else {
                        // A token or exec failure is not retried; its message is logged and the
                        // exception goes to the error callback.
                        val error = result.exceptionOrNull()
                        ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            error?.message,
                            RioLogger
                        ).let {
                            withContext(it) {
                                onError(error)
                            }
                        }
                        return@async
                    }
                }
            }
        }
    }
}
