/*
 * Runs a gift card balance cloud call with retries and passes the outcome to success or failure
 * handlers built around the given flow producer scopes. When invoked, it stores the cloud object
 * on the inline client and adds headers to the request options. A coroutine on the IO dispatcher
 * then runs the call in a loop, switching to the Main dispatcher for every handler call. A
 * successful response is parsed and sent to the success handler, status 570 is retried after a
 * growing delay, and anything else ends the loop through the error handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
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
import okhttp3.ResponseBody
import retrofit2.Response

public class GiftCardBalanceCall(
    public final val clientInline: RioClient,
    public final val client: RioClient,
    private final val options: RioCallMethodOptions,
    public final val successFlow: ProducerScope<Resource<RioResponse<CheckGiftCardBalanceOutput>>>,
    private final val failFlow: ProducerScope<Resource<RioResponse<CheckGiftCardBalanceOutput>>>,
    private final val errorFlow: ProducerScope<Resource<RioResponse<CheckGiftCardBalanceOutput>>>
) : Function1<RioCloudObject, Unit> {
    public override operator fun invoke(cloudObject: RioCloudObject) {
        clientInline.cloudObject = cloudObject
        // ro supplies the options passed to the service on each attempt below.
        val ro: RioCloudObject = clientInline.cloudObject!!
        val optionsWithHeader: RioCallMethodOptions = client.getMethodOptionsWithHeader(options)
        val data = GiftCardBalanceSuccessHandler(successFlow)
        val error = GiftCardBalanceFailureHandler(failFlow, errorFlow)
        // A default retry config is filled in here because the retry-limit check and the delay
        // growth further down read retry with !!.
        if (optionsWithHeader.retry == null) {
            optionsWithHeader.retry = RioConfig.retryConfig
        }
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // The starting delay in milliseconds is the configured retry delay scaled by
                // ResponseHelper. It is multiplied by retry.rate after each 570 response, so a
                // start of 1000 with rate 2 gives waits of 1000, then 2000.
                var delayRetry: Long =
                    ResponseHelper.scaleByRetryRate(optionsWithHeader, ResponseHelper.getRetryDelay(
                    optionsWithHeader)).toLong()
                // The range is inclusive, so a retry count of 2 allows attempts 0, 1 and 2. Each
                // iteration either returns or waits and falls through to the next attempt.
                for (currentTryCount: Int in 0..ResponseHelper.getRetryCount(optionsWithHeader)) {
                    ResponseHelper.logWithCount(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)
                    val response: Result<Response<ResponseBody>> =
                        runCatching<Response<ResponseBody>>({
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(ro.options,
                            optionsWithHeader)) as Response<ResponseBody>
                    })
                    // A call that threw is never retried: the exception goes to the error handler
                    // and the coroutine ends.
                    if (!response.isSuccess) {
                        val exception: Throwable? = response.exceptionOrNull()
                        withContext(ResponseHelper.logMessageAndGetMain("RioCloudObject.call exception: ",
                            exception?.message, RioLogger)) {
                            error.invoke(exception)
                        }
                        return@async Unit
                    }
                    try {
                        val call: Response<ResponseBody>? = response.getOrNull()
                        // A null response reaches the error handler with no throwable.
                        if (call == null) {
                            withContext(Dispatchers.Main) {
                                error.invoke(null)
                            }
                            return@async Unit
                        }
                        if (call.isSuccessful) {
                            // The caller's type is used for parsing when given, otherwise
                            // CheckGiftCardBalanceOutput.
                            val type: Type = optionsWithHeader.type ?: CheckGiftCardBalanceOutput::class.java
                            // A missing body yields a null string, which is still handed to
                            // parseResponse.
                            val result: String? = call.body()?.string()
                            withContext(Dispatchers.Main) {
                                data.invoke(RioResponse(call.headers(), call.code(), parseResponse(type, result)))
                            }
                            return@async Unit
                        }
                        // Only status 570 is retried; any other failure goes straight to the error handler.
                        if (call.code() != 570) {
                            withContext(Dispatchers.Main) {
                                error.invoke(null)
                            }
                            return@async Unit
                        }
                        // On a 570 at the configured retry count, the loop stops and reports an
                        // error instead of waiting again.
                        if (currentTryCount == optionsWithHeader.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = " + currentTryCount + " and return exception")
                            withContext(Dispatchers.Main) {
                                error.invoke(null)
                            }
                            return@async Unit
                        }
                        RioLogger.log("RioCloudObject.call delay(" + delayRetry + " millisecond) for attempt new request")
                        delay(delayRetry)
                        delayRetry = (delayRetry * optionsWithHeader.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        withContext(ResponseHelper.logExceptionAndGetMain(e, "RioCloudObject.call exception: ",
                            RioLogger)) {
                            error.invoke(e)
                        }
                        return@async Unit
                    }
                }
            }
        }
    }
}
